/*
 * Models a request to remove a baggage record: nine fields on top of the six it inherits,
 * converted to and from ksoap2 property lists. On input, the SoapObject constructor lets the base
 * constructor read its own fields first, then scans the same elements again for the nine names it
 * knows. On output, the serializer calls getPropertyCount, getPropertyInfo and getProperty by
 * index. Indexes below the base count belong to the base class, and the next nine belong here, in
 * order from RecordLocator to SuppressIATCIBTM.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSRemoveBaggageRequestData extends OPSRequestBase implements KvmSerializable, Serializable
{
	public String RecordLocator;
	public OPSName Name;
	/**
	 * Parsed from text by OPSHelper.ConvertFromWebService but written back as text through
	 * OPSHelper.getDateTimeFormat, so the two helpers need compatible formats for a value to
	 * round-trip.
	 */
	public Date FlightDate;
	public String DepartureStation;
	public Long BaggageID;
	public String OSTag;
	/**
	 * Filled from, and written as, the element named BSMMessageType; it goes out as its toString
	 * text and comes back through fromString.
	 */
	public OPSEnums.BSMMessageType BSMMessageType_2;
	public OPSFlightDesignator FlightDesignator;
	public Boolean SuppressIATCIBTM;
	
	public OPSRemoveBaggageRequestData()
	{
		super();
	}
	
	/**
	 * A null argument leaves every field null, and a container that is not a SoapObject is
	 * ignored. Element names not among the nine are skipped, and a repeated name overwrites the
	 * earlier value.
	 */
	public OPSRemoveBaggageRequestData(Object soapObject, OPSExtendedSoapSerializationEnvelope envelope)
	{
		// Runs first, so the inherited fields come from the same element list before this class
		// scans it again for its own names.
		super(soapObject, envelope);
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
					if (pi.name.equals("RecordLocator"))
					{
						// Text from the wire arrives as a SoapPrimitive and is taken through
						// toString, while an already typed value is accepted as it is; the same
						// two-branch pattern repeats for each scalar field below.
						if (obj != null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j2 = (SoapPrimitive) obj;
							if (j2.toString() != null)
								RecordLocator = j2.toString();
						}
						else if (obj != null && obj instanceof String)
							RecordLocator = (String) obj;
					}
					else if (pi.name.equals("Name"))
					{
						// Complex children are handed to the envelope along with their target
						// class instead of being parsed here.
						Name = (OPSName) envelope.get(obj, OPSName.class);
					}
					else if (pi.name.equals("FlightDate"))
					{
						if (obj != null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j2 = (SoapPrimitive) obj;
							if (j2.toString() != null)
								FlightDate = OPSHelper.ConvertFromWebService(j2.toString());
						}
						else if (obj != null && obj instanceof Date)
							FlightDate = (Date) obj;
					}
					else if (pi.name.equals("DepartureStation"))
					{
						if (obj != null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j2 = (SoapPrimitive) obj;
							if (j2.toString() != null)
								DepartureStation = j2.toString();
						}
						else if (obj != null && obj instanceof String)
							DepartureStation = (String) obj;
					}
					else if (pi.name.equals("BaggageID"))
					{
						if (obj != null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j2 = (SoapPrimitive) obj;
							// new Long throws NumberFormatException for text that is not a whole
							// number, which aborts the whole constructor.
							if (j2.toString() != null)
								BaggageID = new Long(j2.toString());
						}
						else if (obj != null && obj instanceof Long)
							BaggageID = (Long) obj;
					}
					else if (pi.name.equals("OSTag"))
					{
						if (obj != null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j2 = (SoapPrimitive) obj;
							if (j2.toString() != null)
								OSTag = j2.toString();
						}
						else if (obj != null && obj instanceof String)
							OSTag = (String) obj;
					}
					else if (pi.name.equals("BSMMessageType"))
					{
						if (obj != null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j2 = (SoapPrimitive) obj;
							if (j2.toString() != null)
								BSMMessageType_2 = OPSEnums.BSMMessageType.fromString(j2.toString());
						}
						else if (obj != null && obj instanceof OPSEnums.BSMMessageType)
							BSMMessageType_2 = (OPSEnums.BSMMessageType) obj;
					}
					else if (pi.name.equals("FlightDesignator"))
					{
						FlightDesignator = (OPSFlightDesignator) envelope.get(obj, OPSFlightDesignator.class);
					}
					else if (pi.name.equals("SuppressIATCIBTM"))
					{
						if (obj != null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j2 = (SoapPrimitive) obj;
							// new Boolean gives true only for the text true in any letter case;
							// any other text, such as 1, gives false.
							if (j2.toString() != null)
								SuppressIATCIBTM = new Boolean(j2.toString());
						}
						else if (obj != null && obj instanceof Boolean)
							SuppressIATCIBTM = (Boolean) obj;
					}
				}
			}
		}
	}

	@Override
	public Object getProperty(int propertyIndex)
	{
		// Indexes are offset by the base count. With the base's six properties, index 6 is
		// RecordLocator, index 14 is SuppressIATCIBTM, and index 3 falls through to the base's
		// LastCode.
		int count = super.getPropertyCount();
		// Unset fields return the SoapPrimitive.NullSkip marker rather than null.
		if (propertyIndex == 0 + count)
			return (RecordLocator != null ? RecordLocator : SoapPrimitive.NullSkip);
		else if (propertyIndex == 1 + count)
			return (Name != null ? Name : SoapPrimitive.NullSkip);
		else if (propertyIndex == 2 + count)
			return (FlightDate != null ? OPSHelper.getDateTimeFormat().format(FlightDate) : SoapPrimitive.NullSkip);
		else if (propertyIndex == 3 + count)
			return (DepartureStation != null ? DepartureStation : SoapPrimitive.NullSkip);
		else if (propertyIndex == 4 + count)
			return (BaggageID != null ? BaggageID : SoapPrimitive.NullSkip);
		else if (propertyIndex == 5 + count)
			return (OSTag != null ? OSTag : SoapPrimitive.NullSkip);
		else if (propertyIndex == 6 + count)
			return (BSMMessageType_2 != null ? BSMMessageType_2.toString() : SoapPrimitive.NullSkip);
		else if (propertyIndex == 7 + count)
			return (FlightDesignator != null ? FlightDesignator : SoapPrimitive.NullSkip);
		else if (propertyIndex == 8 + count)
			return (SuppressIATCIBTM != null ? SuppressIATCIBTM : SoapPrimitive.NullSkip);
		else
			return super.getProperty(propertyIndex); //remaining indexes belong to the base class
	}

	@Override
	public int getPropertyCount()
	{
		// Nine is one past the last offset, 8, used in getProperty and getPropertyInfo, so adding
		// a field means changing all three methods.
		return (super.getPropertyCount() + 9);
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
	{
		int count = super.getPropertyCount();
		// At most one block matches, because the offsets are distinct. FlightDate and
		// BSMMessageType are declared as strings because getProperty hands them over as text. The
		// super call afterwards leaves info untouched for these indexes.
		if (propertyIndex == 0 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RecordLocator";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 1 + count)
		{
			info.type = OPSName.class;
			info.name = "Name";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 2 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FlightDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 3 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureStation";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 4 + count)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "BaggageID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 5 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OSTag";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 6 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BSMMessageType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 7 + count)
		{
			info.type = OPSFlightDesignator.class;
			info.name = "FlightDesignator";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 8 + count)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "SuppressIATCIBTM";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		//add in base
		super.getPropertyInfo(propertyIndex, properties, info);
	}

	@Override
	public void setProperty(int index, Object value)
	{
	}

}
