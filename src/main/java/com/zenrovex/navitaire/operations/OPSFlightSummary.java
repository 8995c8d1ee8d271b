/*
 * Holds one flight leg's status, tail number, six schedule, estimate and actual times, two integer
 * values, equipment and configuration codes, and a nested OPSInventoryLegKey, mapped to and from a
 * ksoap2 SOAP message. The two-argument constructor walks a received SoapObject's children by
 * name, converts text to the field's type, and hands the nested key to the envelope so it is built
 * by OPSInventoryLegKey's own mapping. For output, getPropertyCount, getPropertyInfo and
 * getProperty expose the fields at indices 0 to 14 in one fixed order. The enum and dates are sent
 * as strings, the integers as Integer and the key as an object. setProperty does nothing, so
 * fields are set only directly or through the constructor.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Marks the class for the raw Hashtable in the KvmSerializable signature.
 */
@SuppressWarnings("rawtypes")
public class OPSFlightSummary extends AttributeContainer implements KvmSerializable, Serializable
{

	/**
	 * Sent as the enum's toString text and read back through LegStatus.fromString, so those two
	 * must agree on the text.
	 */
	public OPSEnums.LegStatus FlightStatus;

	public String TailNumber;

	public java.util.Date ScheduledDepartureTime;

	public java.util.Date ScheduledArrivalTime;

	public java.util.Date EstimatedDepartureTime;

	public java.util.Date EstimatedArrivalTime;

	public java.util.Date ActualDepartureTime;

	public java.util.Date ActualArrivalTime;

	/**
	 * Boxed Integer, so null can mean the element was absent; both LTV fields are the only ones
	 * declared INTEGER_CLASS.
	 */
	public Integer DepartureLTV;

	public Integer ArrivalLTV;

	public String EquipmentType;

	public String EquipmentTypeSuffix;

	public String MarketingConfigurationCode;

	public String SalesConfigurationCode;

	/**
	 * The only nested complex child; it is read through the envelope and written as an object
	 * rather than as text.
	 */
	public OPSInventoryLegKey InventoryLegKey;

	/**
	 * Leaves every field null, so getProperty returns SoapPrimitive.NullSkip for all fifteen
	 * indices until fields are assigned.
	 */
	public OPSFlightSummary()
	{
	}

	/**
	 * A null paramObj yields all fields null; a non-AttributeContainer fails the cast with
	 * ClassCastException, and a non-SoapObject container sets nothing. Each child is matched by
	 * name, so the order of children in the message does not matter, unknown names are skipped,
	 * and a repeated name keeps the last value read.
	 */
	public OPSFlightSummary(Object paramObj, OPSExtendedSoapSerializationEnvelope __envelope)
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
				if (info.name.equals("FlightStatus"))
				{
					// The exact-class test means only a plain SoapPrimitive is parsed from text; a
					// value already converted to LegStatus is taken directly, and anything else
					// leaves FlightStatus unchanged.
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							// What fromString returns for text it does not recognize depends on
							// OPSEnums, not on this constructor.
							FlightStatus = OPSEnums.LegStatus.fromString(j.toString());
						}
					}
					else if (obj != null && obj instanceof OPSEnums.LegStatus)
					{
						OPSEnums.LegStatus j = (OPSEnums.LegStatus) obj;
						FlightStatus = j;
					}
				}
				else if (info.name.equals("TailNumber"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							TailNumber = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						String j = (String) obj;
						TailNumber = j;
					}
				}
				else if (info.name.equals("ScheduledDepartureTime"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							// All six time fields share this pattern: text goes through
							// OPSHelper.ConvertFromWebService, and an existing Date is taken as it
							// is.
							ScheduledDepartureTime = OPSHelper.ConvertFromWebService(j.toString());
						}
					}
					else if (obj != null && obj instanceof java.util.Date)
					{
						java.util.Date j = (java.util.Date) obj;
						ScheduledDepartureTime = j;
					}
				}
				else if (info.name.equals("ScheduledArrivalTime"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							ScheduledArrivalTime = OPSHelper.ConvertFromWebService(j.toString());
						}
					}
					else if (obj != null && obj instanceof java.util.Date)
					{
						java.util.Date j = (java.util.Date) obj;
						ScheduledArrivalTime = j;
					}
				}
				else if (info.name.equals("EstimatedDepartureTime"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							EstimatedDepartureTime = OPSHelper.ConvertFromWebService(j.toString());
						}
					}
					else if (obj != null && obj instanceof java.util.Date)
					{
						java.util.Date j = (java.util.Date) obj;
						EstimatedDepartureTime = j;
					}
				}
				else if (info.name.equals("EstimatedArrivalTime"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							EstimatedArrivalTime = OPSHelper.ConvertFromWebService(j.toString());
						}
					}
					else if (obj != null && obj instanceof java.util.Date)
					{
						java.util.Date j = (java.util.Date) obj;
						EstimatedArrivalTime = j;
					}
				}
				else if (info.name.equals("ActualDepartureTime"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							ActualDepartureTime = OPSHelper.ConvertFromWebService(j.toString());
						}
					}
					else if (obj != null && obj instanceof java.util.Date)
					{
						java.util.Date j = (java.util.Date) obj;
						ActualDepartureTime = j;
					}
				}
				else if (info.name.equals("ActualArrivalTime"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							ActualArrivalTime = OPSHelper.ConvertFromWebService(j.toString());
						}
					}
					else if (obj != null && obj instanceof java.util.Date)
					{
						java.util.Date j = (java.util.Date) obj;
						ActualArrivalTime = j;
					}
				}
				else if (info.name.equals("DepartureLTV"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							// Integer.parseInt accepts only plain decimal text: "12" gives 12,
							// while "", "12.0" or a value beyond the int range throws
							// NumberFormatException, which ends the constructor and leaves later
							// children unread.
							DepartureLTV = Integer.parseInt(j.toString());
						}
					}
					else if (obj != null && obj instanceof Integer)
					{
						Integer j = (Integer) obj;
						DepartureLTV = j;
					}
				}
				else if (info.name.equals("ArrivalLTV"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							ArrivalLTV = Integer.parseInt(j.toString());
						}
					}
					else if (obj != null && obj instanceof Integer)
					{
						Integer j = (Integer) obj;
						ArrivalLTV = j;
					}
				}
				else if (info.name.equals("EquipmentType"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							EquipmentType = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						String j = (String) obj;
						EquipmentType = j;
					}
				}
				else if (info.name.equals("EquipmentTypeSuffix"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							EquipmentTypeSuffix = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						String j = (String) obj;
						EquipmentTypeSuffix = j;
					}
				}
				else if (info.name.equals("MarketingConfigurationCode"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							MarketingConfigurationCode = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						String j = (String) obj;
						MarketingConfigurationCode = j;
					}
				}
				else if (info.name.equals("SalesConfigurationCode"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							SalesConfigurationCode = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						String j = (String) obj;
						SalesConfigurationCode = j;
					}
				}
				else if (info.name.equals("InventoryLegKey"))
				{
					// Unlike the other branches, there is no SoapPrimitive or null test here; the
					// raw child value, null included, goes straight to the envelope.
					Object j = obj;
					// Delegates to the envelope's get with the target class, so building the key
					// follows OPSInventoryLegKey's own mapping; the cast fails with
					// ClassCastException if a different type comes back.
					InventoryLegKey = (OPSInventoryLegKey) __envelope.get(j, OPSInventoryLegKey.class);
				}
			}
		}
	}

	/**
	 * Index order here must match getPropertyInfo exactly. Any null field yields
	 * SoapPrimitive.NullSkip instead of a value, and an index outside 0 to 14 returns null.
	 */
	public Object getProperty(int propertyIndex)
	{
		if (propertyIndex == 0)
		{
			// Uses toString so the enum travels as text, matching the STRING_CLASS declared for
			// index 0.
			return this.FlightStatus != null ? this.FlightStatus.toString() : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 1)
		{
			return this.TailNumber != null ? this.TailNumber : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 2)
		{
			// Indices 2 to 7 format their dates through OPSHelper.getDateTimeFormat, so all six
			// times share one text form and are declared STRING_CLASS.
			return this.ScheduledDepartureTime != null ? OPSHelper.getDateTimeFormat().format(this.ScheduledDepartureTime) : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 3)
		{
			return this.ScheduledArrivalTime != null ? OPSHelper.getDateTimeFormat().format(this.ScheduledArrivalTime) : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 4)
		{
			return this.EstimatedDepartureTime != null ? OPSHelper.getDateTimeFormat().format(this.EstimatedDepartureTime) : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 5)
		{
			return this.EstimatedArrivalTime != null ? OPSHelper.getDateTimeFormat().format(this.EstimatedArrivalTime) : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 6)
		{
			return this.ActualDepartureTime != null ? OPSHelper.getDateTimeFormat().format(this.ActualDepartureTime) : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 7)
		{
			return this.ActualArrivalTime != null ? OPSHelper.getDateTimeFormat().format(this.ActualArrivalTime) : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 8)
		{
			// Returned as the boxed Integer itself, matching INTEGER_CLASS for indices 8 and 9.
			return this.DepartureLTV != null ? this.DepartureLTV : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 9)
		{
			return this.ArrivalLTV != null ? this.ArrivalLTV : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 10)
		{
			return this.EquipmentType != null ? this.EquipmentType : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 11)
		{
			return this.EquipmentTypeSuffix != null ? this.EquipmentTypeSuffix : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 12)
		{
			return this.MarketingConfigurationCode != null ? this.MarketingConfigurationCode : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 13)
		{
			return this.SalesConfigurationCode != null ? this.SalesConfigurationCode : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 14)
		{
			// Returns the nested object itself, so the serializer recurses into it using the
			// OPSInventoryLegKey type given at index 14.
			return this.InventoryLegKey != null ? this.InventoryLegKey : SoapPrimitive.NullSkip;
		}
		return null;
	}

	public int getPropertyCount()
	{
		// Bounds indices 0 to 14; a new field needs this count, getProperty and getPropertyInfo
		// changed together in the same order.
		return 15;
	}

	/**
	 * Fills the caller's PropertyInfo with type, element name and namespace for one index; an
	 * index outside 0 to 14 leaves info as it was, and the Hashtable is not read.
	 */
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
	{

		if (propertyIndex == 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FlightStatus";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TailNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ScheduledDepartureTime";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ScheduledArrivalTime";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EstimatedDepartureTime";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EstimatedArrivalTime";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ActualDepartureTime";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ActualArrivalTime";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 8)
		{
			// Index 8 is declared INTEGER_CLASS because getProperty returns it as an Integer, not
			// as text; index 9 does the same.
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "DepartureLTV";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 9)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ArrivalLTV";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 10)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EquipmentType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 11)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EquipmentTypeSuffix";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 12)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MarketingConfigurationCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 13)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SalesConfigurationCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 14)
		{
			// Declaring the concrete class rather than STRING_CLASS makes the key go out as a
			// nested complex element.
			info.type = OPSInventoryLegKey.class;
			info.name = "InventoryLegKey";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
	}

	/**
	 * Does nothing, so setting a property by index never changes this object; use the fields or
	 * the constructor instead.
	 */
	public void setProperty(int arg0, Object arg1)
	{
	}
}
