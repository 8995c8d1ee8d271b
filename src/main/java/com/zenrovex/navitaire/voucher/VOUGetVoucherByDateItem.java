/*
 * Maps one voucher record between a parsed ksoap2 SOAP object and seven public fields, and back
 * out again for serialization. The reading constructor walks the incoming children and matches
 * each one by element name. It accepts either primitive text, which it converts, or an already
 * typed value. The writing side exposes the same fields at fixed indices 0 to 6 through
 * getProperty and getPropertyInfo, so the two methods must keep the same order. Dates are parsed
 * with VOUHelper.ConvertFromWebService on the way in and formatted with
 * VOUHelper.getDateTimeFormat on the way out.
 */
package com.zenrovex.navitaire.voucher;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VOUGetVoucherByDateItem extends AttributeContainer implements org.ksoap2.serialization.KvmSerializable { 
	public Long VoucherID; 
	public Long VoucherIssuanceID; 
	public String VoucherReference; 
	public Date Expiration; 
	public String RecordLocator; 
	public String Note; 
	public Date CreatedDate; 

	public VOUGetVoucherByDateItem() {
	}

	/**
	 * Fills fields from the SoapObject's children matched by element name, so child order does not
	 * matter, unknown names are ignored and a repeated name overwrites the earlier value. A null
	 * input leaves every field null, and an input that is not an AttributeContainer throws
	 * ClassCastException at the cast.
	 */
	public VOUGetVoucherByDateItem(Object soapObject, VOUExtendedSoapSerializationEnvelope __envelope) {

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

				if (info.name.equals("VoucherID")) {
					// This is an exact class match, so a subclass of SoapPrimitive skips this
					// branch and also fails the Long test below, which leaves the field unset.
					if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							// Long.valueOf throws NumberFormatException on non-numeric text such
							// as an empty element, which aborts the whole constructor. For
							// example, "12345" becomes 12345L.
							VoucherID = Long.valueOf(j.toString());
						}
					}
					else if (obj != null && obj instanceof Long){
						VoucherID = (Long) obj;
					}
				}				
				else if (info.name.equals("VoucherIssuanceID")) {
					if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							VoucherIssuanceID = Long.valueOf(j.toString());
						}
					}
					else if (obj != null && obj instanceof Long){
						VoucherIssuanceID = (Long) obj;
					}
				}				
				else if (info.name.equals("VoucherReference")) {
					if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							VoucherReference = j.toString();
						}
					}
					else if (obj != null && obj instanceof String){
						VoucherReference = (String) obj;
					}
				}				
				else if (info.name.equals("Expiration")) {
					if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							// Parsing of the date text is left entirely to
							// VOUHelper.ConvertFromWebService.
							Expiration = VOUHelper.ConvertFromWebService(j.toString());
						}
					}
					else if (obj != null && obj instanceof Date){
						Expiration = (Date) obj;
					}
				}				
				else if (info.name.equals("RecordLocator")) {
					if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							RecordLocator = j.toString();
						}
					}
					else if (obj != null && obj instanceof String){
						RecordLocator = (String) obj;
					}
				}				
				else if (info.name.equals("Note")) {
					if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							Note = j.toString();
						}
					}
					else if (obj != null && obj instanceof String){
						Note = (String) obj;
					}
				}				
				else if (info.name.equals("CreatedDate")) {
					if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null) {
							CreatedDate = VOUHelper.ConvertFromWebService(j.toString());
						}
					}
					else if (obj != null && obj instanceof Date){
						CreatedDate = (Date) obj;
					}
				}			
			}
		}
	}

	@Override
	public Object getProperty(int arg0) {
		// Index order must match getPropertyInfo. A null field returns NullSkip so that element is
		// left out, and any index outside 0 to 6 returns null.
		if (arg0 == 0) {
			return VoucherID != null ? VoucherID: SoapPrimitive.NullSkip;
		}
		else if (arg0 == 1) {
			return VoucherIssuanceID != null ? VoucherIssuanceID: SoapPrimitive.NullSkip;
		}
		else if (arg0 == 2) {
			return VoucherReference != null ? VoucherReference: SoapPrimitive.NullSkip;
		}
		else if (arg0 == 3) {
			// The date goes out as formatted text, which is why getPropertyInfo declares index 3
			// as STRING_CLASS rather than a date type.
			return Expiration != null ? VOUHelper.getDateTimeFormat().format(Expiration): SoapPrimitive.NullSkip;
		}
		else if (arg0 == 4) {
			return RecordLocator != null ? RecordLocator: SoapPrimitive.NullSkip;
		}
		else if (arg0 == 5) {
			return Note != null ? Note: SoapPrimitive.NullSkip;
		}
		else if (arg0 == 6) {
			return CreatedDate != null ? VOUHelper.getDateTimeFormat().format(CreatedDate): SoapPrimitive.NullSkip;
		}		return null;
	}

	@Override
	public int getPropertyCount() {
		// This must equal the number of indices handled by both getProperty and getPropertyInfo,
		// otherwise fields are dropped or null is returned.
		return 7;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		if (index == 0) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "VoucherID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}

		if (index == 1) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "VoucherIssuanceID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}

		if (index == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "VoucherReference";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}

		if (index == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Expiration";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}

		if (index == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RecordLocator";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}

		if (index == 5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Note";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}

		if (index == 6) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CreatedDate";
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
