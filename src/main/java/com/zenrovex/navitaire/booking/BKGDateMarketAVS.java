/*
 * Holds a flight market's availability data (departure and arrival city, a departure date range, a
 * type string and a list of per-flight availability entries) and converts it to and from ksoap2
 * SOAP objects. The two-argument constructor reads each named child of an incoming SoapObject,
 * parsing dates through BKGHelper and delegating the nested list to BKGArrayOfDateFlightAVS. For
 * output, getPropertyCount, getPropertyInfo and getProperty describe six slots that must stay in
 * the same index order.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGDateMarketAVS extends AttributeContainer  implements KvmSerializable   , Serializable{
		
		public String DepartureCity;
		public String ArrivalCity;
		public Date BeginDepartureDate;
		public Date EndDepartureDate;
		public String MarketAVSType;
		public BKGArrayOfDateFlightAVS DateFlightAVSList;
		
		/**
		 * Creates the list up front, so it is non-null even when the input has no
		 * DateFlightAVSList element.
		 */
		public BKGDateMarketAVS()
		{
			DateFlightAVSList = new BKGArrayOfDateFlightAVS();
		}
		
		/**
		 * A null input returns with only the empty list set. A non-SoapObject AttributeContainer
		 * leaves the strings and dates null, and an object that is not an AttributeContainer
		 * throws ClassCastException at the cast below.
		 */
		public BKGDateMarketAVS(Object obj, BKGExtendedSoapSerializationEnvelope envelope)
		{
			this();
			
			if (obj == null)
			    return;		
			AttributeContainer inObj = (AttributeContainer) obj;
			
			if (inObj instanceof SoapObject )
			{
				SoapObject soapObject = (SoapObject)inObj;
				int size = soapObject.getPropertyCount();
				// Children are matched by name, so their order in the input is irrelevant.
				// Unrecognised names are skipped, and a name seen twice keeps the last value.
				for (int i0=0;i0< size;i0++)
				{
					PropertyInfo propertyInfo = soapObject.getPropertyInfo(i0);
					Object property = propertyInfo.getValue();
					
					if (propertyInfo.name.equals("DepartureCity"))
					{
						// Requires the exact SoapPrimitive class. Otherwise only a plain String
						// value is accepted.
						if (property!=null && property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) property;
							if( j.toString() !=null)
								DepartureCity = j.toString();
						}
						else if (property !=null && property instanceof String)
							  	DepartureCity = (String)property;
					}
					else if (propertyInfo.name.equals("ArrivalCity"))
					{
						if (property!=null && property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) property;
							if( j.toString() !=null)
								ArrivalCity = j.toString();
						}
						else if (property !=null && property instanceof String)
							  	ArrivalCity = (String)property;
					}
					else if (propertyInfo.name.equals("BeginDepartureDate"))
					{
						if (property!=null && property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) property;
							if( j.toString() !=null)
							{
								String strBeginDepartureDate = j.toString();
								// The date is parsed with BKGHelper.ConvertFromWebService, which
								// pairs with the BKGHelper.getDateTimeFormat output used in
								// getProperty.
								BeginDepartureDate = BKGHelper.ConvertFromWebService(strBeginDepartureDate);
							}
						}
						else if (property !=null && property instanceof Date)
							  	BeginDepartureDate = (java.util.Date)property;
					}
					else if (propertyInfo.name.equals("EndDepartureDate"))
					{
						if (property!=null && property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) property;
							if( j.toString() !=null)
							{
								String strEndDepartureDate = j.toString();
								EndDepartureDate = BKGHelper.ConvertFromWebService(strEndDepartureDate);
							}
						}
						else if (property !=null && property instanceof Date)
							  	EndDepartureDate = (java.util.Date)property;
					}
					else if (propertyInfo.name.equals("MarketAVSType"))
					{
						if (property!=null && property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) property;
							if( j.toString() !=null)
								MarketAVSType = j.toString();
						}
						else if (property !=null && property instanceof String)
							  	MarketAVSType = (String)property;
					}
					else if (propertyInfo.name.equals("DateFlightAVSList"))
					{
						Object obj1 = property;
						// Passes the raw value, even null, to the list class, replacing the empty
						// list made by this().
						DateFlightAVSList = new BKGArrayOfDateFlightAVS(obj1,envelope);
					
					}
				}
			}
		}

		@Override
		public Object getProperty(int propertyIndex) {
			if(propertyIndex==0)
			{
				return DepartureCity!=null?DepartureCity:SoapPrimitive.NullSkip;
			}
			else if(propertyIndex==1)
			{
				return ArrivalCity!=null?ArrivalCity:SoapPrimitive.NullSkip;
			}
			else if(propertyIndex==2)
			{
				return BeginDepartureDate!=null? BKGHelper.getDateTimeFormat().format(BeginDepartureDate):SoapPrimitive.NullSkip;
			}
			else if(propertyIndex==3)
			{
				return EndDepartureDate!=null? BKGHelper.getDateTimeFormat().format(EndDepartureDate):SoapPrimitive.NullSkip;
			}
			else if(propertyIndex==4)
			{
				return MarketAVSType!=null?MarketAVSType:SoapPrimitive.NullSkip;
			}
			else if(propertyIndex==5)
			{
				return DateFlightAVSList!=null?DateFlightAVSList:SoapPrimitive.NullSkip;
			}
			return null;
		}

		@Override
		public int getPropertyCount() {
			// Must match the six index branches in getProperty and getPropertyInfo.
			return 6;
		}

		@Override
		public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) 
		{
	    	if(propertyIndex==0)
	    	{
	    		info.type = PropertyInfo.STRING_CLASS;
	    		info.name = "DepartureCity";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    	}
	    	if(propertyIndex==1)
	    	{
	    		info.type = PropertyInfo.STRING_CLASS;
	    		info.name = "ArrivalCity";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    	}
	    	if(propertyIndex==2)
	    	{
	    		info.type = PropertyInfo.STRING_CLASS;
	    		info.name = "BeginDepartureDate";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    	}
	    	if(propertyIndex==3)
	    	{
	    		info.type = PropertyInfo.STRING_CLASS;
	    		info.name = "EndDepartureDate";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    	}
	    	if(propertyIndex==4)
	    	{
	    		info.type = PropertyInfo.STRING_CLASS;
	    		info.name = "MarketAVSType";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    	}
			if(propertyIndex==5)
	    	{
	    		info.type = PropertyInfo.VECTOR_CLASS;
	    		info.name = "DateFlightAVSList";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    	}
		}

		@Override
		public void setProperty(int arg0, Object arg1) {
		}
}
