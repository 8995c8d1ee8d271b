/*
 * Keeps the available passenger SSR entries of a SOAP message in a Vector. Incoming complex
 * children are converted through the envelope in order. Outgoing serialization reads the size,
 * each entry and one shared property description.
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

public class BKGArrayOfAvailablePaxSSR extends Vector<BKGAvailablePaxSSR> implements KvmSerializable, Serializable {
	
	public BKGArrayOfAvailablePaxSSR() {
		super();
	}
	
	/**
	 * Null input yields an empty list. Each child that is an AttributeContainer is handed to the
	 * envelope for BKGAvailablePaxSSR conversion and appended, and primitive or null children are
	 * passed over.
	 */
	@SuppressWarnings("unchecked")
	public BKGArrayOfAvailablePaxSSR(Object inObj, BKGExtendedSoapSerializationEnvelope inEnvelope) {
		if (inObj != null) {
            SoapObject inSoapObject = (SoapObject) inObj;
            int size = inSoapObject.getPropertyCount();
            for (int i0 = 0; i0 < size; i0++) {
                Object obj = (Object) inSoapObject.getProperty(i0);
                if (obj != null && obj instanceof AttributeContainer) {
                	AttributeContainer inner = (AttributeContainer)inSoapObject.getProperty(i0);
					BKGAvailablePaxSSR j1 = (BKGAvailablePaxSSR)inEnvelope.get(inner,BKGAvailablePaxSSR.class);
                    this.add(j1);
                    continue;
                }
            }
        }
	}
	
	/**
	 * Null entries are written as SoapPrimitive.NullNilElement, and an index beyond the size
	 * throws.
	 */
	public Object getProperty(int arg0) {
        return this.get(arg0)!=null ? this.get(arg0) : SoapPrimitive.NullNilElement;
    }

	public int getPropertyCount() {
	    return this.size();
	}

	/**
	 * The index is not consulted, so every entry carries the name AvailablePaxSSR and the element
	 * class.
	 */
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
	    info.name = "AvailablePaxSSR";
		info.type = BKGAvailablePaxSSR.class;
	    info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";	
	}

	public void setProperty(int arg0, Object arg1) {
	}

}
