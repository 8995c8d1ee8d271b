/*
 * Converts a SOAP list of booking component charges into a Vector and back. Reading walks the
 * SoapObject's children and has the envelope build each complex one. Writing exposes the size,
 * each entry and a single element description to ksoap2.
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

public class BKGArrayOfBookingComponentCharge extends Vector<BKGBookingComponentCharge> implements KvmSerializable, Serializable {

	public BKGArrayOfBookingComponentCharge() {
		super();
	}
	
	/**
	 * A null argument yields an empty list, and other arguments must be a SoapObject. Only
	 * AttributeContainer children are converted, so three children with one primitive give two
	 * charges.
	 */
	@SuppressWarnings("unchecked")
	public BKGArrayOfBookingComponentCharge(Object inObj, BKGExtendedSoapSerializationEnvelope inEnvelope) {
		if (inObj!=null) {
            SoapObject inSoapObject = (SoapObject)inObj;
            int size = inSoapObject.getPropertyCount();
            for (int i0 = 0; i0 < size; i0++) {
                Object obj = inSoapObject.getProperty(i0);
                if (obj!=null && obj instanceof AttributeContainer) {
                	AttributeContainer inner = (AttributeContainer)inSoapObject.getProperty(i0);
                	BKGBookingComponentCharge j1 = (BKGBookingComponentCharge)inEnvelope.get(inner,BKGBookingComponentCharge.class);
                    this.add(j1);
                    continue;
                }
            }
        }
	}
	
	/**
	 * A null entry is returned as SoapPrimitive.NullNilElement, and an index beyond the vector
	 * throws.
	 */
	public Object getProperty(int arg0) {
        return this.get(arg0)!=null?this.get(arg0):SoapPrimitive.NullNilElement;
    }

    public int getPropertyCount() {
        return this.size();
    }

	/**
	 * Every index gets the name BookingComponentCharge, typed by the element class in the booking
	 * namespace.
	 */
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
        info.name = "BookingComponentCharge";
		info.type = BKGBookingComponentCharge.class;
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }

    public void setProperty(int arg0, Object arg1) {
    }

}
