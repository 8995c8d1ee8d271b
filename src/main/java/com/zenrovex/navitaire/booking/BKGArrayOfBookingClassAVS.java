/*
 * Turns a SOAP array of booking class AVS items into a Vector and back. The constructor converts
 * complex children through the envelope in order. getPropertyCount, getProperty and
 * getPropertyInfo let ksoap2 serialize the same entries.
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

public class BKGArrayOfBookingClassAVS extends Vector<BKGBookingClassAVS> implements KvmSerializable, Serializable {
	
	public BKGArrayOfBookingClassAVS() {
		super();
	}
	
	/**
	 * Null input leaves the list empty. A child is converted only when it is a non-null
	 * AttributeContainer, and other children are dropped, so positions can shift relative to the
	 * source.
	 */
	@SuppressWarnings("unchecked")
	public BKGArrayOfBookingClassAVS(Object inObj, BKGExtendedSoapSerializationEnvelope inEnvelope) {
		if (inObj!=null) {
            SoapObject inSoapObject = (SoapObject)inObj;
            int size = inSoapObject.getPropertyCount();
            for (int i0=0; i0<size; i0++) {
                Object obj = inSoapObject.getProperty(i0);
                if (obj!=null && obj instanceof AttributeContainer) {
                	AttributeContainer inner = (AttributeContainer)inSoapObject.getProperty(i0);
                	BKGBookingClassAVS j1 = (BKGBookingClassAVS)inEnvelope.get(inner,BKGBookingClassAVS.class);
                    this.add(j1);
                    continue;
                }
            }
        }
	}

	/**
	 * Substitutes the nil marker for a null entry, and an out-of-range index throws.
	 */
	public Object getProperty(int arg0) {
        return this.get(arg0)!=null?this.get(arg0):SoapPrimitive.NullNilElement;
    }
	
    public int getPropertyCount() {
        return this.size();
    }
    
	/**
	 * Returns the same name, class and namespace for every index.
	 */
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
        info.name = "BookingClassAVS";
		info.type = BKGBookingClassAVS.class;
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
	
    public void setProperty(int arg0, Object arg1) {
    }

}
