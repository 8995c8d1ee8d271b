/*
 * Describes a seat availability filter, made of two flags and a list of seat property strings, and
 * converts it to and from ksoap2 property lists in the Booking data-contract namespace. The
 * SoapObject constructor reads the fields by element name. getPropertyCount, getPropertyInfo and
 * getProperty expose them by index for serialization, in an order different from the field
 * declarations.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSSeatAvailabilityFilter extends AttributeContainer implements KvmSerializable, Serializable
{
	/**
	 * Starts as an empty list, so getProperty hands out the list rather than NullSkip unless it is
	 * set to null; the SoapObject constructor replaces it only when a SeatPropertyList element
	 * appears.
	 */
	public OPSArrayOfstring SeatPropertyList = new OPSArrayOfstring();
	public Boolean ExcludeFacilities;
	public Boolean IncludeOpenSeatsOnly;

	public OPSSeatAvailabilityFilter()
	{
		super();
	}
	
	/**
	 * A null argument, or a container that is not a SoapObject, leaves both flags null and the
	 * list empty; unknown names are ignored, and a repeated name keeps its last value.
	 */
	public OPSSeatAvailabilityFilter(Object soapObject, OPSExtendedSoapSerializationEnvelope envelope)
	{
		super();
		if (soapObject != null)
		{
			AttributeContainer inObj = (AttributeContainer) soapObject;
			if (inObj instanceof SoapObject)
			{
				SoapObject j = (SoapObject) inObj;
				int count = j.getPropertyCount();
				for (int i = 0; i < count; i++)
				{
					PropertyInfo pi = j.getPropertyInfo(i);
					Object obj = pi.getValue();
					if (pi.name.equals("ExcludeFacilities"))
					{
						if (obj != null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j2 = (SoapPrimitive) obj;
							// Only the text true in any letter case yields true; any other text
							// yields false.
							if (j2.toString() != null)
								ExcludeFacilities = new Boolean(j2.toString());
						}
						else if (obj != null && obj instanceof Boolean)
							ExcludeFacilities = (Boolean) obj;
					}
					else if (pi.name.equals("IncludeOpenSeatsOnly"))
					{
						if (obj != null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j2 = (SoapPrimitive) obj;
							if (j2.toString() != null)
								IncludeOpenSeatsOnly = new Boolean(j2.toString());
						}
						else if (obj != null && obj instanceof Boolean)
							IncludeOpenSeatsOnly = (Boolean) obj;
					}
					else if (pi.name.equals("SeatPropertyList"))
					{
						// The value is passed on even when null, so how a missing or empty list
						// parses is decided by the OPSArrayOfstring constructor.
						SeatPropertyList = new OPSArrayOfstring(obj, envelope);
					}
				}
			}
		}
	}

	@Override
	public Object getProperty(int propertyIndex)
	{
		// The list sits at index 2 although it is declared first; these positions must stay
		// aligned with getPropertyInfo.
		if (propertyIndex == 0)
			return (ExcludeFacilities != null ? ExcludeFacilities : SoapPrimitive.NullSkip);
		else if (propertyIndex == 1)
			return (IncludeOpenSeatsOnly != null ? IncludeOpenSeatsOnly : SoapPrimitive.NullSkip);
		else if (propertyIndex == 2)
			return (SeatPropertyList != null ? SeatPropertyList : SoapPrimitive.NullSkip);
		else
			return null;
	}

	@Override
	public int getPropertyCount()
	{
		return 3;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
	{
		if (propertyIndex == 0)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ExcludeFacilities";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 1)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IncludeOpenSeatsOnly";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 2)
		{
			// VECTOR_CLASS marks this property as a list of values rather than a single value.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SeatPropertyList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}

	@Override
	public void setProperty(int index, Object value)
	{
	}

}
