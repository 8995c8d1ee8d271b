/*
 * Holds booking components as a Vector for SOAP exchange. The constructor fills it from complex
 * children through the envelope. ksoap2 reads it back with index-based property calls sharing one
 * element description.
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

public class BKGArrayOfBookingComponent extends Vector<BKGBookingComponent> implements KvmSerializable, Serializable {

	public BKGArrayOfBookingComponent() {
		super();
	}
	
	/**
	 * Null input gives an empty list. Each non-null AttributeContainer child is converted and
	 * appended in order, and other children are ignored.
	 */
	@SuppressWarnings("unchecked")
	public BKGArrayOfBookingComponent(Object inObj, BKGExtendedSoapSerializationEnvelope inEnvelope) {
		if (inObj!=null) {
			SoapObject inSoapObject = (SoapObject)inObj;
			int size = inSoapObject.getPropertyCount();
			for (int i0=0; i0<size; i0++) {
				Object obj = inSoapObject.getProperty(i0);
				if (obj!=null && obj instanceof AttributeContainer) {
					AttributeContainer inner = (AttributeContainer)inSoapObject.getProperty(i0);
					BKGBookingComponent j1 = (BKGBookingComponent)inEnvelope.get(inner,BKGBookingComponent.class);
					this.add(j1);
					continue;
				}
			}
		}
	}
	
	/**
	 * Returns the nil marker for a null element, and an invalid index throws.
	 */
	public Object getProperty(int arg0) {
		return this.get(arg0)!=null?this.get(arg0):SoapPrimitive.NullNilElement;
	}
	
	public int getPropertyCount() {
		return this.size();
	}
	
	/**
	 * The same name BookingComponent and element class apply at every index.
	 */
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
		info.name = "BookingComponent";
		info.type = BKGBookingComponent.class;
		info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }

    public void setProperty(int arg0, Object arg1) {
    }

}
