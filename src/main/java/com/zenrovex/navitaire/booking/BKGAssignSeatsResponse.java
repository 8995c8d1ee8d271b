/*
 * Reads and writes the result of a seat assignment call: booking update data and assigned seat
 * info. The parsing constructor looks for both child elements by name and lets the envelope build
 * each nested object. The two output indices follow the same order in getProperty and
 * getPropertyInfo.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class BKGAssignSeatsResponse extends AttributeContainer implements KvmSerializable,Serializable 
{
	public BKGBookingUpdateResponseData BookingUpdateResponseData;
	public BKGAssignedSeatInfo AssignedSeatInfo;
	

	public BKGAssignSeatsResponse()
	{
		
	}

	public BKGAssignSeatsResponse( Object paramObj, BKGExtendedSoapSerializationEnvelope __envelope)
	{
		
		Object obj = null;
		
		// Null input leaves both fields null. A non-SoapObject container sets nothing.
		if (paramObj == null)
			return;

		AttributeContainer inObj =(AttributeContainer) paramObj;

		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)inObj;
			
			int size = soapObject.getPropertyCount();
			for (int j = 0; j < size; j++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(j);
				obj = info.getValue();
				// Elements with other names are ignored, and a repeated name keeps the last value.
				if (info.name.equals("BookingUpdateResponseData"))
				{
					Object container = obj;
					BookingUpdateResponseData = (BKGBookingUpdateResponseData)__envelope.get(container,BKGBookingUpdateResponseData.class);
				}
				else if (info.name.equals("AssignedSeatInfo"))
				{
					Object container = obj;
					AssignedSeatInfo = (BKGAssignedSeatInfo)__envelope.get(container,BKGAssignedSeatInfo.class);
				}
			}
		}

		
	}

	/**
	 * Fields are returned as they are, so a null field comes back as plain null rather than
	 * NullSkip. Any index other than 0 or 1 also gives null.
	 */
	public Object getProperty(int propertyIndex)
	{
		if (propertyIndex == 0) {
			return BookingUpdateResponseData;
		}
		if (propertyIndex == 1) {
			return AssignedSeatInfo;
		}
		return null;
	}
	public int getPropertyCount() {
		// Matches the two indices described in getPropertyInfo.
		return 2;
	}
	public void getPropertyInfo(int propertyIndex,Hashtable arg1, PropertyInfo info)
	{
		
		if (propertyIndex == 0) {
			info.type = BKGBookingUpdateResponseData.class;
			info.name = "BookingUpdateResponseData";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 1) {
			info.type = BKGAssignedSeatInfo.class;
			info.name = "AssignedSeatInfo";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}
	public void setProperty(int arg0, java.lang.Object arg1) {
	}
}
