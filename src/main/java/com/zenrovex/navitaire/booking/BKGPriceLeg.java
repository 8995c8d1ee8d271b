/*
 * Maps a priced flight leg to and from ksoap2 SOAP objects on top of the BKGStateMessage base
 * class. Parsing runs the base constructor first on the same SoapObject, then reads this class's
 * five properties by name. For sending, the base class's properties keep indexes 0 to n-1, where n
 * is super.getPropertyCount(), and this class's five take n to n+4. Any other index is passed to
 * the base class. Arrival and departure times are Dates in memory but travel as formatted text
 * through BKGHelper.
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

/**
 * Null or non-SoapObject input returns after the base constructor, leaving this class's fields
 * null. Names are matched regardless of order, and names this loop does not know are skipped. STA
 * and STD text is converted with BKGHelper.ConvertFromWebService, while an already decoded Date is
 * kept as is. FlightDesignator conversion is delegated to the envelope and cast to
 * BKGFlightDesignator.
 */
public class  BKGPriceLeg extends BKGStateMessage implements KvmSerializable, Serializable {	    public String ArrivalStation;	    public String DepartureStation;	    public Date STA;	    public Date STD;	    public BKGFlightDesignator  FlightDesignator;	    	    public BKGPriceLeg(){	    	super();	    }	    	public BKGPriceLeg(Object paramObject, BKGExtendedSoapSerializationEnvelope envelope) {	    	super(paramObject, envelope);				if (paramObject == null)			return;		AttributeContainer inObj = (AttributeContainer) paramObject;		if (!(inObj instanceof SoapObject))			return;		SoapObject soapObject = (SoapObject)inObj;		int size = soapObject.getPropertyCount();		for (int y = 0; y <size; y++) {			PropertyInfo info=soapObject.getPropertyInfo(y);			Object obj = info.getValue();			if (info.name.equals("ArrivalStation")) {                if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){                    SoapPrimitive j =(SoapPrimitive) obj;                    if(j.toString() != null)                    	ArrivalStation = j.toString();                }                else if (obj!= null && obj instanceof String){                	ArrivalStation = (String) obj;                }            }			else if (info.name.equals("DepartureStation")) {                if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){                    SoapPrimitive j =(SoapPrimitive) obj;                    if(j.toString() != null)                    	DepartureStation = j.toString();                }                else if (obj!= null && obj instanceof String){                	DepartureStation = (String) obj;                }            }			else if (info.name.equals("STA")) {                if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){                    SoapPrimitive j =(SoapPrimitive) obj;                    if(j.toString() != null)                    	STA = BKGHelper.ConvertFromWebService(j.toString());                }                else if (obj!= null && obj instanceof Date){                	STA = (Date) obj;                }            }			else if (info.name.equals("STD")) {                if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){                    SoapPrimitive j =(SoapPrimitive) obj;                    if(j.toString() != null)                    	STD = BKGHelper.ConvertFromWebService(j.toString());                }                else if (obj!= null && obj instanceof Date){                	STD = (Date) obj;                }            }			else if (info.name.equals("FlightDesignator")) {                FlightDesignator =  (BKGFlightDesignator)envelope.get(obj, BKGFlightDesignator.class);            }					}	}
	    	    	/**
	    	    	 * Example of the index offset: if the base reports 2 properties,
	    	    	 * ArrivalStation is index 2, DepartureStation 3, STA 4, STD 5 and
	    	    	 * FlightDesignator 6. getPropertyCount then returns 7, and indexes 0 and 1
	    	    	 * fall through to super.getProperty. STA and STD are formatted with
	    	    	 * BKGHelper.getDateTimeFormat(), matching their STRING_CLASS declaration.
	    	    	 * getPropertyInfo fills info for its own five indexes and then always passes
	    	    	 * the call on to the base class.
	    	    	 */
	    	    	public Object getProperty(int propertyIndex) {							int count = super.getPropertyCount();		if (propertyIndex == count + 0) {			return ArrivalStation != null ? ArrivalStation : SoapPrimitive.NullSkip;		}		if (propertyIndex == count + 1) {			return DepartureStation != null ? DepartureStation : SoapPrimitive.NullSkip;		}		if (propertyIndex == count + 2) {			return STA != null ? BKGHelper.getDateTimeFormat().format(STA) : SoapPrimitive.NullSkip;		}		if (propertyIndex == count + 3) {			return STD != null ? BKGHelper.getDateTimeFormat().format(STD) : SoapPrimitive.NullSkip;		}		if (propertyIndex == count + 4) {			return FlightDesignator != null ? FlightDesignator : SoapPrimitive.NullSkip;		}				return super.getProperty(propertyIndex);	    	}        	    public int getPropertyCount() {	        return super.getPropertyCount() + 5;	    }	    		    	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {					int count = super.getPropertyCount();		if (propertyIndex == count + 0) {			info.type = PropertyInfo.STRING_CLASS;			info.name = "ArrivalStation";			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";		}		if (propertyIndex == count + 1) {			info.type = PropertyInfo.STRING_CLASS;			info.name = "DepartureStation";			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";		}		if (propertyIndex == count + 2) {			info.type = PropertyInfo.STRING_CLASS;			info.name = "STA";			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";		}		if (propertyIndex == count + 3) {			info.type = PropertyInfo.STRING_CLASS;			info.name = "STD";			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";		}		if (propertyIndex == count + 4) {			info.type = BKGFlightDesignator.class;			info.name = "FlightDesignator";			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";		}			super.getPropertyInfo(propertyIndex, arg1, info);				    	}

		@Override
		public void setProperty(int arg0, Object arg1) {

		}

}
