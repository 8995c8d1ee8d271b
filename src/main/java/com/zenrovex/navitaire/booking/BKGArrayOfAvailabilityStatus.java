/*
 * Reads a SOAP list of availability statuses into a Vector and serves it back to ksoap2. The
 * constructor fills the list from the complex children via the envelope. The property methods let
 * the writer walk those same entries by index.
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

public class BKGArrayOfAvailabilityStatus extends Vector<BKGAvailabilityStatus> implements KvmSerializable, Serializable {
	
	public BKGArrayOfAvailabilityStatus() {
		super();
	}
	
	/**
	 * The input must be null or a SoapObject. Each AttributeContainer child is converted by the
	 * envelope and appended, and any other child is ignored, so two statuses plus one text child
	 * yield two entries.
	 */
	@SuppressWarnings("unchecked")
	public BKGArrayOfAvailabilityStatus(Object inObj, BKGExtendedSoapSerializationEnvelope inEnvelope) {
		if (inObj != null) {
            SoapObject inSoapObject = (SoapObject) inObj;
            int size = inSoapObject.getPropertyCount();
            for (int i0 = 0; i0 < size; i0++) {
                Object obj = (Object) inSoapObject.getProperty(i0);
                if (obj != null && obj instanceof AttributeContainer) {
                	AttributeContainer inner = (AttributeContainer)inSoapObject.getProperty(i0);
					BKGAvailabilityStatus j1 = (BKGAvailabilityStatus)inEnvelope.get(inner,BKGAvailabilityStatus.class);
                    this.add(j1);
                    continue;
                }
            }
        }
	}
	
	/**
	 * Gives the nil marker in place of a null element, and an out-of-range index throws.
	 */
	public Object getProperty(int arg0) {
        return this.get(arg0)!=null ? this.get(arg0) : SoapPrimitive.NullNilElement;
    }

	public int getPropertyCount() {
	    return this.size();
	}
	
	/**
	 * The same element name and class are reported for each index.
	 */
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
	    info.name = "AvailabilityStatus";
		info.type = BKGAvailabilityStatus.class;
	    info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}
	
	public void setProperty(int arg0, Object arg1) {
	}

}
