/*
 * Maps a service charge between a ksoap2 SOAP object tree and plain public fields. The
 * two-argument constructor walks the child properties of an incoming SoapObject and fills each
 * field whose element name matches, turning text into enum constants or BigDecimal values as
 * needed. For outgoing messages the serializer calls getPropertyCount for the nine slots, then
 * getPropertyInfo for each slot's name, namespace and type, and getProperty for its value. Those
 * three methods must keep the same index order, or values end up under the wrong element names.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSServiceCharge extends AttributeContainer implements KvmSerializable, Serializable {

	/**
	 * Filled from the ChargeType element and written back as slot 0. It stays null when the
	 * element is absent or its value is neither a SoapPrimitive nor a ChargeType.
	 */
	public OPSEnums.ChargeType ChargeType_2;
	public OPSEnums.CollectType CollectType_2;
	public String ChargeCode;
	public String TicketCode;
	public String CurrencyCode;
	/**
	 * Parsed with new BigDecimal from the element text, so a value such as 12.50 keeps its scale
	 * and is written back as "12.50". Text that is not a decimal number throws
	 * NumberFormatException out of the constructor.
	 */
	public BigDecimal Amount;
	public String ChargeDetail;
	public String ForeignCurrencyCode;
	public BigDecimal ForeignAmount;


	/**
	 * Leaves every field null, so getProperty reports all nine slots as skipped until fields are
	 * assigned.
	 */
	public OPSServiceCharge() {}
	
	public OPSServiceCharge(Object input, OPSExtendedSoapSerializationEnvelope __envelope) {

		// A null input yields the same all-null object as the no-arg constructor.
		if (input == null)
			return;

		// Input that is not an AttributeContainer throws ClassCastException here. A container that
		// is not a SoapObject passes the cast, but every field stays null.
		AttributeContainer inObj = (AttributeContainer) input;

		if (inObj instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();
			// Children are matched by name, not by position, so element order in the message does
			// not matter. Unknown names are ignored, and a repeated name overwrites the earlier
			// value.
			for (int i0 = 0; i0 < size; i0++) {
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();

				if (info.name.equals("ChargeType")) {
					// The exact-class test sends parsed text down the conversion path. The else
					// branch accepts a value that is already of the field's type, such as one
					// placed on the tree in code.
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							// Turning the text into a constant is left to
							// OPSEnums.ChargeType.fromString.
							ChargeType_2 = OPSEnums.ChargeType.fromString(j.toString());
						}
					} else if (obj != null && obj instanceof OPSEnums.ChargeType) {
						ChargeType_2 = (OPSEnums.ChargeType) obj;
					}
				} else if (info.name.equals("CollectType")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							CollectType_2 = OPSEnums.CollectType.fromString(j.toString());
						}
					} else if (obj != null && obj instanceof OPSEnums.CollectType) {
						CollectType_2 = (OPSEnums.CollectType) obj;
					}
				} else if (info.name.equals("ChargeCode")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							ChargeCode = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						ChargeCode = (String) obj;
					}
				} else if (info.name.equals("TicketCode")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							TicketCode = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						TicketCode = (String) obj;
					}
				} else if (info.name.equals("CurrencyCode")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							CurrencyCode = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						CurrencyCode = (String) obj;
					}
				} else if (info.name.equals("Amount")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							Amount = new BigDecimal(j.toString());
						}
					} else if (obj != null && obj instanceof BigDecimal) {
						Amount = (BigDecimal) obj;
					}
				} else if (info.name.equals("ChargeDetail")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							ChargeDetail = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						ChargeDetail = (String) obj;
					}
				} else if (info.name.equals("ForeignCurrencyCode")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							ForeignCurrencyCode = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						ForeignCurrencyCode = (String) obj;
					}
				} else if (info.name.equals("ForeignAmount")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							ForeignAmount = new BigDecimal(j.toString());
						}
					} else if (obj != null && obj instanceof BigDecimal) {
						ForeignAmount = (BigDecimal) obj;
					}
				}
			}
		}
	}

	@Override
	public Object getProperty(int propertyIndex) {

		int i = 0;
		// Each comparison increments i, so the slot number is the position of the line. For index
		// 5, the first five tests fail with i at 0 to 4, and the sixth matches and returns Amount
		// as text. A null field yields SoapPrimitive.NullSkip, which tells the ksoap2 serializer
		// to leave the element out rather than write an empty one.
		if (propertyIndex == i++) return ChargeType_2 != null ? ChargeType_2.toString() : SoapPrimitive.NullSkip;
		if (propertyIndex == i++) return CollectType_2 != null ? CollectType_2.toString() : SoapPrimitive.NullSkip;
		if (propertyIndex == i++) return ChargeCode != null ? ChargeCode : SoapPrimitive.NullSkip;
		if (propertyIndex == i++) return TicketCode != null ? TicketCode : SoapPrimitive.NullSkip;
		if (propertyIndex == i++) return CurrencyCode != null ? CurrencyCode : SoapPrimitive.NullSkip;
		if (propertyIndex == i++) return Amount != null ? Amount.toString() : SoapPrimitive.NullSkip;
		if (propertyIndex == i++) return ChargeDetail != null ? ChargeDetail : SoapPrimitive.NullSkip;
		if (propertyIndex == i++) return ForeignCurrencyCode != null ? ForeignCurrencyCode : SoapPrimitive.NullSkip;
		if (propertyIndex == i++) return ForeignAmount != null ? ForeignAmount.toString() : SoapPrimitive.NullSkip;

		// Indexes outside 0 to 8 fall through to null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of slots in getProperty and getPropertyInfo. Raising it without
		// adding a slot to both makes the serializer get a null value and a PropertyInfo left
		// untouched for the extra index.
		return 9;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {


		// All nine slots are declared as strings, including the enum and BigDecimal ones, which
		// matches getProperty handing those over as toString text. Each name must match the
		// element name the constructor looks for, so that a round trip lands in the same field.
		if (propertyIndex == 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ChargeType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CollectType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ChargeCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TicketCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Amount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 6) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ChargeDetail";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 7) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ForeignCurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 8) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ForeignAmount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}

	}

	@Override
	public void setProperty(int index, Object value) {
	}

}
