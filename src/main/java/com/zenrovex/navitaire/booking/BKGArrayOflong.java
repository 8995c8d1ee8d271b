/*
 * Holds a list of long values parsed from SOAP primitives and exposes them to ksoap2 as repeated
 * long elements typed with LONG_CLASS.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGArrayOflong extends Vector<Long> implements KvmSerializable, Serializable {
	
	public BKGArrayOflong() {
	}
	
	public BKGArrayOflong(Object inObj, BKGExtendedSoapSerializationEnvelope envelope) {
		if (inObj == null) return;
		SoapObject soapObject = (SoapObject) inObj;
		int size = soapObject.getPropertyCount();
		for (int i0 = 0; i0 < size; i0++) {
			Object obj = soapObject.getProperty(i0);
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				String t = obj.toString();
				// Long.valueOf parses the text, so a child reading 9000000000, beyond int range,
				// is kept exactly; non-numeric text throws NumberFormatException.
				add(t != null ? Long.valueOf(t) : null);
			} else if (obj instanceof Long) {
				// Already-typed Long values are added directly; children of other types are
				// dropped, shortening the list.
				add((Long) obj);
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		// A null entry is written as nil instead of being skipped.
		return get(index)!=null?get(index):SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		info.name="long";info.type=PropertyInfo.LONG_CLASS;
		info.namespace="http://schemas.microsoft.com/2003/10/Serialization/Arrays";
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
