/*
 * Carries the six text and date fields of a summarized-flight request between Java and a ksoap2
 * SOAP message. The two-argument constructor fills the fields from a received SoapObject by
 * matching child element names. getPropertyCount, getPropertyInfo and getProperty let the
 * serializer walk indices 0 to 5 in one fixed order, and the date is turned into text through
 * OPSHelper's shared format. Incoming text dates are parsed back through
 * OPSHelper.ConvertFromWebService. setProperty does nothing, so values are set only through the
 * public fields or the constructor.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSFlightSummarizedRequestData extends AttributeContainer implements KvmSerializable, Serializable
{

	public String CarrierCode;

	public String FlightNumber;

	public String DepartureStation;

	public String ArrivalStation;

	/**
	 * Kept as a Date in memory but always written out as formatted text, never as a Date object.
	 */
	public java.util.Date StationDateTime;

	public String OpSuffix;

	/**
	 * Leaves every field null; each null field is then returned as SoapPrimitive.NullSkip by
	 * getProperty rather than as a value.
	 */
	public OPSFlightSummarizedRequestData()
	{
	}

	/**
	 * A null paramObj gives an object with all fields null. A non-null value that is not an
	 * AttributeContainer fails the cast with ClassCastException, and an AttributeContainer that is
	 * not a SoapObject sets nothing. Names not matched below are ignored, and a repeated name
	 * leaves the later value because each match overwrites the field.
	 */
	public OPSFlightSummarizedRequestData(Object paramObj, OPSExtendedSoapSerializationEnvelope __envelope)
	{
		if (paramObj == null)
		{
			return;
		}
		AttributeContainer inObj = (AttributeContainer) paramObj;
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();
			for (int i0 = 0; i0 < size; i0++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();
				if (info.name.equals("CarrierCode"))
				{
					// getClass().equals demands exactly SoapPrimitive, so an instance of a
					// subclass skips this branch, fails the String test below and leaves the field
					// unchanged.
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							CarrierCode = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						String j = (String) obj;
						CarrierCode = j;
					}
				}
				else if (info.name.equals("FlightNumber"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							FlightNumber = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						String j = (String) obj;
						FlightNumber = j;
					}
				}
				else if (info.name.equals("DepartureStation"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							DepartureStation = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						String j = (String) obj;
						DepartureStation = j;
					}
				}
				else if (info.name.equals("ArrivalStation"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							ArrivalStation = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						String j = (String) obj;
						ArrivalStation = j;
					}
				}
				else if (info.name.equals("StationDateTime"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							// Text in the service's date form is parsed here; a child value
							// already deserialized to a Date is taken as it is in the next branch.
							StationDateTime = OPSHelper.ConvertFromWebService(j.toString());
						}
					}
					else if (obj != null && obj instanceof java.util.Date)
					{
						java.util.Date j = (java.util.Date) obj;
						StationDateTime = j;
					}
				}
				else if (info.name.equals("OpSuffix"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							OpSuffix = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						String j = (String) obj;
						OpSuffix = j;
					}
				}
			}
		}
	}

	/**
	 * The index order here must match getPropertyInfo, or values are written under the wrong
	 * names. Null fields give SoapPrimitive.NullSkip rather than null, and any index outside 0 to
	 * 5 returns null.
	 */
	public Object getProperty(int propertyIndex)
	{
		if (propertyIndex == 0)
		{
			return this.CarrierCode != null ? this.CarrierCode : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 1)
		{
			return this.FlightNumber != null ? this.FlightNumber : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 2)
		{
			return this.DepartureStation != null ? this.DepartureStation : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 3)
		{
			return this.ArrivalStation != null ? this.ArrivalStation : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 4)
		{
			// Formats the date to a String, which is why getPropertyInfo declares index 4 as
			// STRING_CLASS rather than a date type.
			return this.StationDateTime != null ? OPSHelper.getDateTimeFormat().format(this.StationDateTime) : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 5)
		{
			return this.OpSuffix != null ? this.OpSuffix : SoapPrimitive.NullSkip;
		}
		return null;
	}

	public int getPropertyCount()
	{
		// Bounds the indices the serializer asks for, so adding a field means changing this count,
		// getProperty and getPropertyInfo together.
		return 6;
	}

	/**
	 * Fills the caller's PropertyInfo for one index; an index outside 0 to 5 leaves info
	 * untouched, and the Hashtable argument is not read.
	 */
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
	{
		if (propertyIndex == 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CarrierCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FlightNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureStation";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArrivalStation";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "StationDateTime";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OpSuffix";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
	}

	/**
	 * Does nothing, so a deserializer that sets properties by index leaves every field unchanged.
	 */
	public void setProperty(int arg0, Object arg1)
	{
	}
}
