/*
 * Holds BKGSegment items as a Vector that ksoap2 can both read from and write to a SOAP message.
 * The second constructor fills it from a parsed SoapObject; when writing, the count, property and
 * property-info methods expose each element in list order.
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

public class BKGArrayOfSegment extends Vector<BKGSegment> implements KvmSerializable, Serializable {
	
	public BKGArrayOfSegment() {
	}
	
	public BKGArrayOfSegment(Object inObj, BKGExtendedSoapSerializationEnvelope envelope) {
		if (inObj == null) return;
		SoapObject soapObject = (SoapObject) inObj;
		int size = soapObject.getPropertyCount();
		for (int i0 = 0; i0 < size; i0++) {
			Object obj = soapObject.getProperty(i0);
			// Only non-null attribute containers are converted through the envelope and appended,
			// so other children such as plain primitives are dropped.
			if (obj != null && obj instanceof AttributeContainer) {
				AttributeContainer j1 = (AttributeContainer) soapObject.getProperty(i0);
				BKGSegment j=(BKGSegment)envelope.get(j1,BKGSegment.class);
				add(j);
			}
		}
	}

	@Override
	public Object getProperty(int index) {
	
		// A null slot is emitted as a nil element rather than left out.
		return get(index)!=null?get(index):SoapPrimitive.NullNilElement;
		
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		info.name="Segment";info.type=BKGSegment.class;
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
