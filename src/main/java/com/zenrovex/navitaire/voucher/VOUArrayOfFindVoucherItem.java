/*
 * Holds a typed list of VOUFindVoucherItem and lets ksoap2 build it from and write it to SOAP. The
 * two-argument constructor fills the list from a parsed SoapObject, and the KvmSerializable
 * methods then report each entry as one repeated FindVoucherItem element.
 */
package com.zenrovex.navitaire.voucher;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VOUArrayOfFindVoucherItem extends Vector<VOUFindVoucherItem> implements KvmSerializable
{
	public VOUArrayOfFindVoucherItem() {
		super();
	}

	/**
	 * A null inObj leaves the list empty; any other value must be a SoapObject or the cast throws
	 * ClassCastException.
	 */
	public VOUArrayOfFindVoucherItem(Object inObj, VOUExtendedSoapSerializationEnvelope _envelope) {
		if (inObj != null) {
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();
			for (int i = 0; i < size; i++) {
				 Object obj = soapObject.getProperty(i);
				 // Null children and children that are not AttributeContainers are skipped, so the
				 // list can end up shorter than the SOAP node's property count.
				 if (obj != null && obj instanceof AttributeContainer) {
					AttributeContainer j = (AttributeContainer) soapObject
							.getProperty(i);
					VOUFindVoucherItem objVOUFindVoucherItem = (VOUFindVoucherItem) _envelope.get(j, VOUFindVoucherItem.class);
					this.add(objVOUFindVoucherItem);
				}
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		// A null entry is written as a nil element rather than omitted.
		return get(index) != null ? this.get(index): SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// The index is ignored, so every entry is described with the same element name, type and
		// namespace.
		info.name = "FindVoucherItem";
		info.type = VOUFindVoucherItem.class;
		info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	}

	@Override
	public void setProperty(int index, Object value) {
		
	}
}
