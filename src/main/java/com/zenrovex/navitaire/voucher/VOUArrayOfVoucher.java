/*
 * Keeps a list of VOUVoucher and adapts it to ksoap2 serialization. The two-argument constructor
 * reads a SoapObject and has the envelope convert each suitable child into a VOUVoucher. Output
 * goes through getProperty, getPropertyCount and getPropertyInfo, which expose the entries by
 * index as repeated Voucher elements.
 */
package com.zenrovex.navitaire.voucher;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VOUArrayOfVoucher extends Vector<VOUVoucher> implements KvmSerializable
{
	public VOUArrayOfVoucher() {
		super();
	}

	/**
	 * A null inObj yields an empty list, and a value that is not a SoapObject throws at the cast.
	 */
	public VOUArrayOfVoucher(Object inObj, VOUExtendedSoapSerializationEnvelope _envelope) {
		if (inObj != null) {
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();
			for (int i = 0; i < size; i++) {
				Object obj = soapObject.getProperty(i);
				// Null children and non-AttributeContainer children are skipped, so indexes in
				// this list need not match the source node's indexes.
				if (obj != null && obj instanceof AttributeContainer) {
					AttributeContainer j = (AttributeContainer) soapObject.getProperty(i);
					VOUVoucher objVOUVoucher = (VOUVoucher) _envelope.get(j, VOUVoucher.class);
					this.add(objVOUVoucher);
				}
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		// A null stored entry is reported as the nil element.
		return get(index) != null ? this.get(index) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// Each index gets the same descriptor, because every entry is a VOUVoucher.
		info.name = "Voucher";
		info.type = VOUVoucher.class;
		info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
