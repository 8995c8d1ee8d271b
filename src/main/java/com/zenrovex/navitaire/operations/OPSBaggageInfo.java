/*
 * Holds one baggage record for the Operation data contract and converts it between ksoap2 property
 * form and Java fields, layered on top of OPSRequestBase's own properties. The parsing constructor
 * lets the base read the node first, then walks the SOAP children by element name and fills the
 * nine baggage fields. For output, getPropertyCount, getPropertyInfo and getProperty share one
 * index scheme. Indices below the base count belong to OPSRequestBase, and the next nine map to
 * the baggage fields in declaration order, so all three methods must change together when a field
 * is added or reordered.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSBaggageInfo extends OPSRequestBase implements KvmSerializable, Serializable
{
	//Values
	public String OSTag;
	public Long BaggageID;
	/**
	 * Carried on the wire under the element name BaggageStatus, as text. It is converted through
	 * OPSEnums.BaggageStatus.fromString on read and toString on write.
	 */
	public OPSEnums.BaggageStatus BaggageStatus_2;
	public Integer Weight;
	public Boolean ManualBagTag;
	public String TaggedToStation;
	public String TaggedToFlightNumber;
	public String ErrorMessage;
	public String BaggageType;

	public OPSBaggageInfo(){
		super();
	}

	public OPSBaggageInfo(final Object soapObject, final OPSExtendedSoapSerializationEnvelope envelope){

		// The base receives the same node before the loop below runs. The loop ignores element
		// names it does not know, so base-owned elements are left for the base alone.
		super(soapObject, envelope);
		// A null node leaves every field null. A value that is not an AttributeContainer throws
		// ClassCastException at the cast. A container that is not a SoapObject, such as a bare
		// SoapPrimitive, fills nothing here.
		if (soapObject != null) {
			final AttributeContainer inObj = (AttributeContainer) soapObject;
			if (inObj instanceof SoapObject) {
				final SoapObject obj = (SoapObject) inObj;

				final int count = obj.getPropertyCount();
				// Children are matched by name. Absent names leave the field null, and a repeated
				// name overwrites the earlier value because the last match wins.
				for (int i = 0; i < count; i++) {
					final PropertyInfo prop = obj.getPropertyInfo(i);
					final Object property = prop.getValue();

					if (prop.name.equals("OSTag")) {
						// The exact-class test means only a plain SoapPrimitive is converted from
						// text. Any other non-null value is kept only if it already has the
						// field's Java type, and is otherwise ignored.
						if ((property != null) && property.getClass().equals(SoapPrimitive.class)) {
							final SoapPrimitive j = (SoapPrimitive) property;
							if (j.toString() != null) {
								OSTag = j.toString();
							}
						}
						else if ((property != null) && (property instanceof String)) {
							OSTag = (String) property;
						}
					}
					else if (prop.name.equals("BaggageID")) {
						if ((property != null) && property.getClass().equals(SoapPrimitive.class)) {
							final SoapPrimitive j = (SoapPrimitive) property;
							if (j.toString() != null) {
								// new Long throws NumberFormatException on non-numeric text,
								// including an empty element, which aborts the whole constructor.
								BaggageID = new Long(j.toString());
							}
						}
						else if ((property != null) && (property instanceof Long)) {
							BaggageID = (Long) property;
						}
					}
					else if (prop.name.equals("BaggageStatus")) {
						if ((property != null) && property.getClass().equals(SoapPrimitive.class)) {
							final SoapPrimitive j = (SoapPrimitive) property;
							if (j.toString() != null) {
								BaggageStatus_2 = OPSEnums.BaggageStatus.fromString(j.toString());
							}
						}
						else if ((property != null)
								&& (property instanceof OPSEnums.BaggageStatus)) {
							BaggageStatus_2 = (OPSEnums.BaggageStatus) property;
						}
					}
					else if (prop.name.equals("Weight")) {
						if ((property != null) && property.getClass().equals(SoapPrimitive.class)) {
							final SoapPrimitive j = (SoapPrimitive) property;
							if (j.toString() != null) {
								// Integer.parseInt also throws, on text such as "12.5" or a value
								// above 2147483647, so a bad weight fails construction.
								Weight = Integer.parseInt(j.toString());
							}
						}
						else if ((property != null) && (property instanceof Integer)) {
							Weight = (Integer) property;
						}
					}
					else if (prop.name.equals("ManualBagTag")) {
						if ((property != null) && property.getClass().equals(SoapPrimitive.class)) {
							final SoapPrimitive j = (SoapPrimitive) property;
							if (j.toString() != null) {
								// new Boolean yields true only for "true" in any letter case. "1",
								// "yes" or empty text all become false rather than null.
								ManualBagTag = new Boolean(j.toString());
							}
						}
						else if ((property != null) && (property instanceof Boolean)) {
							ManualBagTag = (Boolean) property;
						}
					}
					else if (prop.name.equals("TaggedToStation")) {
						if ((property != null) && property.getClass().equals(SoapPrimitive.class)) {
							final SoapPrimitive j = (SoapPrimitive) property;
							if (j.toString() != null) {
								TaggedToStation = j.toString();
							}
						}
						else if ((property != null) && (property instanceof String)) {
							TaggedToStation = (String) property;
						}
					}
					else if (prop.name.equals("TaggedToFlightNumber")) {
						if ((property != null) && property.getClass().equals(SoapPrimitive.class)) {
							final SoapPrimitive j = (SoapPrimitive) property;
							if (j.toString() != null) {
								TaggedToFlightNumber = j.toString();
							}
						}
						else if ((property != null) && (property instanceof String)) {
							TaggedToFlightNumber = (String) property;
						}
					}
					else if (prop.name.equals("ErrorMessage")) {
						if ((property != null) && property.getClass().equals(SoapPrimitive.class)) {
							final SoapPrimitive j = (SoapPrimitive) property;
							if (j.toString() != null) {
								ErrorMessage = j.toString();
							}
						}
						else if ((property != null) && (property instanceof String)) {
							ErrorMessage = (String) property;
						}
					}
					else if (prop.name.equals("BaggageType")) {
						if ((property != null) && property.getClass().equals(SoapPrimitive.class)) {
							final SoapPrimitive j = (SoapPrimitive) property;
							if (j.toString() != null) {
								BaggageType = j.toString();
							}
						}
						else if ((property != null) && (property instanceof String)) {
							BaggageType = (String) property;
						}
					}
				}
			}
		}
	}

	@Override
	public Object getProperty(final int arg0)
	{
		// Baggage fields sit right after the base's properties. If the base reports 2, index 2
		// returns OSTag, index 10 returns BaggageType, and 0, 1 or 11 go to super.getProperty.
		final int count = super.getPropertyCount();

		if (arg0 == count + 0) {
			// A null field returns SoapPrimitive.NullSkip, which ksoap2's writer drops, so an
			// unset value produces no element at all.
			return (OSTag != null) ? OSTag : SoapPrimitive.NullSkip;
		}
		else if (arg0 == count + 1) {
			return (BaggageID != null) ? BaggageID : SoapPrimitive.NullSkip;
		}
		else if (arg0 == count + 2) {
			// The enum is sent as its string form, matching the STRING_CLASS type declared for
			// this index in getPropertyInfo.
			return (BaggageStatus_2 != null) ? BaggageStatus_2.toString() : SoapPrimitive.NullSkip;
		}
		else if (arg0 == count + 3) {
			return (Weight != null) ? Weight : SoapPrimitive.NullSkip;
		}
		else if (arg0 == count + 4) {
			return (ManualBagTag != null) ? ManualBagTag : SoapPrimitive.NullSkip;
		}
		else if (arg0 == count + 5) {
			return (TaggedToStation != null) ? TaggedToStation : SoapPrimitive.NullSkip;
		}
		else if (arg0 == count + 6) {
			return (TaggedToFlightNumber != null) ? TaggedToFlightNumber : SoapPrimitive.NullSkip;
		}
		else if (arg0 == count + 7) {
			return (ErrorMessage != null) ? ErrorMessage : SoapPrimitive.NullSkip;
		}
		else if (arg0 == count + 8) {
			return (BaggageType != null) ? BaggageType : SoapPrimitive.NullSkip;
		}
		else {
			return super.getProperty(arg0);
		}
	}

	@Override
	public int getPropertyCount()
	{
		// The nine added here must equal the number of index branches in getProperty and
		// getPropertyInfo.
		return super.getPropertyCount() + 9;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void getPropertyInfo(final int arg0, final Hashtable arg1, final PropertyInfo arg2)
	{
		final int count = super.getPropertyCount();

		// Each branch fills the type, name and Operation namespace for one baggage index, using
		// the same base-count offset as getProperty.
		if (arg0 == count + 0) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "OSTag";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}

		if (arg0 == count + 1) {
			arg2.type = PropertyInfo.LONG_CLASS;
			arg2.name = "BaggageID";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}

		if (arg0 == count + 2) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "BaggageStatus";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}

		if (arg0 == count + 3) {
			arg2.type = PropertyInfo.INTEGER_CLASS;
			arg2.name = "Weight";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}

		if (arg0 == count + 4) {
			arg2.type = PropertyInfo.BOOLEAN_CLASS;
			arg2.name = "ManualBagTag";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}

		if (arg0 == count + 5) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "TaggedToStation";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}

		if (arg0 == count + 6) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "TaggedToFlightNumber";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}

		if (arg0 == count + 7) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "ErrorMessage";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}

		if (arg0 == count + 8) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "BaggageType";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}

		super.getPropertyInfo(arg0, arg1, arg2);
	}

	@Override
	public void setProperty(final int arg0, final Object arg1) {
	}
}
