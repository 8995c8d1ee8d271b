/*
 * Collects baggage events from a SOAP response into a Vector and exposes them to ksoap2 for
 * writing. Reading converts each complex child through the envelope in source order, and writing
 * walks the vector by index.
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

public class BKGArrayOfBaggageEvent extends Vector<BKGBaggageEvent> implements KvmSerializable, Serializable {

	public BKGArrayOfBaggageEvent() {
		super();
	}
	
	/**
	 * A null argument gives an empty list, and other arguments must be a SoapObject. Only
	 * AttributeContainer children are converted, so four children with one primitive produce three
	 * events.
	 */
	@SuppressWarnings("unchecked")
	public BKGArrayOfBaggageEvent(Object inObj, BKGExtendedSoapSerializationEnvelope inEnvelope) {
		if (inObj != null) {
            SoapObject inSoapObject = (SoapObject)inObj;
            int size = inSoapObject.getPropertyCount();
            for (int i0 = 0; i0 < size; i0++) {
                Object obj = inSoapObject.getProperty(i0);
                if (obj != null && obj instanceof AttributeContainer) {
                    AttributeContainer inner = (AttributeContainer)inSoapObject.getProperty(i0);
                    BKGBaggageEvent j1 = (BKGBaggageEvent) inEnvelope.get(inner,BKGBaggageEvent.class);
                    this.add(j1);
                    continue;
                }
            }
        }
	}

	/**
	 * A stored null is returned as the ksoap2 nil marker, and an index outside the vector throws.
	 */
	public Object getProperty(int arg0) {
        return this.get(arg0)!=null?this.get(arg0):SoapPrimitive.NullNilElement;
    }

    public int getPropertyCount() {
        return this.size();
    }

	/**
	 * Every entry is described alike as a BaggageEvent element of class BKGBaggageEvent.
	 */
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
        info.name = "BaggageEvent";
		info.type = BKGBaggageEvent.class;
		info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }

    public void setProperty(int arg0, Object arg1) {
    }

}
