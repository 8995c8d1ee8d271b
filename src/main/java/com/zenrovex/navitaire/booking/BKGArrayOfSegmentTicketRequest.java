/*
 * Wraps a list of BKGSegmentTicketRequest objects for ksoap2 serialization. Parsing happens once
 * in the envelope-taking constructor, which appends children in message order; writing reads the
 * list back through getPropertyCount, getProperty and getPropertyInfo.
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

public class BKGArrayOfSegmentTicketRequest extends Vector<BKGSegmentTicketRequest> implements KvmSerializable, Serializable {
	
	public BKGArrayOfSegmentTicketRequest() {
	}
	
	public BKGArrayOfSegmentTicketRequest(Object inObj, BKGExtendedSoapSerializationEnvelope envelope) {
		// A null input gives an empty list; a non-SoapObject input makes the cast below throw.
		if (inObj == null) return;
		SoapObject soapObject = (SoapObject) inObj;
		int size = soapObject.getPropertyCount();
		for (int i0 = 0; i0 < size; i0++) {
			Object obj = soapObject.getProperty(i0);
			if (obj != null && obj instanceof AttributeContainer) {
				AttributeContainer j1 = (AttributeContainer) soapObject.getProperty(i0);
				BKGSegmentTicketRequest j=(BKGSegmentTicketRequest)envelope.get(j1,BKGSegmentTicketRequest.class);
				add(j);
			}
		}
	}

	@Override
	public Object getProperty(int index) {
	
		// Null entries become nil elements; an index outside 0 to size-1 throws from Vector.get.
		return get(index)!=null?get(index):SoapPrimitive.NullNilElement;
		
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		// The index is ignored, so every element is written under the same name, type and
		// namespace.
		info.name="SegmentTicketRequest";info.type=BKGSegmentTicketRequest.class;
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
