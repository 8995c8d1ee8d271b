/*
 * Keeps BKGTCWarning values as a ksoap2-serializable list. Parsing runs once in the constructor
 * that takes an envelope, skipping null and non-container children; serializing walks indexes 0 to
 * size-1 using the methods below.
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

public class BKGArrayOfTCWarning extends Vector<BKGTCWarning> implements KvmSerializable, Serializable {
	
	public BKGArrayOfTCWarning() {
	}
	
	public BKGArrayOfTCWarning(Object inObj, BKGExtendedSoapSerializationEnvelope envelope) {
		// Null input leaves the vector empty.
		if (inObj == null) return;
		SoapObject soapObject = (SoapObject) inObj;
		int size = soapObject.getPropertyCount();
		for (int i0 = 0; i0 < size; i0++) {
			Object obj = soapObject.getProperty(i0);
			if (obj != null && obj instanceof AttributeContainer) {
				AttributeContainer j1 = (AttributeContainer) soapObject.getProperty(i0);
				BKGTCWarning j=(BKGTCWarning)envelope.get(j1,BKGTCWarning.class);
				add(j);
			}
		}
	}

	@Override
	public Object getProperty(int index) {
	
		// For an index holding null, the nil marker is returned so the slot still appears in the
		// output.
		return get(index)!=null?get(index):SoapPrimitive.NullNilElement;
		
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		// The same TCWarning name and Common namespace apply at every index.
		info.name="TCWarning";info.type=BKGTCWarning.class;
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
