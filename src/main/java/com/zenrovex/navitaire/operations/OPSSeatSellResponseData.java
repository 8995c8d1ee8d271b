/*
 * Wraps a seat-sell reply made of two lists, seat responses and other service information, each
 * held in an array wrapper type. The parsing constructor reads them from a SoapObject by element
 * name. getProperty and getPropertyInfo then expose them to ksoap2 at indices 0 and 1 for writing
 * back out.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSSeatSellResponseData extends AttributeContainer implements KvmSerializable, Serializable
{
	/**
	 * Both lists start as empty wrappers, so they are serialized even when the reply lacked them;
	 * only a matching element replaces them.
	 */
	public OPSArrayOfSeatResponse SeatResponses = new OPSArrayOfSeatResponse();
	public OPSArrayOfOtherServiceInformation OtherServiceInformations = new OPSArrayOfOtherServiceInformation();
	public OPSSeatSellResponseData()
	{
		super();
	}
	public OPSSeatSellResponseData(Object paramObj, OPSExtendedSoapSerializationEnvelope __envelope)
	{
		super();
		if (paramObj == null)
			return;
		AttributeContainer inObj= (AttributeContainer)paramObj;
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			for (int i0=0;i0< size;i0++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();
				if (info.name.equals("SeatResponses"))
				{
					Object j = obj;
					// The wrapper's own constructor parses the child elements and receives the
					// envelope for nested conversion.
					SeatResponses = new OPSArrayOfSeatResponse(j,__envelope);
				}
				else if (info.name.equals("OtherServiceInformations"))
				{
					Object j = obj;
					OtherServiceInformations = new OPSArrayOfOtherServiceInformation(j,__envelope);
				}
			}
		}
	}
	public Object getProperty(int propertyIndex)
	{
		if(propertyIndex==0)
		{
			return SeatResponses != null ? SeatResponses : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==1)
		{
			return OtherServiceInformations != null ? OtherServiceInformations : SoapPrimitive.NullSkip;
		}
		// Indices other than 0 and 1 return null.
		return null;
	}
	public int getPropertyCount() { return 2; }
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
	{
		if(propertyIndex==0)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SeatResponses";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==1)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "OtherServiceInformations";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}
	/**
	 * Ignores its arguments; the lists change only through the constructor or by direct
	 * assignment.
	 */
	public void setProperty(int arg0, Object arg1) {
	}

}
