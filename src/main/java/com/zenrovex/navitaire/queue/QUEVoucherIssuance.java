/*
 * Maps a voucher issuance record between a ksoap2 SOAP tree and Java fields, on top of the
 * inherited QUEModifiedMessage properties. The parsing constructor first lets the superclass read
 * its own members, then matches each child property by name and converts its text into the typed
 * field. For sending, getProperty, getPropertyInfo and getPropertyCount share one index scheme:
 * this class's nine properties sit right after the superclass's, so all three methods must keep
 * the same order and count.
 */
package com.zenrovex.navitaire.queue;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class QUEVoucherIssuance extends QUEModifiedMessage implements
		KvmSerializable {

	/**
	 * Scalar fields stay null until set or parsed; a null field is sent as SoapPrimitive.NullSkip
	 * and so left out of the outgoing message.
	 */
	public String VoucherBasisCode;
	public Long VoucherIssuanceID;
	public String IssuanceReasonCode;
	public String Note;
	public String CurrencyCode;
	public BigDecimal Amount;
	public Date ExpirationDate;
	public String InventorySegmentKey;

	/**
	 * Starts as an empty array so Vouchers is non-null both for a hand-built instance and for a
	 * parsed response with no "Vouchers" element; getProperty then emits it rather than skipping
	 * it.
	 */
	public QUEArrayOfVoucher Vouchers = new QUEArrayOfVoucher();

	/**
	 * Leaves every scalar null, for building a request field by field.
	 */
	public QUEVoucherIssuance() {
	}

	public QUEVoucherIssuance(Object response,
			QUEExtendedSoapSerializationEnvelope envelope) {
		// The superclass reads its inherited properties from the same response before the loop
		// below fills this class's fields.
		super(response, envelope);

		if (response != null) {
			AttributeContainer inst = (AttributeContainer) response;

			// Only a SoapObject is walked; any other container leaves every field at its default.
			if (inst instanceof SoapObject) {
				SoapObject propInfo = (SoapObject) inst;
				SoapPrimitive primitive;
				int propCount = propInfo.getPropertyCount();

				for (int propIndex = 0; propIndex < propCount; propIndex++) {

					PropertyInfo http = propInfo.getPropertyInfo(propIndex);
					// Names not matched below are ignored, and a name seen twice keeps its last
					// value.
					Object object = http.getValue();

					if (http.name.equals("VoucherBasisCode")) {
						// Exact class equality is used, so a subclass of SoapPrimitive falls to
						// the second branch instead of being read as text.
						if ((object != null)
								&& object.getClass().equals(SoapPrimitive.class)) {
							primitive = (SoapPrimitive) object;
							if (primitive.toString() != null) {
								VoucherBasisCode = primitive.toString();
							}
						} else if ((object != null)
								&& object instanceof String) {
							VoucherBasisCode = (String) object;
						}
					} else if (http.name.equals("VoucherIssuanceID")) {
						if ((object != null)
								&& object.getClass().equals(SoapPrimitive.class)) {
							primitive = (SoapPrimitive) object;
							if (primitive.toString() != null) {
								// Throws NumberFormatException if the text is not a whole number,
								// e.g. "42" gives 42L but "4.2" fails.
								VoucherIssuanceID = new Long(primitive
										.toString());
							}
						} else if ((object != null)
								&& object instanceof Long) {
							VoucherIssuanceID = (Long) object;
						}
					} else if (http.name.equals("IssuanceReasonCode")) {
						if ((object != null)
								&& object.getClass().equals(SoapPrimitive.class)) {
							primitive = (SoapPrimitive) object;
							if (primitive.toString() != null) {
								IssuanceReasonCode = primitive.toString();
							}
						} else if ((object != null)
								&& object instanceof String) {
							IssuanceReasonCode = (String) object;
						}
					} else if (http.name.equals("Note")) {
						if ((object != null)
								&& object.getClass().equals(SoapPrimitive.class)) {
							primitive = (SoapPrimitive) object;
							if (primitive.toString() != null) {
								Note = primitive.toString();
							}
						} else if ((object != null)
								&& object instanceof String) {
							Note = (String) object;
						}
					} else if (http.name.equals("CurrencyCode")) {
						if ((object != null)
								&& object.getClass().equals(SoapPrimitive.class)) {
							primitive = (SoapPrimitive) object;
							if (primitive.toString() != null) {
								CurrencyCode = primitive.toString();
							}
						} else if ((object != null)
								&& object instanceof String) {
							CurrencyCode = (String) object;
						}
					} else if (http.name.equals("Amount")) {
						if ((object != null)
								&& object.getClass().equals(SoapPrimitive.class)) {
							primitive = (SoapPrimitive) object;
							if (primitive.toString() != null) {
								// The decimal text keeps its scale, e.g. "12.50" becomes 12.50
								// with scale 2; non-numeric text throws NumberFormatException.
								Amount = new BigDecimal(primitive.toString());
							}
						} else if ((object != null)
								&& object instanceof BigDecimal) {
							Amount = (BigDecimal) object;
						}
					} else if (http.name.equals("ExpirationDate")) {
						if ((object != null)
								&& object.getClass().equals(SoapPrimitive.class)) {
							primitive = (SoapPrimitive) object;
							if (primitive.toString() != null) {
								// The raw date text is handed to QUEHelper for parsing; the Date
								// branch below covers values already deserialized by the envelope.
								ExpirationDate = QUEHelper.ConvertFromWebService(primitive
										.toString());
							}
						} else if ((object != null)
								&& object instanceof Date) {
							ExpirationDate = (Date) object;
						}
					} else if (http.name.equals("InventorySegmentKey")) {
						if ((object != null)
								&& object.getClass().equals(SoapPrimitive.class)) {
							primitive = (SoapPrimitive) object;
							if (primitive.toString() != null) {
								InventorySegmentKey = primitive.toString();
							}
						} else if ((object != null)
								&& object instanceof String) {
							InventorySegmentKey = (String) object;
						}
					}

					else if (http.name.equals("Vouchers")) {
						Object complex = object;
						// The raw child value, including its nested voucher items, is handed to
						// QUEArrayOfVoucher together with the envelope.
						Vouchers = new QUEArrayOfVoucher(complex, envelope);
					}

				}
			}
		}
	}

	public Object getProperty(int propertyIndex) {
		// Own indices are offset by the parent's count; e.g. if the parent has 3 properties, index
		// 3 is VoucherBasisCode and 11 is Vouchers, while 0–2 reach the parent.
		int pos = super.getPropertyCount();
		if (propertyIndex == 0 + pos) {
			return VoucherBasisCode != null ? VoucherBasisCode
					: SoapPrimitive.NullSkip;
		} else if (propertyIndex == 1 + pos) {
			return VoucherIssuanceID != null ? VoucherIssuanceID
					: SoapPrimitive.NullSkip;
		} else if (propertyIndex == 2 + pos) {
			return IssuanceReasonCode != null ? IssuanceReasonCode
					: SoapPrimitive.NullSkip;
		} else if (propertyIndex == 3 + pos) {
			return Note != null ? Note : SoapPrimitive.NullSkip;

		} else if (propertyIndex == 4 + pos) {
			return CurrencyCode != null ? CurrencyCode : SoapPrimitive.NullSkip;

		} else if (propertyIndex == 5 + pos) {
			// Amount is sent as its decimal text, matching the STRING_CLASS type declared in
			// getPropertyInfo.
			return Amount != null ? Amount.toString() : SoapPrimitive.NullSkip;
		} else if (propertyIndex == 6 + pos) {
			// The date is written with QUEHelper's shared date-time format, so outgoing text
			// follows that helper's pattern.
			return ExpirationDate != null ? QUEHelper.getDateTimeFormat().format(
					ExpirationDate) : SoapPrimitive.NullSkip;

		} else if (propertyIndex == 7 + pos) {
			return InventorySegmentKey != null ? InventorySegmentKey
					: SoapPrimitive.NullSkip;
		} else if (propertyIndex == 8 + pos) {
			return Vouchers != null ? Vouchers : SoapPrimitive.NullSkip;
		}

		// Indices below pos, and any past this class's nine, are answered by the superclass.
		return super.getProperty(propertyIndex);
	}

	public int getPropertyCount() {
		// The 9 must equal the number of index slots handled in getProperty and getPropertyInfo,
		// or the serializer will skip or overrun properties.
		return super.getPropertyCount() + 9;
	}

	@SuppressWarnings("unchecked")
	public void getPropertyInfo(int propertyIndex, Hashtable arg1,
			PropertyInfo info) {
		// Each block fills type, name and the Voucher data-contract namespace for one index, in
		// the same order as getProperty.
		int pos = super.getPropertyCount();
		if (propertyIndex == 0 + pos) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "VoucherBasisCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}

		if (propertyIndex == 1 + pos) {
			// Declared as a long so the ID is written as a number, while Amount and ExpirationDate
			// below are declared as strings because getProperty returns them as text.
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "VoucherIssuanceID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}

		if (propertyIndex == 2 + pos) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "IssuanceReasonCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}

		if (propertyIndex == 3 + pos) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Note";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}

		if (propertyIndex == 4 + pos) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}

		if (propertyIndex == 5 + pos) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Amount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}

		if (propertyIndex == 6 + pos) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ExpirationDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}

		if (propertyIndex == 7 + pos) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "InventorySegmentKey";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}

		if (propertyIndex == 8 + pos) {
			// Declared as a vector so the voucher list is serialized as a repeated collection.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Vouchers";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}

		// Runs for every index, after this class's own checks, so the superclass can describe its
		// inherited properties.
		super.getPropertyInfo(propertyIndex, arg1, info);
	}

	public void setProperty(int arg0, Object arg1) {
	}

}
