/*
 * Stores booking comments from a SOAP message as a Vector. The constructor lets the envelope build
 * one BKGBookingComment from each complex child, in order. The KvmSerializable methods then
 * present those entries back for serialization.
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

public class BKGArrayOfBookingComment extends Vector<BKGBookingComment> implements KvmSerializable, Serializable {

	public BKGArrayOfBookingComment() {
		super();
	}
	
	/**
	 * The input must be null or a SoapObject, and null gives an empty list. Primitive or null
	 * children are skipped, so two comments and one text value give size 2.
	 */
	@SuppressWarnings("unchecked")
	public BKGArrayOfBookingComment(Object inObj, BKGExtendedSoapSerializationEnvelope inEnvelope) {
		if (inObj != null) {
            SoapObject inSoapObject = (SoapObject) inObj;
            int size = inSoapObject.getPropertyCount();
            for (int i0 = 0; i0 < size; i0++) {
                Object obj = (Object) inSoapObject.getProperty(i0);
                if (obj != null && obj instanceof AttributeContainer) {
                	AttributeContainer inner = (AttributeContainer)inSoapObject.getProperty(i0);
                	BKGBookingComment j1 = (BKGBookingComment)inEnvelope.get(inner,BKGBookingComment.class);
                    this.add(j1);
                    continue;
                }
            }
        }
	}
	
	/**
	 * Null elements come back as SoapPrimitive.NullNilElement, and an index past the size throws.
	 */
	public Object getProperty(int arg0) {
        return this.get(arg0)!=null?this.get(arg0):SoapPrimitive.NullNilElement;
    }

    public int getPropertyCount() {
        return this.size();
    }

	/**
	 * Each position is described as a BookingComment element typed by BKGBookingComment.
	 */
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
        info.name = "BookingComment";
		info.type = BKGBookingComment.class;
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }

    public void setProperty(int arg0, Object arg1) {
    }

}
