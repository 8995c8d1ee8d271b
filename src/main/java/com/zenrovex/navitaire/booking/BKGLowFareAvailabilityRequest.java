/*
 * Carries a low-fare availability request, made of two station lists and a date range, between
 * Java fields and the ksoap2 SOAP layer. The parsing constructor walks the child properties of a
 * SoapObject and fills fields by exact name, converting date text through
 * BKGHelper.ConvertFromWebService. For sending, getPropertyCount, getPropertyInfo and getProperty
 * share fixed indices 0 to 3. The order is DepartureStationList, ArrivalStationList, BeginDate,
 * EndDate.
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
 * Extends AttributeContainer directly, so indices start at 0 with no inherited properties to
 * offset.
 */
public class BKGLowFareAvailabilityRequest extends AttributeContainer implements KvmSerializable, Serializable {
	
	public BKGLowFareAvailabilityRequest()
	{
	}
    public BKGLowFareAvailabilityRequest(Object soapObject, BKGExtendedSoapSerializationEnvelope soapEnvelope)    {
    	// A null element leaves both station lists empty and both dates null.
    	if (soapObject == null)
            return;
    	AttributeContainer obj = (AttributeContainer)soapObject;
	    		
		// Only a SoapObject is read, and any other AttributeContainer leaves the defaults in
		// place. A value that is not a container fails at the cast above with ClassCastException.
		if(obj instanceof SoapObject)
		{
			SoapObject soap = (SoapObject)obj;
			int size = soap.getPropertyCount();
			for (int i=0;i<size;i++) 
			{
				PropertyInfo info = soap.getPropertyInfo(i);
				Object value = info.getValue();
				if (info.name.equals("DepartureStationList")){
					Object j = value;
					// The raw child value, possibly null, is passed unchecked to the array
					// wrapper, replacing the empty default.
					DepartureStationList = new BKGArrayOfstring(j, soapEnvelope);
				}
				else if (info.name.equals("ArrivalStationList")){
					Object j = value;
					ArrivalStationList = new BKGArrayOfstring(j, soapEnvelope);
				}
				else if (info.name.equals("BeginDate")) {					
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if(j.toString() != null)
							BeginDate = BKGHelper.ConvertFromWebService(j.toString());
					}
			        else if (value != null && value instanceof java.util.Date)
					{
			        	BeginDate = (java.util.Date) value;
					}
				}
				else if (info.name.equals("EndDate")) {					
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if(j.toString() != null)
							EndDate = BKGHelper.ConvertFromWebService(j.toString());	
					}
			        else if (value != null && value instanceof java.util.Date)
					{
			        	EndDate = (java.util.Date) value;
					}
				}
			}
		}
    }
    
    @Override
	public Object getProperty(int arg0) {
		if (arg0 == 0){
			if (DepartureStationList != null)
				return DepartureStationList;
			else
				return SoapPrimitive.NullSkip;
		}
		if (arg0 == 1){
			if (ArrivalStationList != null)
				return ArrivalStationList;
			else
				return SoapPrimitive.NullSkip;
		}
		if (arg0 == 2){
			if (BeginDate != null)
				return BKGHelper.getDateTimeFormat().format(BeginDate);
			else
				return SoapPrimitive.NullSkip;
		}
		if (arg0 == 3){
			if (EndDate != null)
				return BKGHelper.getDateTimeFormat().format(EndDate);
			else
				return SoapPrimitive.NullSkip;
		}
		// Indices outside 0 to 3 return null. getPropertyCount reports 4, so a caller iterating by
		// that count never reaches this line.
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 4;
	}

	@Override
	public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo info) {
		// Indices outside 0 to 3 leave info untouched.
		if (arg0 == 0) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "DepartureStationList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

		}
		if (arg0 == 1) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "ArrivalStationList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

		}
		if (arg0 == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BeginDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EndDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}

	@Override
	public void setProperty(int arg0, Object arg1) { }

	public BKGArrayOfstring DepartureStationList = new BKGArrayOfstring();
	public BKGArrayOfstring ArrivalStationList = new BKGArrayOfstring();
	/**
	 * Both dates stay null until parsed or assigned. While null, each is sent as the NullSkip
	 * sentinel.
	 */
	public Date BeginDate;
	public Date EndDate;
}
