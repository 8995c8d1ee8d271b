/*
 * Holds BKGServiceCancelRequestItem entries for ksoap2, reading them from a SoapObject in the
 * envelope-taking constructor and writing them back through the KvmSerializable property methods.
 * Unlike the Booking-namespace lists, its items are tagged with the TravelCommerce data-contract
 * namespace.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGArrayOfServiceCancelRequestItem extends Vector<BKGServiceCancelRequestItem> implements KvmSerializable, Serializable {
	
	public BKGArrayOfServiceCancelRequestItem() {
	}
	
	public BKGArrayOfServiceCancelRequestItem(Object inObj, BKGExtendedSoapSerializationEnvelope envelope) {
		if (inObj == null) return;
		SoapObject soapObject = (SoapObject) inObj;
		int size = soapObject.getPropertyCount();
		for (int i0 = 0; i0 < size; i0++) {
			Object obj = soapObject.getProperty(i0);
			// Null children and any child that is not an attribute container are passed over, so a
			// SoapObject with no qualifying children yields an empty list.
			if (obj != null && obj instanceof AttributeContainer) {
				AttributeContainer j1 = (AttributeContainer) soapObject.getProperty(i0);
				BKGServiceCancelRequestItem j=(BKGServiceCancelRequestItem)envelope.get(j1,BKGServiceCancelRequestItem.class);
				add(j);
			}
		}
	}

	@Override
	public Object getProperty(int index) {
	
		return get(index)!=null?get(index):SoapPrimitive.NullNilElement;
		
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		info.name="ServiceCancelRequestItem";info.type=BKGServiceCancelRequestItem.class;
		// Every element, whatever its index, is written as ServiceCancelRequestItem in this
		// namespace.
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/TravelCommerce";
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
