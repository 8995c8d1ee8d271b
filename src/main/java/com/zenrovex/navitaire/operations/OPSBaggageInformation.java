/*
 * Holds the same nine baggage values as a standalone ksoap2 object with no base-class properties,
 * parsed from a SOAP node and written back by index. The parsing constructor reads child elements
 * by name into the fields. getPropertyCount, getPropertyInfo and getProperty then describe and
 * return those fields at fixed indices 0 to 8 in declaration order, so the three must stay aligned
 * when a field changes. Fields left null by parsing are skipped on output rather than written as
 * empty elements.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSBaggageInformation
extends AttributeContainer implements KvmSerializable, Serializable
{
	//Values
	public String OSTag;
	public Long BaggageID;
	/**
	 * Read from and written to the element named BaggageStatus, as text passed through
	 * OPSEnums.BaggageStatus.fromString on input and toString on output.
	 */
	public OPSEnums.BaggageStatus BaggageStatus_2;
	public Integer Weight;
	public Boolean ManualBagTag;
	public String TaggedToStation;
	public String TaggedToFlightNumber;
	public String ErrorMessage;
	public String BaggageType;


	/**
	 * Default Constructor
	 */
	public OPSBaggageInformation()
	{
		// Leaves all nine fields null; getProperty then returns NullSkip for each until they are
		// assigned.
		super();
	}

	/**
	 * This method creates an instance of OPSBaggageInformation based on the SOAP data
	 * @param soapObject this is the SOAP Object to parse
	 */
	public OPSBaggageInformation(final Object soapObject, final OPSExtendedSoapSerializationEnvelope envelope)
	{

		// Only the implicit AttributeContainer constructor runs, so just the nine fields below get
		// populated. A null node leaves them all null. A non-AttributeContainer throws
		// ClassCastException at the cast, and a container that is not a SoapObject fills nothing.
		if (soapObject != null)
		{
			final AttributeContainer inObj = (AttributeContainer) soapObject;
			if (inObj instanceof SoapObject)
			{
				final SoapObject obj = (SoapObject) inObj;

				final int count = obj.getPropertyCount();
				// Each child is matched by name. Unknown names are skipped, missing ones stay
				// null, and a repeated element overwrites the earlier value.
				for (int i = 0; i < count; i++)
				{
					final PropertyInfo prop = obj.getPropertyInfo(i);
					final Object property = prop.getValue();

					if (prop.name.equals("OSTag"))
					{
						// Only an object whose class is exactly SoapPrimitive is parsed from text.
						// A non-null value of another class is accepted only when it already has
						// the field's type, and is otherwise ignored.
						if ((property != null) && property.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive j = (SoapPrimitive) property;
							if (j.toString() != null)
							{
								this.OSTag = j.toString();
							}
						}
						else if ((property != null) && (property instanceof String))
						{
							this.OSTag = (String) property;
						}
					}
					else if (prop.name.equals("BaggageID"))
					{
						if ((property != null) && property.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive j = (SoapPrimitive) property;
							if (j.toString() != null)
							{
								// Non-numeric or empty text throws NumberFormatException here,
								// which ends construction with the remaining fields unread.
								this.BaggageID = new Long(j.toString());
							}
						}
						else if ((property != null) && (property instanceof Long))
						{
							this.BaggageID = (Long) property;
						}
					}
					else if (prop.name.equals("BaggageStatus"))
					{
						if ((property != null) && property.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive j = (SoapPrimitive) property;
							if (j.toString() != null)
							{
								this.BaggageStatus_2 = OPSEnums.BaggageStatus.fromString(j.toString());
							}
						}
						else if ((property != null)
								&& (property instanceof OPSEnums.BaggageStatus))
						{
							this.BaggageStatus_2 = (OPSEnums.BaggageStatus) property;
						}
					}
					else if (prop.name.equals("Weight"))
					{
						if ((property != null) && property.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive j = (SoapPrimitive) property;
							if (j.toString() != null)
							{
								// Text such as "7.5" or a value beyond int range throws
								// NumberFormatException rather than being rounded or clamped.
								this.Weight = Integer.parseInt(j.toString());
							}
						}
						else if ((property != null) && (property instanceof Integer))
						{
							this.Weight = (Integer) property;
						}
					}
					else if (prop.name.equals("ManualBagTag"))
					{
						if ((property != null) && property.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive j = (SoapPrimitive) property;
							if (j.toString() != null)
							{
								// Only "true", ignoring case, gives true. Text such as "1" or
								// "yes" gives false, never null.
								this.ManualBagTag = new Boolean(j.toString());
							}
						}
						else if ((property != null) && (property instanceof Boolean))
						{
							this.ManualBagTag = (Boolean) property;
						}
					}
					else if (prop.name.equals("TaggedToStation"))
					{
						if ((property != null) && property.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive j = (SoapPrimitive) property;
							if (j.toString() != null)
							{
								this.TaggedToStation = j.toString();
							}
						}
						else if ((property != null) && (property instanceof String))
						{
							this.TaggedToStation = (String) property;
						}
					}
					else if (prop.name.equals("TaggedToFlightNumber"))
					{
						if ((property != null) && property.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive j = (SoapPrimitive) property;
							if (j.toString() != null)
							{
								this.TaggedToFlightNumber = j.toString();
							}
						}
						else if ((property != null) && (property instanceof String))
						{
							this.TaggedToFlightNumber = (String) property;
						}
					}
					else if (prop.name.equals("ErrorMessage"))
					{
						if ((property != null) && property.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive j = (SoapPrimitive) property;
							if (j.toString() != null)
							{
								this.ErrorMessage = j.toString();
							}
						}
						else if ((property != null) && (property instanceof String))
						{
							this.ErrorMessage = (String) property;
						}
					}
					else if (prop.name.equals("BaggageType"))
					{
						if ((property != null) && property.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive j = (SoapPrimitive) property;
							if (j.toString() != null)
							{
								this.BaggageType = j.toString();
							}
						}
						else if ((property != null) && (property instanceof String))
						{
							this.BaggageType = (String) property;
						}
					}
				}
			}
		}
	}

	@Override
	public Object getProperty(final int arg0)
	{
		// Indices here are absolute, unlike OPSBaggageInfo, which offsets by its base count. Index
		// 0 returns OSTag and index 8 returns BaggageType.
		if (arg0 == 0)
		{
			// A null field returns SoapPrimitive.NullSkip so that ksoap2's writer omits the
			// element instead of emitting an empty one.
			return (this.OSTag != null) ? this.OSTag : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 1)
		{
			return (this.BaggageID != null) ? this.BaggageID : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 2)
		{
			// The enum is sent as its string form, which matches the STRING_CLASS type declared
			// for index 2 in getPropertyInfo.
			return (this.BaggageStatus_2 != null) ? this.BaggageStatus_2.toString() : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 3)
		{
			return (this.Weight != null) ? this.Weight : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 4)
		{
			return (this.ManualBagTag != null) ? this.ManualBagTag : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 5)
		{
			return (this.TaggedToStation != null) ? this.TaggedToStation : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 6)
		{
			return (this.TaggedToFlightNumber != null) ? this.TaggedToFlightNumber : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 7)
		{
			return (this.ErrorMessage != null) ? this.ErrorMessage : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 8)
		{
			return (this.BaggageType != null) ? this.BaggageType : SoapPrimitive.NullSkip;
		}
		else {
			// Any index outside 0 to 8, including a negative one, yields plain null rather than
			// NullSkip.
			return null;
		}
	}

	@Override
	public int getPropertyCount()
	{
		// This must equal the number of index branches in getProperty and getPropertyInfo, since
		// the writer asks for each index from 0 up to this count.
		return 9;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void getPropertyInfo(final int arg0, final Hashtable arg1, final PropertyInfo arg2)
	{
		// At most one of these independent checks matches. For an index outside 0 to 8, arg2 is
		// left unchanged, and arg1 is never read.
		if (arg0 == 0)
		{
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "OSTag";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}

		if (arg0 == 1)
		{
			arg2.type = PropertyInfo.LONG_CLASS;
			arg2.name = "BaggageID";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}

		if (arg0 == 2)
		{
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "BaggageStatus";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}

		if (arg0 == 3)
		{
			arg2.type = PropertyInfo.INTEGER_CLASS;
			arg2.name = "Weight";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}

		if (arg0 == 4)
		{
			arg2.type = PropertyInfo.BOOLEAN_CLASS;
			arg2.name = "ManualBagTag";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}

		if (arg0 == 5)
		{
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "TaggedToStation";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}

		if (arg0 == 6)
		{
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "TaggedToFlightNumber";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}

		if (arg0 == 7)
		{
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "ErrorMessage";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}

		if (arg0 == 8)
		{
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "BaggageType";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
	}

	@Override
	public void setProperty(final int arg0, final Object arg1) {
	}
}
