/*
 * Holds one fee record exchanged with a SOAP service through ksoap2, turning a parsed response
 * node into typed fields and turning those fields back into indexed properties for an outgoing
 * message. The parsing constructor walks the properties of an incoming SoapObject by name and
 * fills the matching fields. getPropertyCount, getPropertyInfo and getProperty together describe
 * the outgoing form as sixteen slots numbered 0 to 15. All three share one fixed index order, so
 * slot n in getProperty must carry the field named in slot n of getPropertyInfo. Fields stay null
 * when a response omits them, and getProperty returns SoapPrimitive.NullSkip for null fields
 * rather than null.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Its whole state is the public fields below, with no defaults and no checks between them, so any
 * caller may assign them before the object is serialized.
 */
public class BKGFee extends AttributeContainer implements KvmSerializable,
		Serializable {

	public Integer ParentSequence;
	public Integer Sequence;
	public BigDecimal AmountTotal;
	public BigDecimal ForeignAmountTotal;
	public String Description;
	public Integer RuleSetID;
	public Boolean IsWaivable;
	public BKGEnums.AOSFeeType FeeType;
	public Boolean FromSku;
	public BigDecimal Amount;
	public String CurrencyCode;
	public BigDecimal ForeignAmount;
	public String ForeignCurrencyCode;
	public Boolean IsChargeable;
	public String Code;
	public String TypeCode;

	/**
	 * Leaves every field null, so getProperty reports every slot as NullSkip until fields are
	 * assigned.
	 */
	public BKGFee() {
	}

	/**
	 * Builds a fee from a deserialized response node. A null input yields an all-null fee, an
	 * input that is not an AttributeContainer throws ClassCastException at the cast, and an
	 * AttributeContainer that is not a SoapObject is accepted but sets nothing.
	 */
	public BKGFee(Object o, BKGExtendedSoapSerializationEnvelope envelope) {
		if (o == null)
			return;
		AttributeContainer inObj = (AttributeContainer) o;
		if (inObj instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();
			// Properties are matched by local name in the order received; names not listed below
			// are ignored, and if a name repeats, the last occurrence overwrites the earlier one.
			for (int i = 0; i < size; i++) {
				PropertyInfo info = soapObject.getPropertyInfo(i);
				Object obj = info.getValue();
				if (info.name.equals("ParentSequence")) {
					// The exact-class test means a subclass of SoapPrimitive fails this branch and
					// falls to the instanceof check below, which only accepts a value that is
					// already an Integer.
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							// parseInt throws NumberFormatException for text that is not a plain
							// decimal integer: "3" gives 3, but "3.0" or an empty value aborts the
							// whole constructor and leaves every later property unread.
							ParentSequence = Integer.parseInt(j.toString());
						}
					} else if (obj != null && obj instanceof Integer) {
						ParentSequence = (Integer) obj;
					}
				} else if (info.name.equals("Sequence")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							Sequence = Integer.parseInt(j.toString());
						}
					} else if (obj != null && obj instanceof Integer) {
						Sequence = (Integer) obj;
					}
				} else if (info.name.equals("AmountTotal")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							// The BigDecimal string constructor keeps the scale written in the
							// response, so "12.50" stays 12.50 with scale 2 and getProperty sends
							// it back as "12.50"; malformed text throws NumberFormatException.
							AmountTotal = new BigDecimal(j.toString());
						}
					} else if (obj != null && obj instanceof BigDecimal) {
						AmountTotal = (BigDecimal) obj;
					}
				} else if (info.name.equals("ForeignAmountTotal")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							ForeignAmountTotal = new BigDecimal(j.toString());
						}
					} else if (obj != null && obj instanceof BigDecimal) {
						ForeignAmountTotal = (BigDecimal) obj;
					}
				} else if (info.name.equals("Description")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							Description = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						Description = (String) obj;
					}
				} else if (info.name.equals("RuleSetID")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							RuleSetID = Integer.parseInt(j.toString());
						}
					} else if (obj != null && obj instanceof Integer) {
						RuleSetID = (Integer) obj;
					}
				} else if (info.name.equals("IsWaivable")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							// new Boolean(String) gives true only for "true" in any letter case;
							// "1", "yes" or any other text becomes false rather than failing.
							IsWaivable = new Boolean(j.toString());
						}
					} else if (obj != null && obj instanceof Boolean) {
						IsWaivable = (Boolean) obj;
					}
				} else if (info.name.equals("FeeType")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							// The text goes to the enum's own fromString conversion, and whatever
							// that returns is stored as the FeeType.
							FeeType = BKGEnums.AOSFeeType.fromString(j.toString());
						}
					} else if (obj != null && obj instanceof BKGEnums.AOSFeeType) {
						FeeType = (BKGEnums.AOSFeeType) obj;
					}
				} else if (info.name.equals("FromSku")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							FromSku = new Boolean(j.toString());
						}
					} else if (obj != null && obj instanceof Boolean) {
						FromSku = (Boolean) obj;
					}
				} else if (info.name.equals("Amount")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							Amount = new BigDecimal(j.toString());
						}
					} else if (obj != null && obj instanceof BigDecimal) {
						Amount = (BigDecimal) obj;
					}
				} else if (info.name.equals("CurrencyCode")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							CurrencyCode = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						CurrencyCode = (String) obj;
					}
				} else if (info.name.equals("ForeignAmount")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							ForeignAmount = new BigDecimal(j.toString());
						}
					} else if (obj != null && obj instanceof BigDecimal) {
						ForeignAmount = (BigDecimal) obj;
					}
				} else if (info.name.equals("ForeignCurrencyCode")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							ForeignCurrencyCode = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						ForeignCurrencyCode = (String) obj;
					}
				} else if (info.name.equals("IsChargeable")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							IsChargeable = new Boolean(j.toString());
						}
					} else if (obj != null && obj instanceof Boolean) {
						IsChargeable = (Boolean) obj;
					}
				} else if (info.name.equals("Code")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							Code = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						Code = (String) obj;
					}
				} else if (info.name.equals("TypeCode")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							TypeCode = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						TypeCode = (String) obj;
					}
				}
			}
		}
	}

	/**
	 * Returns the outgoing value for one slot, using the same numbering as getPropertyInfo.
	 * Integer and Boolean fields are returned as objects, while the BigDecimal amounts and FeeType
	 * are returned as their string forms, matching the STRING_CLASS type declared for those slots.
	 * An unset field yields SoapPrimitive.NullSkip instead of null, and an index outside 0 to 15
	 * yields null.
	 */
	public Object getProperty(int propertyIndex) {
		if (propertyIndex == 0)
			return ParentSequence != null ? ParentSequence
					: SoapPrimitive.NullSkip;
		else if (propertyIndex == 1)
			return Sequence != null ? Sequence : SoapPrimitive.NullSkip;
		else if (propertyIndex == 2)
			return AmountTotal != null ? AmountTotal.toString()
					: SoapPrimitive.NullSkip;
		else if (propertyIndex == 3)
			return ForeignAmountTotal != null ? ForeignAmountTotal.toString()
					: SoapPrimitive.NullSkip;
		else if (propertyIndex == 4)
			return Description != null ? Description : SoapPrimitive.NullSkip;
		else if (propertyIndex == 5)
			return RuleSetID != null ? RuleSetID : SoapPrimitive.NullSkip;
		else if (propertyIndex == 6)
			return IsWaivable != null ? IsWaivable : SoapPrimitive.NullSkip;
		else if (propertyIndex == 7)
			return FeeType != null ? FeeType.toString() : SoapPrimitive.NullSkip;
		else if (propertyIndex == 8)
			return FromSku != null ? FromSku : SoapPrimitive.NullSkip;
		else if (propertyIndex == 9)
			return Amount != null ? Amount.toString() : SoapPrimitive.NullSkip;
		else if (propertyIndex == 10)
			return CurrencyCode != null ? CurrencyCode : SoapPrimitive.NullSkip;
		else if (propertyIndex == 11)
			return ForeignAmount != null ? ForeignAmount.toString()
					: SoapPrimitive.NullSkip;
		else if (propertyIndex == 12)
			return ForeignCurrencyCode != null ? ForeignCurrencyCode
					: SoapPrimitive.NullSkip;
		else if (propertyIndex == 13)
			return IsChargeable != null ? IsChargeable : SoapPrimitive.NullSkip;
		else if (propertyIndex == 14)
			return Code != null ? Code : SoapPrimitive.NullSkip;
		else if (propertyIndex == 15)
			return TypeCode != null ? TypeCode : SoapPrimitive.NullSkip;
		else
			return null;
	}

	/**
	 * Must equal the number of slots handled by getProperty and getPropertyInfo; raising it
	 * without adding a slot to both would make the serializer request an index for which
	 * getProperty returns null.
	 */
	public int getPropertyCount() {
		return 16;
	}

	/**
	 * Fills in the name, type and namespace for one slot, and every slot uses the same schema
	 * namespace. The checks are separate ifs rather than else-ifs, but because each tests a
	 * different index, at most one block runs. An index outside 0 to 15 leaves info unchanged, and
	 * the properties table is not read.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
		if (propertyIndex == 0) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ParentSequence";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}

		if (propertyIndex == 1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Sequence";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}

		if (propertyIndex == 2) {
			// Amounts are declared as strings because getProperty passes them as BigDecimal text,
			// not as numeric objects.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AmountTotal";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ForeignAmountTotal";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Description";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 5) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "RuleSetID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 6) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsWaivable";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 7) {
			// Declared as a string to match the enum's toString form that getProperty returns for
			// this slot.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FeeType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 8) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "FromSku";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 9) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Amount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 10) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 11) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ForeignAmount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 12) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ForeignCurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 13) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsChargeable";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 14) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Code";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 15) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TypeCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
	}

	public void setProperty(int propertyIndex, Object value) {

	}

}
