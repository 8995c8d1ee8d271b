/*
 * Builds a Vector of PaxSSR objects from a SOAP element's children and lets ksoap2 serialize it
 * back as one PaxSSR element per entry.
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

public class BKGArrayOfPaxSSR extends Vector<BKGPaxSSR> implements KvmSerializable, Serializable {
	
	public BKGArrayOfPaxSSR() {
	}
	
	public BKGArrayOfPaxSSR(Object inObj, BKGExtendedSoapSerializationEnvelope envelope) {
		// A null source returns an empty list.
		if (inObj == null) return;
		SoapObject soapObject = (SoapObject) inObj;
		int size = soapObject.getPropertyCount();
		for (int i0 = 0; i0 < size; i0++) {
			Object obj = soapObject.getProperty(i0);
			// Each kept child is a non-null AttributeContainer converted by the envelope; others
			// are skipped, so two SSR elements around a null child give a two-entry list.
			if (obj != null && obj instanceof AttributeContainer) {
				AttributeContainer j1 = (AttributeContainer) soapObject.getProperty(i0);
				BKGPaxSSR j=(BKGPaxSSR)envelope.get(j1,BKGPaxSSR.class);
				add(j);
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		// Null entries go out as nil elements, keeping the output count equal to size().
		return get(index)!=null?get(index):SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		info.name="PaxSSR";info.type=BKGPaxSSR.class;
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
