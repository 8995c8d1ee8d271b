/*
 * Maps one SOAP record between a ksoap2 SoapObject and plain public fields, in both directions.
 * The two-argument constructor reads the incoming object's properties by name, turning text values
 * into strings, decimals, dates, booleans and integers, and hands the three list properties to
 * their own array classes together with the envelope. For output, ksoap2 walks indices 0 to 14,
 * calling getProperty for each value and getPropertyInfo for its element name, namespace and type.
 * Those two methods and getPropertyCount must agree on the same index order. setProperty does
 * nothing, so values enter only through the constructor or by assigning the public fields.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Instances are filled either by the parsing constructor or by setting the public fields directly,
 * and are then written out through the KvmSerializable methods below.
 */
public class BKGDateMarketLowFare extends AttributeContainer implements KvmSerializable, Serializable {

	public String DepartureCity;
		
	public String ArrivalCity;
		
	/**
	 * Read from text with new BigDecimal and written back with toString, so the scale of the
	 * incoming text is kept; "12.50" goes out as "12.50", not "12.5".
	 */
	public BigDecimal FareAmount;
		
	public BigDecimal TaxesAndFeesAmount;
		
	/**
	 * Parsed with BKGHelper.ConvertFromWebService but written with BKGHelper.getDateTimeFormat(),
	 * so both helpers must use compatible formats for a value to read back the way it was sent.
	 */
	public Date DepartureDate;
		
	public Date ExpireUTC;
		
	/**
	 * A Boolean object rather than a primitive, so null can mean absent and be skipped on output.
	 */
	public Boolean IncludesTaxesAndFees;
		
	public String CarrierCode;
		
	public String StatusCode;
		
	public BigDecimal FarePointAmount;
		
	/**
	 * Null when absent; getProperty returns the Integer object itself rather than text.
	 */
	public Integer AvailableCount;
		
	/**
	 * Starts as an empty list, so a record that never names this property still writes an empty
	 * list rather than skipping it.
	 */
	public BKGArrayOfDateFlightLowFare DateFlightLowFareList = new BKGArrayOfDateFlightLowFare();
			
	public BKGArrayOfDateMarketSegment DateMarketSegmentList = new BKGArrayOfDateMarketSegment();
			
	public String CurrencyCode;
		
	/**
	 * Like the other two lists, it is replaced outright whenever the incoming object carries a
	 * property with this name.
	 */
	public BKGArrayOfAlternateLowFare AlternateLowFareList = new BKGArrayOfAlternateLowFare();
							
	/**
	 * Leaves every scalar field null and each list empty, so an unfilled instance writes out only
	 * the three empty lists.
	 */
	public BKGDateMarketLowFare() { 
	}
	
	/**
	 * Each recognised property is copied into its field; names that match no branch are ignored.
	 */
	@SuppressWarnings("unchecked")
	public BKGDateMarketLowFare(Object OrigInObj, BKGExtendedSoapSerializationEnvelope envelope) {
	   
		super();

		// A null input leaves all fields at their initial values: null scalars and empty lists.
		if (OrigInObj != null) {
		
		   // Input that is not an AttributeContainer throws ClassCastException here, before any
		   // field is set.
		   AttributeContainer inObj = (AttributeContainer)OrigInObj;
				
		   // Only a SoapObject has named child properties; any other AttributeContainer produces
		   // an object with default values.
		   if (inObj instanceof SoapObject) {
           
             SoapObject soapObject = (SoapObject)inObj;
				  
             int size = soapObject.getPropertyCount();
				  
             // If the same name appears more than once, the later occurrence overwrites the
             // earlier one, because each branch assigns rather than merges.
             for (int i0=0;i0< size;i0++) {
					
                PropertyInfo propertyInfo=soapObject.getPropertyInfo(i0);
					
                Object obj = propertyInfo.getValue();
					             
                
                if (propertyInfo.name.equals("DepartureCity")) {
								
                       // The exact-class check accepts only SoapPrimitive itself, which carries
                       // the raw text; the second branch covers values the envelope has already
                       // turned into a String. A null value or any other type leaves the field
                       // unchanged.
                       if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                  
                         SoapPrimitive j =(SoapPrimitive) obj;
                         
                         if (j.toString() != null) {
                            this.DepartureCity = j.toString();
                         }
                        
                       } else if (obj!= null && obj instanceof java.lang.String){
                            
                    	 this.DepartureCity = (String) obj;
                        
                      }  
                    
                   } else if (propertyInfo.name.equals("ArrivalCity")) {
								
                       if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                    	   
                            SoapPrimitive j =(SoapPrimitive) obj;  
                            if (j.toString() != null) {
                               this.ArrivalCity = j.toString();
                            }
                      
                        } else if (obj!= null && obj instanceof java.lang.String){
                    		   
                          this.ArrivalCity = (String) obj;
                   
                        }  
                      
                    } else if (propertyInfo.name.equals("FareAmount")) {
								
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                               // Malformed text such as "12,50" makes the BigDecimal constructor
                               // throw NumberFormatException, which ends construction part-way
                               // with the earlier fields already set.
                               this.FareAmount = new BigDecimal(j.toString());
                            }
                        } else if (obj!= null && obj instanceof BigDecimal){
                        	this.FareAmount = (BigDecimal) obj;
                        }
                        
                    } else if (propertyInfo.name.equals("TaxesAndFeesAmount")) {
								
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                           SoapPrimitive j =(SoapPrimitive) obj;
                           if (j.toString() != null) {
                              this.TaxesAndFeesAmount = new BigDecimal(j.toString());
                           }
                       } else if (obj!= null && obj instanceof BigDecimal){
                      	this.TaxesAndFeesAmount = (BigDecimal) obj;
                      }
                     
                    } else if (propertyInfo.name.equals("DepartureDate")) {
								
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                               // Text-to-Date parsing is left to the shared helper, so the
                               // accepted date formats are set there and not in this class.
                               this.DepartureDate = BKGHelper.ConvertFromWebService(j.toString());
                            }
                        } else if (obj!= null && obj instanceof java.util.Date){
                        	this.DepartureDate = (Date) obj;
                        }
                       
                   } else if (propertyInfo.name.equals("ExpireUTC")) {
								
                       if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                          SoapPrimitive j =(SoapPrimitive) obj;
                          if (j.toString() != null) {
                             this.ExpireUTC = BKGHelper.ConvertFromWebService(j.toString());
                          }
                      } else if (obj!= null && obj instanceof java.util.Date){
                       	this.ExpireUTC = (Date) obj;
                      }
                  
                    } else if (propertyInfo.name.equals("IncludesTaxesAndFees")) {
								
                       if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                          SoapPrimitive j =(SoapPrimitive) obj;
                          if (j.toString() != null) {
                             // new Boolean(String) gives true only for "true" in any letter case.
                             // "TRUE" becomes true, while "1" or "yes" becomes false, not null.
                             this.IncludesTaxesAndFees = new Boolean(j.toString());
                          }
                      } else if (obj!= null && obj instanceof Boolean){
                     	this.IncludesTaxesAndFees = (Boolean) obj;
                      }
                  
                    } else if (propertyInfo.name.equals("CarrierCode")) {
								
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                           SoapPrimitive j =(SoapPrimitive) obj;
                           if (j.toString() != null) {
                              this.CarrierCode = j.toString();
                           }
                       } else if (obj!= null && obj instanceof java.lang.String){
                      	this.CarrierCode = (String) obj;
                      }     
                    
                    } else if (propertyInfo.name.equals("StatusCode")) {
								
                       if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                           SoapPrimitive j =(SoapPrimitive) obj;
                           if (j.toString() != null) {
                              this.StatusCode = j.toString();
                           }
                       } else if (obj!= null && obj instanceof java.lang.String){
                      	this.StatusCode = (String) obj;
                      }  
                
                   } else if (propertyInfo.name.equals("FarePointAmount")) {
								
                      if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         if (j.toString() != null) {
                            this.FarePointAmount = new BigDecimal(j.toString());
                         }
                     } else if (obj!= null && obj instanceof BigDecimal){
                     	this.FarePointAmount = (BigDecimal) obj;
                     }
                  
                  } else if (propertyInfo.name.equals("AvailableCount")) {
								
                      if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                         SoapPrimitive j =(SoapPrimitive) obj;
                         if (j.toString() != null) {
                            // Integer.parseInt accepts only a whole-number string: "5" becomes 5,
                            // while "5.0" or an empty value throws NumberFormatException.
                            this.AvailableCount = Integer.parseInt(j.toString());
                         }
                     } else if (obj!= null && obj instanceof Integer){
                     	this.AvailableCount = (Integer) obj;
                     }
                  
               } else if (propertyInfo.name.equals("DateFlightLowFareList")) {
                   
                    // The value goes to the list class unchecked, even when null, and the envelope
                    // is passed on so that nested elements can be read the same way.
                    Object j1 = (Object) obj;
                    this.DateFlightLowFareList = new BKGArrayOfDateFlightLowFare(j1, envelope);
               
              } else if (propertyInfo.name.equals("DateMarketSegmentList")) {
                 
                   Object j1 = (Object) obj;
                   this.DateMarketSegmentList = new BKGArrayOfDateMarketSegment(j1, envelope);
              
                } else if (propertyInfo.name.equals("CurrencyCode")) {
								
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                       SoapPrimitive j =(SoapPrimitive) obj;
                       if (j.toString() != null) {
                          this.CurrencyCode = j.toString();
                       }
                   } else if (obj!= null && obj instanceof java.lang.String){
                  	this.CurrencyCode = (String) obj;
                  }     
                 
                } else if (propertyInfo.name.equals("AlternateLowFareList")) {
                    
                    Object j1 = (Object) obj;
                    this.AlternateLowFareList = new BKGArrayOfAlternateLowFare(j1, envelope);
               
               } 
            }
         }
	  }
	}
			
	/**
	 * Each index must return the field whose name getPropertyInfo gives for that index. A null
	 * field returns the SoapPrimitive.NullSkip marker instead of null, so that element is left out
	 * of the output.
	 */
	@Override
	public Object getProperty(int propertyIndex) { 	
  	
    if(propertyIndex==0){
      return this.DepartureCity!=null?this.DepartureCity:SoapPrimitive.NullSkip;
    } else if(propertyIndex==1){
      return this.ArrivalCity!=null?this.ArrivalCity:SoapPrimitive.NullSkip;
    } else if(propertyIndex==2){
    	// BigDecimal.toString may use exponent notation: a value parsed from "1E+3" goes out as
    	// "1E+3", not "1000".
    	return this.FareAmount!=null?this.FareAmount.toString():SoapPrimitive.NullSkip;
    }else if(propertyIndex==3){
    	return this.TaxesAndFeesAmount!=null?this.TaxesAndFeesAmount.toString():SoapPrimitive.NullSkip;
    } else if(propertyIndex==4){
      // Dates go out as text from the helper's format object, which matches the STRING_CLASS type
      // declared for index 4.
      return DepartureDate!=null?BKGHelper.getDateTimeFormat().format(DepartureDate):SoapPrimitive.NullSkip;
    } else if(propertyIndex==5){
      return ExpireUTC!=null?BKGHelper.getDateTimeFormat().format(ExpireUTC):SoapPrimitive.NullSkip;
    }else if(propertyIndex==6){
      // Returned as a Boolean object, not text, which matches the BOOLEAN_CLASS declared for index
      // 6.
      return IncludesTaxesAndFees!=null?IncludesTaxesAndFees:SoapPrimitive.NullSkip;
    }else if(propertyIndex==7){
      return this.CarrierCode!=null?this.CarrierCode:SoapPrimitive.NullSkip;
   }else if(propertyIndex==8){
      return this.StatusCode!=null?this.StatusCode:SoapPrimitive.NullSkip;
   }else if(propertyIndex==9){
	  return this.FarePointAmount!=null?this.FarePointAmount.toString():SoapPrimitive.NullSkip;
   }else if(propertyIndex==10){
      return AvailableCount!=null?AvailableCount:SoapPrimitive.NullSkip;
   } else if(propertyIndex==11){
      // List objects are returned as they are; the list fields are non-null unless a caller sets
      // them to null.
      return DateFlightLowFareList!=null?DateFlightLowFareList:SoapPrimitive.NullSkip;
   }
   else if(propertyIndex==12){
      return DateMarketSegmentList!=null?DateMarketSegmentList:SoapPrimitive.NullSkip;
   } else if(propertyIndex==13){
       return this.CurrencyCode!=null?this.CurrencyCode:SoapPrimitive.NullSkip;
   }  
   else if(propertyIndex==14){
      return AlternateLowFareList!=null?AlternateLowFareList:SoapPrimitive.NullSkip;
   } 
    // Any index outside 0 to 14 gives null rather than NullSkip.
    return null;
  }
  
  	@Override
  	public int getPropertyCount() {
  		// Must match the number of index branches in getProperty and getPropertyInfo, which cover
  		// 0 to 14; changing one without the others misaligns names and values.
  		return 15;
  	}
  
  	@SuppressWarnings("unchecked")
  	@Override
  	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
  		if(propertyIndex==0){
  			info.type = PropertyInfo.STRING_CLASS;
  			info.name = "DepartureCity";
  			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
  		}
  		if(propertyIndex==1){
  			info.type = PropertyInfo.STRING_CLASS;
  			info.name = "ArrivalCity";
  			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
  		}
        if(propertyIndex==2){
  		    info.type = PropertyInfo.STRING_CLASS;
  			info.name = "FareAmount";
  			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
  		}
        if(propertyIndex==3){
  			info.type = PropertyInfo.STRING_CLASS;
  			info.name = "TaxesAndFeesAmount";
  			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
  		}
        if(propertyIndex==4){
  			info.type = PropertyInfo.STRING_CLASS;
  			info.name = "DepartureDate";
  			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
  		}
        if(propertyIndex==5){
  			info.type = PropertyInfo.STRING_CLASS;
  			info.name = "ExpireUTC";
  			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
  		} 
        // BOOLEAN_CLASS here must stay paired with the Boolean object that getProperty returns at
        // index 6.
        if(propertyIndex==6){
  			info.type = PropertyInfo.BOOLEAN_CLASS;
  			info.name = "IncludesTaxesAndFees";
  			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
  		}
        if(propertyIndex==7){
  			info.type = PropertyInfo.STRING_CLASS;
  			info.name = "CarrierCode";
  			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
  		}
        if(propertyIndex==8){
  			info.type = PropertyInfo.STRING_CLASS;
  			info.name = "StatusCode";
  			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
  		}
       if(propertyIndex==9){
  			info.type = PropertyInfo.STRING_CLASS;
  			info.name = "FarePointAmount";
  			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
  		}
      // INTEGER_CLASS here must stay paired with the Integer object that getProperty returns at
      // index 10.
      if(propertyIndex==10){
  			info.type = PropertyInfo.INTEGER_CLASS;
  			info.name = "AvailableCount";
  			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
  		} 
     if(propertyIndex==11){
  			// VECTOR_CLASS marks a list-valued element; the list object returned by getProperty
  			// writes its own items.
  			info.type = PropertyInfo.VECTOR_CLASS;
  			info.name = "DateFlightLowFareList";
  			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
  		} 
      if(propertyIndex==12){
  			info.type = PropertyInfo.VECTOR_CLASS;
  			info.name = "DateMarketSegmentList";
  			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
  		} 
     if(propertyIndex==13){
 			info.type = PropertyInfo.STRING_CLASS;
 			info.name = "CurrencyCode";
 			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
 		} 
     // The last index; a new field needs a new branch here, in getProperty and in the constructor,
     // and a higher count in getPropertyCount.
     if(propertyIndex==14){
    	 info.type = PropertyInfo.VECTOR_CLASS;
    	 info.name = "AlternateLowFareList";
    	 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
     } 
   }
  
  /**
   * Does nothing, so anything that deserialises through setProperty leaves the fields unchanged;
   * only the two-argument constructor fills them from SOAP input.
   */
  @Override
  public void setProperty(int arg0, Object arg1) {
  }

}
