/*
 * Holds a typed list of VOUGetVoucherByDateItem that ksoap2 can fill from a SOAP response and
 * write back out. The envelope turns each child node into an item inside the two-argument
 * constructor. The KvmSerializable methods then expose the list by position, one
 * GetVoucherByDateItem element per entry.
 */
package com.zenrovex.navitaire.voucher;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VOUArrayOfGetVoucherByDateItem extends Vector<VOUGetVoucherByDateItem> implements KvmSerializable
{
	public VOUArrayOfGetVoucherByDateItem() {
		super();
	}

	/**
	 * Passing null gives an empty list, and a non-SoapObject argument fails at the cast.
	 */
	public VOUArrayOfGetVoucherByDateItem(Object inObj,
			VOUExtendedSoapSerializationEnvelope _envelope) {
		if (inObj != null) {
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();
			for (int i = 0; i < size; i++) {
				Object obj = soapObject.getProperty(i);
				if (obj != null && obj instanceof AttributeContainer) {
					AttributeContainer j = (AttributeContainer) soapObject
							.getProperty(i);
					// The envelope does the per-item conversion, and the cast assumes it returns a
					// VOUGetVoucherByDateItem for that class argument.
					VOUGetVoucherByDateItem objVOUGetVoucherByDateItem = (VOUGetVoucherByDateItem) _envelope
							.get(j, VOUGetVoucherByDateItem.class);
					this.add(objVOUGetVoucherByDateItem);
				}
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		// Null entries become a nil element, while an index outside 0 to size minus one makes
		// Vector.get throw.
		return get(index) != null ? this.get(index) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		// The property count always equals the number of entries.
		return size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		info.name = "GetVoucherByDateItem";
		info.type = VOUGetVoucherByDateItem.class;
		info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	}

	@Override
	public void setProperty(int index, Object value) {
		
	}
}
