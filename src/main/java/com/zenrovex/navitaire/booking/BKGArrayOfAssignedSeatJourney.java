/*
 * Carries assigned-seat journeys as a list. The list is filled in source order from the complex
 * children of a SoapObject and read back by ksoap2 through index-based property calls.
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

public class BKGArrayOfAssignedSeatJourney extends Vector<BKGAssignedSeatJourney> implements KvmSerializable, Serializable {
	
	public BKGArrayOfAssignedSeatJourney() {
		super();
	}
	
	/**
	 * The envelope's get call does the per-element conversion, and its result is cast to
	 * BKGAssignedSeatJourney, so it must return that type here. For example, children of journey,
	 * primitive and journey give size 2.
	 */
	@SuppressWarnings("unchecked")
	public BKGArrayOfAssignedSeatJourney(Object inObj, BKGExtendedSoapSerializationEnvelope inEnvelope) {
		if (inObj!=null) {
            SoapObject inSoapObject = (SoapObject) inObj;
            int size = inSoapObject.getPropertyCount();
            for (int i0=0; i0<size; i0++) {
                Object obj = (Object) inSoapObject.getProperty(i0);
                if (obj!=null && obj instanceof AttributeContainer) {
                    AttributeContainer inner = (AttributeContainer)inSoapObject.getProperty(i0);
                    BKGAssignedSeatJourney j1 = (BKGAssignedSeatJourney)inEnvelope.get(inner,BKGAssignedSeatJourney.class);
                    this.add(j1);
                    continue;
                }
            }
        }
	}
	
	/**
	 * A null entry becomes SoapPrimitive.NullNilElement, and an index past the end throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Object getProperty(int arg0) {
        return this.get(arg0)!=null ? this.get(arg0) : SoapPrimitive.NullNilElement;
    }

    public int getPropertyCount() {
        return this.size();
    }
    
	/**
	 * Every position reports the same name, type and namespace, so all entries are written as
	 * AssignedSeatJourney elements.
	 */
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
        info.name = "AssignedSeatJourney";
		info.type = BKGAssignedSeatJourney.class;
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }

    public void setProperty(int arg0, Object arg1) {
    }

}
