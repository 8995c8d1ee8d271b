/*
 * Maps a payment voucher record to and from ksoap2 SOAP objects. The two-argument constructor
 * fills the five fields from a received SoapObject by matching property names. For sending,
 * getPropertyCount, getPropertyInfo and getProperty describe the same fields by fixed index 0 to
 * 4, so the index order in those two methods must stay in step. An unset field is reported as
 * SoapPrimitive.NullSkip, ksoap2's marker for leaving that element out.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGPaymentVoucher extends AttributeContainer implements KvmSerializable, Serializable {
	public Long VoucherIDField;
	public Long VoucherTransaction;
	public Boolean OverrideVoucherRestrictions;
	public Boolean OverrideAmount;
	public String RecordLocator;
	
	public BKGPaymentVoucher() {
		super();
	}
	
	/**
	 * Null input, or an AttributeContainer that is not a SoapObject, returns early and leaves
	 * every field null. Any other non-null type fails the cast below with a ClassCastException.
	 */
	public BKGPaymentVoucher(Object paramObject, BKGExtendedSoapSerializationEnvelope envelope) {
		if (paramObject == null)
			return;
		AttributeContainer inObj = (AttributeContainer) paramObject;
		if (!(inObj instanceof SoapObject))
			return;
		SoapObject soapObject = (SoapObject)inObj;
		int size = soapObject.getPropertyCount();
		// Properties are matched by name, so their order in the message does not matter. Unknown
		// names are ignored, and a repeated name overwrites the earlier value.
		for (int y = 0; y <size; y++) {
			PropertyInfo info=soapObject.getPropertyInfo(y);
			Object obj = info.getValue();
			if (info.name.equals("VoucherIDField")) {
				// Wire text arrives as a SoapPrimitive and is parsed, so "42" becomes 42L, while
				// non-numeric text throws NumberFormatException. A value already decoded as a Long
				// is taken as is.
				if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						VoucherIDField = new Long(j.toString());
				}
				else if (obj!= null && obj instanceof Long){
					VoucherIDField = (Long) obj;
				}					
			}
			else if (info.name.equals("VoucherTransaction")) {
				if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						VoucherTransaction = new Long(j.toString());
				}
				else if (obj!= null && obj instanceof Long){
					VoucherTransaction = (Long) obj;
				}					
			}
			else if (info.name.equals("OverrideVoucherRestrictions")) {
				// new Boolean(text) yields true only for "true" in any letter case, so "1" or
				// "yes" give false.
				if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						OverrideVoucherRestrictions = new Boolean(j.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					OverrideVoucherRestrictions = (Boolean) obj;
				}					
			}
			else if (info.name.equals("OverrideAmount")) {
				if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						OverrideAmount = new Boolean(j.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					OverrideAmount = (Boolean) obj;
				}					
			}
			else if (info.name.equals("RecordLocator")) {
				if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						RecordLocator = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					RecordLocator = (String) obj;
				}					
			}
		}
	}
		
	/**
	 * Indexes 0 to 4 map to the fields in the same order as getPropertyInfo; any other index
	 * returns null.
	 */
	public Object getProperty(int propertyIndex) {
		int count = propertyIndex;
		if (count == 0) {
			return VoucherIDField != null ? VoucherIDField : SoapPrimitive.NullSkip;
		}
		if (count == 1) {
			return VoucherTransaction != null ? VoucherTransaction : SoapPrimitive.NullSkip;
		}
		if (count == 2) {
			return OverrideVoucherRestrictions != null ? OverrideVoucherRestrictions : SoapPrimitive.NullSkip;
		}
		if (count == 3) {
			return OverrideAmount != null ? OverrideAmount : SoapPrimitive.NullSkip;
		}
		if (count == 4) {
			return RecordLocator != null ? RecordLocator : SoapPrimitive.NullSkip;
		}
		return null;
	}
	
	
	/**
	 * Must equal the number of indexes handled in getProperty and getPropertyInfo.
	 */
	public int getPropertyCount() {
		return 5;
	}
		
	/**
	 * Each index sets the element name, its ksoap2 type and the booking data-contract namespace.
	 * An index outside 0 to 4 leaves info untouched.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		int count=propertyIndex;
		if (count == 0) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "VoucherIDField";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (count == 1) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "VoucherTransaction";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (count == 2) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "OverrideVoucherRestrictions";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (count == 3) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "OverrideAmount";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (count == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RecordLocator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}


	@Override
	public void setProperty(int arg0, Object arg1) {
		
	}

}
