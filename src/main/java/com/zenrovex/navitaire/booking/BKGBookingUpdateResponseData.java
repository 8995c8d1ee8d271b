/*
 * Carries the outcome of a booking update (optional success, warning and error parts plus a list
 * of other service information) and reads and writes it as ksoap2 SOAP objects. The constructor
 * hands each nested element to the envelope or to the list type's own constructor for conversion.
 * getProperty, getPropertyInfo and getPropertyCount expose the four parts at indices 0 to 3 for
 * writing.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGBookingUpdateResponseData extends AttributeContainer implements KvmSerializable, Serializable {

	public BKGSuccess Success;
	public BKGWarning Warning;
	public BKGError Error;
	/**
	 * Starts as an empty list so it is non-null even when the response has no such element; it is
	 * replaced only when that element is present.
	 */
	public BKGArrayOfOtherServiceInformation OtherServiceInformations = new BKGArrayOfOtherServiceInformation();

    public BKGBookingUpdateResponseData()
    {}

	public BKGBookingUpdateResponseData(final Object inObj, final BKGExtendedSoapSerializationEnvelope envelope)
	{
		if (inObj == null)
		{
			return;
		}

		AttributeContainer inst = (AttributeContainer) inObj;

		if (inst instanceof SoapObject)
		{
			SoapObject soap = (SoapObject)inst;
			int size = soap.getPropertyCount();

			for (int i = 0; i < size; i++)
			{
				PropertyInfo info = soap.getPropertyInfo(i);
				Object obj = info.getValue();

				if (info.name.equals("Success"))
				{
                    Object value = (Object) obj;
                    // Converting the nested node to the target class is left to the envelope's get
                    // method, which receives the raw value and the expected class.
                    Success = (BKGSuccess) envelope.get(value, BKGSuccess.class);
                }
                else if (info.name.equals("Warning"))
                {
                    Object value = (Object) obj;
                    Warning = (BKGWarning) envelope.get(value, BKGWarning.class);
                }
                else if (info.name.equals("Error"))
                {
                    Object value = (Object) obj;
                    Error = (BKGError) envelope.get(value, BKGError.class);
                }
                else if (info.name.equals("OtherServiceInformations"))
                {
                    Object value = (Object) obj;
                    OtherServiceInformations = new BKGArrayOfOtherServiceInformation(value, envelope);
                }
            }
        }
	}

	@Override
	public void setProperty(int arg0, Object arg1)
	{
	}

	public Object getProperty(int arg0)
	{
		if (arg0 == 0)
		{
			// Nested parts are returned as objects rather than text, and a missing part returns
			// the NullSkip marker.
			return Success != null ? Success : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 1)
		{
			return Warning != null ? Warning : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 2)
		{
			return Error != null ? Error : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 3)
		{
			return OtherServiceInformations != null ? OtherServiceInformations : SoapPrimitive.NullSkip;
		}

		return null;
	}

	public int getPropertyCount()
	{
		return 4;
	}

	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
	{
		if (index == 0)
		{
            info.type = BKGSuccess.class;
            info.name = "Success";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if (index == 1)
		{
            info.type = BKGWarning.class;
            info.name = "Warning";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if (index == 2)
		{
            info.type = BKGError.class;
            info.name = "Error";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if (index == 3)
		{
			// The list is declared as VECTOR_CLASS, while the three single parts use their own
			// classes as their type.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "OtherServiceInformations";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}
}
