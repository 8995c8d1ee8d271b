/*
 * Converts the primitive children of a SOAP element into a Vector of Integer and serializes it
 * back as repeated int elements, one per entry.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGArrayOfint extends Vector<Integer> implements KvmSerializable, Serializable {
	
	public BKGArrayOfint() {
	}
	
	public BKGArrayOfint(Object inObj, BKGExtendedSoapSerializationEnvelope envelope) {
		if (inObj == null) return;
		SoapObject soapObject = (SoapObject) inObj;
		int size = soapObject.getPropertyCount();
		for (int i0 = 0; i0 < size; i0++) {
			Object obj = soapObject.getProperty(i0);
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				String t = obj.toString();
				// Integer.valueOf parses the primitive's text: 42 gives 42, while an empty or
				// non-numeric string throws NumberFormatException and stops construction.
				add(t != null ? Integer.valueOf(t) : null);
			} else if (obj instanceof Integer) {
				// Values that already arrive as Integer objects are kept as is; any other type is
				// skipped.
				add((Integer) obj);
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		// Null entries are sent as nil.
		return get(index)!=null?get(index):SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		info.name="int";info.type=PropertyInfo.INTEGER_CLASS;
		info.namespace="http://schemas.microsoft.com/2003/10/Serialization/Arrays";
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
