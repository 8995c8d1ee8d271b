/*
 * Holds a voucher balance response and converts it between a ksoap2 SoapObject and typed fields.
 * The fields cover amounts, currency codes, customer details, a nested voucher, a name-restriction
 * value and a list of other service information. The constructor dispatches on element name:
 * amounts are parsed from primitive text with BigDecimal, VOUName and VOUVoucher are resolved
 * through the envelope's get, and the list is built by its own array constructor. On write,
 * getProperty and getPropertyInfo share a fixed index order 0 to 12. That order differs from the
 * field order, which is harmless for reading because reading matches by name.
 */
package com.zenrovex.navitaire.voucher;

import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VOUGetVoucherInfoResponseData extends AttributeContainer implements org.ksoap2.serialization.KvmSerializable { 

	/**
	 * Amounts are kept as BigDecimal, so decimal text keeps its scale through the round trip. For
	 * example, "12.50" parses to 12.50, and toString gives back "12.50".
	 */
	public BigDecimal RedeemableAmount; 
	public BigDecimal CalculatedAmount;
	public BigDecimal AvailableAmount;
	public BigDecimal ReversableAmount;
	public String CurrencyCode;
	public BigDecimal ForeignReversableAmount;
	public String ForeignAvailableCurrencyCode;
	public BigDecimal ForeignAvailableAmount;
	public VOUVoucher Voucher;
	public VOUName CustomerName;
	public String CustomerNumber;
	/**
	 * This field is read from, and written as, the element named "VoucherNameRestriction", not the
	 * field's own name.
	 */
	public VOUEnums.VoucherNameRestriction VoucherNameRestriction_2;
	/**
	 * Starts as an empty list rather than null, so when no matching element arrives, or the input
	 * is null, getProperty index 12 sends an empty list instead of skipping it.
	 */
	public VOUArrayOfOtherServiceInformation OtherServiceInformationList = new VOUArrayOfOtherServiceInformation();

	public VOUGetVoucherInfoResponseData() {
	}

	/**
	 * A null input returns after the field initializers have run, so every scalar and nested field
	 * stays null while OtherServiceInformationList stays an empty list. Unknown element names are
	 * ignored, and a repeated name overwrites the earlier value.
	 */
	public VOUGetVoucherInfoResponseData(Object soapObject, VOUExtendedSoapSerializationEnvelope __envelope) {

		if (soapObject == null) {
			return;
		}
		AttributeContainer inObj = (AttributeContainer) soapObject;
		if (inObj instanceof SoapObject) {
			SoapObject soap = (SoapObject) inObj;

			int size = soap.getPropertyCount();
			for (int i0 = 0; i0 < size; i0++) {
				PropertyInfo info = soap.getPropertyInfo(i0);
				Object obj = info.getValue();

				if (info.name.equals("RedeemableAmount")) {
					if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							// new BigDecimal throws NumberFormatException on text that is not a
							// decimal number, such as an empty element, which aborts the whole
							// constructor. For example, "100.00" becomes 100.00.
							RedeemableAmount = new BigDecimal(j.toString());
						}
					}
					else if (obj != null && obj instanceof BigDecimal){
						RedeemableAmount = (BigDecimal) obj;
					}
				}				
				else if (info.name.equals("CalculatedAmount")) {
					if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							CalculatedAmount = new BigDecimal(j.toString());
						}
					}
					else if (obj != null && obj instanceof BigDecimal){
						CalculatedAmount = (BigDecimal) obj;
					}
				}				
				else if (info.name.equals("AvailableAmount")) {
					if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							AvailableAmount = new BigDecimal(j.toString());
						}
					}
					else if (obj != null && obj instanceof BigDecimal){
						AvailableAmount = (BigDecimal) obj;
					}
				}				
				else if (info.name.equals("ReversableAmount")) {
					if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							ReversableAmount = new BigDecimal(j.toString());
						}
					}
					else if (obj != null && obj instanceof BigDecimal){
						ReversableAmount = (BigDecimal) obj;
					}
				}				
				else if (info.name.equals("CurrencyCode")) {
					if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							CurrencyCode = j.toString();
						}
					}
					else if (obj != null && obj instanceof String){
						CurrencyCode = (String) obj;
					}
				}				
				else if (info.name.equals("ForeignReversableAmount")) {
					if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							ForeignReversableAmount = new BigDecimal(j.toString());
						}
					}
					else if (obj != null && obj instanceof BigDecimal){
						ForeignReversableAmount = (BigDecimal) obj;
					}
				}				
				else if (info.name.equals("ForeignAvailableCurrencyCode")) {
					if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							ForeignAvailableCurrencyCode = j.toString();
						}
					}
					else if (obj != null && obj instanceof String){
						ForeignAvailableCurrencyCode = (String) obj;
					}
				}				
				else if (info.name.equals("ForeignAvailableAmount")) {
					if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							ForeignAvailableAmount = new BigDecimal(j.toString());
						}
					}
					else if (obj != null && obj instanceof BigDecimal){
						ForeignAvailableAmount = (BigDecimal) obj;
					}
				}			
				else if (info.name.equals("VoucherNameRestriction")) {
					if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							// The text is turned into the enum value by
							// VOUEnums.VoucherNameRestriction.fromString.
							VoucherNameRestriction_2 = VOUEnums.VoucherNameRestriction.fromString(j.toString());
						}
					}
					else if (obj != null && obj instanceof VOUEnums.VoucherNameRestriction){
						VoucherNameRestriction_2 = (VOUEnums.VoucherNameRestriction) obj;
					}
				}
				else if (info.name.equals("CustomerNumber")) {
					if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							CustomerNumber = j.toString();
						}
					}
					else if (obj != null && obj instanceof String){
						CustomerNumber = (String) obj;
					}
				}
				else if (info.name.equals("CustomerName")) {
					// Unlike the scalar branches, there is no null or type check here: obj is
					// handed to the envelope's get with the target class, and the result is cast
					// to VOUName.
					CustomerName = (VOUName)__envelope.get(obj, VOUName.class);				
				}
				else if (info.name.equals("Voucher")) {
					Voucher = (VOUVoucher)__envelope.get(obj, VOUVoucher.class);				
				}
				else if (info.name.equals("OtherServiceInformationList")) {
					// Replaces the default empty list with one built from this element, and passes
					// obj on even when it is null.
					OtherServiceInformationList = new VOUArrayOfOtherServiceInformation(obj, __envelope);
				}
			}
		}
	}

	@Override
	public Object getProperty(int arg0) {
		// Index order must match getPropertyInfo. Amounts are sent as plain decimal strings, which
		// matches their STRING_CLASS declaration there.
		if (arg0 == 0) {
			return RedeemableAmount != null ? RedeemableAmount.toString() : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 1) {
			return CalculatedAmount != null ? CalculatedAmount.toString() : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 2) {
			return AvailableAmount != null ? AvailableAmount.toString() : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 3) {
			return ReversableAmount != null ? ReversableAmount.toString() : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 4) {
			return CurrencyCode != null ? CurrencyCode: SoapPrimitive.NullSkip;
		}
		else if (arg0 == 5) {
			return ForeignReversableAmount != null ? ForeignReversableAmount.toString(): SoapPrimitive.NullSkip;
		}
		else if (arg0 == 6) {
			return ForeignAvailableCurrencyCode != null ? ForeignAvailableCurrencyCode: SoapPrimitive.NullSkip;
		}
		else if (arg0 == 7) {
			return ForeignAvailableAmount != null ? ForeignAvailableAmount.toString(): SoapPrimitive.NullSkip;
		}
		else if (arg0 == 8) {
			// The enum goes out as its toString text.
			return VoucherNameRestriction_2 != null ? VoucherNameRestriction_2.toString(): SoapPrimitive.NullSkip;
		}
		else if (arg0 == 9) {
			return CustomerNumber != null ? CustomerNumber: SoapPrimitive.NullSkip;
		}
		else if (arg0 == 10) {
			return CustomerName != null ? CustomerName: SoapPrimitive.NullSkip;
		}
		else if (arg0 == 11) {
			return Voucher != null ? Voucher: SoapPrimitive.NullSkip;
		}
		else if (arg0 == 12) {
			// This is null only if the field was assigned null after construction, because both
			// constructors leave a list in place.
			return OtherServiceInformationList != null ? OtherServiceInformationList: SoapPrimitive.NullSkip;
		}
		// Any index outside 0 to 12 lands here.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// This must equal the number of indices handled by both getProperty and getPropertyInfo.
		return 13;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		// Each index writes type, name and namespace. Any index outside 0 to 12 leaves info
		// unchanged.
		if (index == 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RedeemableAmount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}

		if (index == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CalculatedAmount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}

		if (index == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AvailableAmount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}

		if (index == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ReversableAmount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}	
		if (index == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ForeignReversableAmount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 6) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ForeignAvailableCurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 7) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ForeignAvailableAmount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 8) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "VoucherNameRestriction";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 9) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CustomerNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 10) {
			// The type is declared as the class itself, which matches getProperty returning the
			// VOUName object rather than text.
			info.type = VOUName.class;
			info.name = "CustomerName";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 11) {
			info.type = VOUVoucher.class;
			info.name = "Voucher";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 12) {
			// The list is declared as VECTOR_CLASS, which matches getProperty returning the array
			// object itself.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "OtherServiceInformationList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
	}

	/**
	 * Does nothing, so values supplied by index are discarded. Fields are filled only by the
	 * parsing constructor or by direct assignment.
	 */
	@Override
	public void setProperty(int index, Object arg1) {
	}
}
