/*
 * Maps a SOAP list of seat-assignment segments to a Vector and back. The constructor asks the
 * envelope to turn each complex child into a BKGAssignSeatSegment. The KvmSerializable methods
 * then expose the entries by position for writing.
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

public class BKGArrayOfAssignSeatSegment extends Vector<BKGAssignSeatSegment> implements KvmSerializable, Serializable {

	public BKGArrayOfAssignSeatSegment() {
		super();
	}
	
	/**
	 * Null input gives an empty list, and non-null input must be a SoapObject. Only
	 * AttributeContainer children are converted, so primitive children are dropped and a result
	 * index can differ from the source index.
	 */
	@SuppressWarnings("unchecked")
	public BKGArrayOfAssignSeatSegment(Object inObj, BKGExtendedSoapSerializationEnvelope inEnvelope) {
		if (inObj != null) {
            SoapObject inSoapObject = (SoapObject) inObj;
            int size = inSoapObject.getPropertyCount();
            for (int i0 = 0; i0 < size; i0++) {
                Object obj = (Object) inSoapObject.getProperty(i0);
                if (obj != null && obj instanceof AttributeContainer) {
                	AttributeContainer inner = (AttributeContainer)inSoapObject.getProperty(i0);
					BKGAssignSeatSegment j1 = (BKGAssignSeatSegment)inEnvelope.get(inner,BKGAssignSeatSegment.class);
                    this.add(j1);
                    continue;
                }
            }
        }
	}
	
	/**
	 * Returns the nil marker for a null entry so that it is written as nil rather than skipped.
	 */
	public Object getProperty(int arg0) {
        return this.get(arg0) != null ? this.get(arg0) : SoapPrimitive.NullNilElement;
    }

    public int getPropertyCount() {
        return this.size();
    }

	/**
	 * One description serves every index: the element name AssignSeatSegment, typed by the element
	 * class.
	 */
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
        info.name = "AssignSeatSegment";
		info.type = BKGAssignSeatSegment.class;
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }

    public void setProperty(int arg0, Object arg1) {
    }

}
