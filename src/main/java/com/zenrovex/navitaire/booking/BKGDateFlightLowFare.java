/*
 * Maps one low-fare entry for a flight date between ksoap2 SOAP objects and plain Java fields, in
 * both directions. Reading happens once, in the two-argument constructor: it walks the incoming
 * SoapObject's child properties by name and parses primitives into amounts, dates, a count and a
 * string, passing nested lists to the matching array classes. Writing goes through the
 * KvmSerializable trio: getPropertyCount gives the number of slots, getPropertyInfo names and
 * types each slot, and getProperty supplies its value. All three must agree on the same index
 * order.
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
 * Fields are public and filled only by the parsing constructor or by direct assignment, because
 * setProperty does nothing.
 */
public class BKGDateFlightLowFare extends AttributeContainer  implements KvmSerializable   , Serializable{
		public BKGArrayOfDateFlightLeg DateFlightLegList;
		public BigDecimal FareAmount;
		public BigDecimal TaxesAndFeesAmount;
		public Date STA;
		public Date STD;
		public BigDecimal FarePointAmount;
		public Integer AvailableCount;
		public BKGArrayOfAlternateLowFare AlternateLowFareList;
		public BKGArrayOfDateFlightFares DateFlightFaresList;
		public String ProductClass;
		
		/**
		 * Starts all three lists empty, so a parsed object whose input lacks a list element still
		 * returns a non-null list from getProperty.
		 */
		public BKGDateFlightLowFare()
		{
			DateFlightLegList = new BKGArrayOfDateFlightLeg();
			AlternateLowFareList = new BKGArrayOfAlternateLowFare();
			DateFlightFaresList = new BKGArrayOfDateFlightFares();
		}
		
		/**
		 * Calls this() first so the empty lists exist before parsing. A null input yields an
		 * object with only those lists set. Input that is an AttributeContainer but not a
		 * SoapObject, such as a bare SoapPrimitive, leaves every other field null.
		 */
		public BKGDateFlightLowFare(Object obj, BKGExtendedSoapSerializationEnvelope envelope)
		{
			this();
			
			if (obj == null)
			    return;		
			// Anything that is not an AttributeContainer fails here with a ClassCastException.
			AttributeContainer inObj = (AttributeContainer) obj;
			
			if (inObj instanceof SoapObject )
			{
				SoapObject soapObject = (SoapObject)inObj;
				int size = soapObject.getPropertyCount();
				// Matching is by element name, not position, so input order does not matter.
				// Unknown names are ignored, and a repeated name overwrites the earlier value.
				for (int i0=0;i0< size;i0++)
				{
					PropertyInfo propertyInfo = soapObject.getPropertyInfo(i0);
					Object property = propertyInfo.getValue();
					
					if (propertyInfo.name.equals("FareAmount"))
					{
						// Uses an exact class comparison, so a SoapPrimitive subclass fails this
						// test and also the BigDecimal test below, leaving the field unset.
						if (property!=null && property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) property;
							// The text is parsed with full decimal precision: "125.50" becomes
							// 125.50 with scale 2. Non-numeric text throws NumberFormatException
							// out of the constructor.
							if( j.toString() !=null)
								FareAmount = new BigDecimal(j.toString());
						}
						else if (property !=null && property instanceof BigDecimal)
							  	FareAmount = (java.math.BigDecimal)property;
					}
					else if (propertyInfo.name.equals("TaxesAndFeesAmount"))
					{
						if (property!=null && property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) property;
							if( j.toString() !=null)
								TaxesAndFeesAmount = new BigDecimal(j.toString());
						}
						else if (property !=null && property instanceof BigDecimal)
							  	TaxesAndFeesAmount = (java.math.BigDecimal)property;
					}
					else if (propertyInfo.name.equals("STA"))
					{
						if (property!=null && property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) property;
							if( j.toString() !=null)
							{
								String strSTA = j.toString();
								// Text is turned into a Date by BKGHelper.ConvertFromWebService.
								// getProperty writes it back with BKGHelper.getDateTimeFormat, so
								// both must use the same format for a value to survive a round
								// trip.
								STA = BKGHelper.ConvertFromWebService(strSTA);
							}
						}
						else if (property !=null && property instanceof Date)
							  	STA = (java.util.Date)property;
					}
					else if (propertyInfo.name.equals("STD"))
					{
						if (property!=null && property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) property;
							if( j.toString() !=null)
							{
								String strSTD = j.toString();
								STD = BKGHelper.ConvertFromWebService(strSTD);
							}
						}
						else if (property !=null && property instanceof Date)
							  	STD = (java.util.Date)property;
					}
					else if (propertyInfo.name.equals("FarePointAmount"))
					{
						if (property!=null && property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) property;
							if( j.toString() !=null)
								FarePointAmount = new BigDecimal(j.toString());
						}
						else if (property !=null && property instanceof BigDecimal)
							  	FarePointAmount = (java.math.BigDecimal)property;
					}
					else if (propertyInfo.name.equals("AvailableCount"))
					{
						if (property!=null && property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) property;
							// Integer.parseInt accepts only whole numbers, so "3" gives 3, while
							// "3.0" or an out-of-range value throws NumberFormatException.
							if( j.toString() !=null)
								AvailableCount = Integer.parseInt(j.toString());
						}
						else if (property !=null && property instanceof Integer)
							  	AvailableCount = (Integer)property;
					}
					else if (propertyInfo.name.equals("DateFlightLegList"))
					{
						Object obj1 = property;
						// The raw property, which may be null, is handed to the list class to
						// parse its own children with the same envelope. This replaces the empty
						// list made by this().
						DateFlightLegList = new BKGArrayOfDateFlightLeg(obj1,envelope);
					
					}
					else if (propertyInfo.name.equals("AlternateLowFareList"))
					{
						Object obj1 = property;
						AlternateLowFareList = new BKGArrayOfAlternateLowFare(obj1,envelope);							
					}
					else if (propertyInfo.name.equals("DateFlightFaresList"))
					{
						Object obj1 = property;
						DateFlightFaresList = new BKGArrayOfDateFlightFares(obj1,envelope);							
					}
					else if (propertyInfo.name.equals("ProductClass"))
					{
						if (property!=null && property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) property;
							if( j.toString() !=null)
								ProductClass = j.toString();
						}
						else if (property !=null && property instanceof String)
							  	ProductClass = (String)property;
					}
				}
			}
		}

		@Override
		public Object getProperty(int propertyIndex) {
			if(propertyIndex==0)
			{
				return FareAmount!=null?FareAmount.toString():SoapPrimitive.NullSkip;
			}
			else if(propertyIndex==1)
			{
				return TaxesAndFeesAmount!=null?TaxesAndFeesAmount.toString():SoapPrimitive.NullSkip;
			}
			else if(propertyIndex==2)
			{
				// Dates are formatted with the same helper format that the parsing side expects.
				return STA!=null? BKGHelper.getDateTimeFormat().format(STA):SoapPrimitive.NullSkip;
			}
			else if(propertyIndex==3)
			{
				return STD!=null? BKGHelper.getDateTimeFormat().format(STD):SoapPrimitive.NullSkip;
			}
			else if(propertyIndex==4)
			{
				return FarePointAmount!=null?FarePointAmount.toString():SoapPrimitive.NullSkip;
			}
			else if(propertyIndex==5)
			{
				return AvailableCount!=null?AvailableCount:SoapPrimitive.NullSkip;
			}
			else if(propertyIndex==6)
			{
				return DateFlightLegList!=null?DateFlightLegList:SoapPrimitive.NullSkip;
			}
			else if(propertyIndex==7)
			{
				return AlternateLowFareList!=null?AlternateLowFareList:SoapPrimitive.NullSkip;
			}
			else if(propertyIndex==8)
			{
				return DateFlightFaresList!=null?DateFlightFaresList:SoapPrimitive.NullSkip;
			}
			else if(propertyIndex==9)
			{
				return ProductClass!=null?ProductClass:SoapPrimitive.NullSkip;
			}
			// Indexes outside 0 to 9 return null.
			return null;
		}

		@Override
		public int getPropertyCount() {
			// Must equal the number of index branches in getProperty and getPropertyInfo. Raising
			// it without adding both branches would make the serializer read unnamed slots.
			return 10;
		}

		@Override
		public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) 
		{
	    	if(propertyIndex==0)
	    	{
	    		info.type = PropertyInfo.STRING_CLASS;
	    		info.name = "FareAmount";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    	}
	    	if(propertyIndex==1)
	    	{
	    		info.type = PropertyInfo.STRING_CLASS;
	    		info.name = "TaxesAndFeesAmount";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    	}
	    	if(propertyIndex==2)
	    	{
	    		// Declared STRING_CLASS because getProperty returns the formatted text, not a
	    		// Date.
	    		info.type = PropertyInfo.STRING_CLASS;
	    		info.name = "STA";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    	}
	    	if(propertyIndex==3)
	    	{
	    		info.type = PropertyInfo.STRING_CLASS;
	    		info.name = "STD";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    	}
	    	if(propertyIndex==4)
	    	{
	    		info.type = PropertyInfo.STRING_CLASS;
	    		info.name = "FarePointAmount";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    	}
	    	if(propertyIndex==5)
	    	{
	    		info.type = PropertyInfo.INTEGER_CLASS;
	    		info.name = "AvailableCount";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    	}
			if(propertyIndex==6)
	    	{
	    		// The three list slots are typed VECTOR_CLASS, and their values are the array
	    		// objects themselves.
	    		info.type = PropertyInfo.VECTOR_CLASS;
	    		info.name = "DateFlightLegList";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    	}
	 		if(propertyIndex==7)
	    	{
	    		info.type = PropertyInfo.VECTOR_CLASS;
	    		info.name = "AlternateLowFareList";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    	}
			if(propertyIndex==8)
	    	{
	    		info.type = PropertyInfo.VECTOR_CLASS;
	    		info.name = "DateFlightFaresList";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    	}
			if(propertyIndex==9)
	    	{
	    		info.type = PropertyInfo.STRING_CLASS;
	    		info.name = "ProductClass";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    	}
		}

		@Override
		public void setProperty(int arg0, Object arg1) {
		}
}
