/*
 * Holds one status-history entry of an order item and converts it between ksoap2 SOAP data and
 * typed fields. The two-argument constructor reads a received SoapObject's properties by name and
 * turns text primitives into Integer, String, Date or Boolean values. For sending,
 * getPropertyCount, getPropertyInfo and getProperty expose six properties at indexes 0 to 5, and
 * the three methods must agree on that order. DateCreated is sent as a formatted string, and
 * HasError is sent as a Boolean object.
 */
package com.zenrovex.navitaire.booking;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGOrderItemStatusHistory extends AttributeContainer implements KvmSerializable, java.io.Serializable
{
   /**
    * HistorySequence is parsed with Integer.parseInt, so text that is not an int, such as "7x",
    * throws NumberFormatException out of the constructor.
    */
   public Integer HistorySequence;
   public String OrderStatusCode;
   public String NoteText;
   /**
    * Parsed from text by BKGHelper.ConvertFromWebService and sent back as a string from
    * BKGHelper.getDateTimeFormat(), which is why index 3 is declared as STRING_CLASS.
    */
   public Date DateCreated;
   public Boolean HasError;
   public String PreviousOrderStatusCode;
   
    public BKGOrderItemStatusHistory()
    {
       
    }

    /**
     * A null argument, or one that is not a SoapObject, leaves every field null. A
     * non-AttributeContainer argument throws ClassCastException. Unknown names are skipped, and a
     * repeated name overwrites the earlier value.
     */
    public BKGOrderItemStatusHistory(Object paramObj, BKGExtendedSoapSerializationEnvelope envelope)
    {
		if(paramObj != null)
        {                        
            AttributeContainer inObj = (AttributeContainer)paramObj;
            
            if( inObj instanceof SoapObject)
            {
                SoapObject soapobject = (SoapObject)inObj;
                int i = 0;
                int count = soapobject.getPropertyCount(); 
                // The count is read once before the loop, and properties are handled in the order
                // the SoapObject holds them. Names are compared case-sensitively with
                // String.equals.
                for(i = 0; i < count; i++)
                {
                    PropertyInfo property = soapobject.getPropertyInfo(i);

                    Object propertyRoot = property.getValue();

                    if(property.name.equals("HistorySequence"))
                    {
                        //HistorySequence
                        if(propertyRoot != null && propertyRoot.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j = (SoapPrimitive)propertyRoot;
                            // A primitive whose toString gives null leaves the field as it was.
                            if(j.toString() != null)
                            {
                                this.HistorySequence = Integer.parseInt(j.toString());
                            }
                        }
                        else if(propertyRoot != null && propertyRoot instanceof Integer)
                        {
                            this.HistorySequence = (Integer)propertyRoot;
                        }
                    }
                    else if(property.name.equals("OrderStatusCode"))
                    {
                        //OrderStatusCode
                        if(propertyRoot != null && propertyRoot.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j = (SoapPrimitive)propertyRoot;  
                            if(j.toString() != null)
                            {
                                this.OrderStatusCode = j.toString();
                            }
                        }
                        else if(propertyRoot != null && propertyRoot instanceof String)
                        {
                            this.OrderStatusCode = (String)propertyRoot;
                        }
                    }		
                    else if(property.name.equals("NoteText"))
                    {
                        // Only an object whose class is exactly SoapPrimitive takes the text
                        // branch. A subclass of it is not a String either, so it leaves the field
                        // unchanged.
                        if(propertyRoot != null && propertyRoot.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j = (SoapPrimitive)propertyRoot;  
                            if(j.toString() != null)
                            {
                                this.NoteText = j.toString();
                            }
                        }
                        else if(propertyRoot != null && propertyRoot instanceof String)
                        {
                            this.NoteText = (String)propertyRoot;
                        }
                    }
                    else if(property.name.equals("DateCreated"))
                    {
                        if(propertyRoot != null && propertyRoot.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j = (SoapPrimitive)propertyRoot;  
                            if(j.toString() != null)
                            {
                                this.DateCreated = BKGHelper.ConvertFromWebService(j.toString());
                            }
                        }
                        else if(propertyRoot != null && propertyRoot instanceof Date)
                        {
                            this.DateCreated = (Date)propertyRoot;
                        }
                    }
                    else if (property.name.equals("HasError")) {
						if (propertyRoot != null && propertyRoot.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) propertyRoot;
							if (j.toString() != null) {
								// new Boolean(text) gives TRUE for "true" in any letter case and
								// FALSE for any other text, such as "1" or "yes".
								this.HasError = new Boolean(j.toString());
							}
						} else if (propertyRoot != null && propertyRoot instanceof Boolean) {
							this.HasError = (Boolean) propertyRoot;
						}
					}
                    else if(property.name.equals("PreviousOrderStatusCode"))
                    {
                        if(propertyRoot != null && propertyRoot.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j = (SoapPrimitive)propertyRoot;  
                            if(j.toString() != null)
                            {
                                this.PreviousOrderStatusCode = j.toString();
                            }
                        }
                        else if(propertyRoot != null && propertyRoot instanceof String)
                        {
                            this.PreviousOrderStatusCode = (String)propertyRoot;
                        }
                    }
                    
                }
            }
        }
    }
    
    public Object getProperty(int index)
    {
        // Indexes 0 to 5 must match getPropertyInfo and the count of 6. A null field gives
        // SoapPrimitive.NullSkip so the element can be left out, and any other index returns null.
        if(index == 0)
        {
            return this.HistorySequence != null ? this.HistorySequence : SoapPrimitive.NullSkip;
        }
        if(index == 1)
        {	
            return this.OrderStatusCode != null ? this.OrderStatusCode : SoapPrimitive.NullSkip;
        }	
        if (index == 2)
        {
            return this.NoteText != null ? this.NoteText : SoapPrimitive.NullSkip;
        }
        if (index == 3)
        {
            return this.DateCreated != null ? BKGHelper.getDateTimeFormat().format(DateCreated) : SoapPrimitive.NullSkip;
        }
        if (index == 4)
        {
            // HasError goes out as a Boolean object, which matches the BOOLEAN_CLASS type declared
            // for index 4.
            return this.HasError != null ? this.HasError : SoapPrimitive.NullSkip;
        }
        if (index == 5)
        {
            return this.PreviousOrderStatusCode != null ? this.PreviousOrderStatusCode : SoapPrimitive.NullSkip;
        }
        return null;
    }

    public int getPropertyCount()
    {
        return 6;
    }
    
    /**
     * Sets type, name and namespace for one index. Any other index leaves info unchanged, and the
     * properties table is not read.
     */
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if(index == 0)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "HistorySequence";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if(index == 1)
        {		
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OrderStatusCode";                    
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }		
        if(index == 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "NoteText";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if(index == 3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DateCreated";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (index == 4) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "HasError";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
        if(index == 5)
        {		
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PreviousOrderStatusCode";                    
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
    }
    
    public void setProperty(int index, Object value) {
            
    }    
}
