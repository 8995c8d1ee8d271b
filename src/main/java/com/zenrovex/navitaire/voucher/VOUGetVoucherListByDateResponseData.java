/*
 * Extends VOUResponseBase with two lists: one of voucher items by date and one of other service
 * information. The constructor lets the base class read its own properties from the SoapObject
 * first, then scans the same object for the two list elements by name. On write, the base class's
 * indices come first and the two lists are appended at the base count and the base count plus one.
 * For that reason getProperty, getPropertyCount and getPropertyInfo all offset from
 * super.getPropertyCount.
 */
package com.zenrovex.navitaire.voucher;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VOUGetVoucherListByDateResponseData extends VOUResponseBase implements org.ksoap2.serialization.KvmSerializable { 
	public VOUArrayOfGetVoucherByDateItem GetVoucherByDateList = new VOUArrayOfGetVoucherByDateItem();
	public VOUArrayOfOtherServiceInformation OtherServiceInformations = new VOUArrayOfOtherServiceInformation();

	public VOUGetVoucherListByDateResponseData() {	}

	public VOUGetVoucherListByDateResponseData(Object soapObject, VOUExtendedSoapSerializationEnvelope __envelope) {
		// The base constructor runs before the null check, so it receives a null input as well. On
		// null, both lists keep their empty defaults.
		super(soapObject, __envelope);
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

				if (info.name.equals("GetVoucherByDateList")) {
					GetVoucherByDateList = new VOUArrayOfGetVoucherByDateItem(obj,__envelope);
				}				
				else if (info.name.equals("OtherServiceInformations")) {
					OtherServiceInformations = new VOUArrayOfOtherServiceInformation(obj, __envelope);
				}
			}
		}
	}

	@Override
	public Object getProperty(int arg0) {
		// For example, if the base reports 3 properties, index 3 is GetVoucherByDateList, index 4
		// is OtherServiceInformations, and indices 0 to 2 go to super.
		int count = super.getPropertyCount();
		if (arg0 == count + 0) {
			return GetVoucherByDateList != null ? GetVoucherByDateList: SoapPrimitive.NullSkip;
		}
		else if (arg0 == count + 1) {
			return OtherServiceInformations != null ? OtherServiceInformations: SoapPrimitive.NullSkip;
		}
		else {
			return super.getProperty(arg0);
		}
	}

	@Override
	public int getPropertyCount() {
		return super.getPropertyCount() +2;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		int count = super.getPropertyCount();
		if (index == count + 0) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "GetVoucherByDateList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == count + 1) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "OtherServiceInformations";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		// This call runs for every index, including the two handled above, so for those indices
		// anything the base writes into info overrides the values set here.
		super.getPropertyInfo(index, arg1, info);
	}

	/**
	 * Does nothing, so values supplied by index are discarded.
	 */
	@Override
	public void setProperty(int index, Object arg1) {
	}
}
