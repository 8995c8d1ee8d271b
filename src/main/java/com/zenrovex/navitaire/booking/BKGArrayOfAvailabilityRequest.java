/*
 * Holds a sequence of availability requests for SOAP transfer. It is built from an incoming
 * SoapObject through the envelope and serialized by ksoap2 using getPropertyCount, getProperty and
 * getPropertyInfo.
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

public class BKGArrayOfAvailabilityRequest extends Vector<BKGAvailabilityRequest> implements KvmSerializable, Serializable {

	public BKGArrayOfAvailabilityRequest() {
		super();
	}
	
	/**
	 * Null and non-complex children are skipped, and the rest are converted one at a time in
	 * order. A null input leaves the list empty.
	 */
	@SuppressWarnings("unchecked")
	public BKGArrayOfAvailabilityRequest(Object inObj, BKGExtendedSoapSerializationEnvelope inEnvelope) {
		if (inObj != null) {
			SoapObject inSoapObject = (SoapObject) inObj;
			int size = inSoapObject.getPropertyCount();
			for (int i0 = 0; i0 < size; i0++) {
				Object obj = (Object) inSoapObject.getProperty(i0);
				if (obj != null && obj instanceof AttributeContainer) {
					AttributeContainer inner = (AttributeContainer) inSoapObject.getProperty(i0);
					BKGAvailabilityRequest j1 = (BKGAvailabilityRequest) inEnvelope.get(inner, BKGAvailabilityRequest.class);
					this.add(j1);
					continue;
				}
			}
		}
	}
	
	public Object getProperty(int arg0) {
		return this.get(arg0)!=null ? this.get(arg0) : SoapPrimitive.NullNilElement;
	}

	/**
	 * Equals the vector size, so ksoap2 asks getProperty for exactly that many positions.
	 */
	public int getPropertyCount() {
		return this.size();
	}
	
	/**
	 * Every entry is named AvailabilityRequest and typed by the element class, whatever the index.
	 */
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
		info.name = "AvailabilityRequest";
		info.type = BKGAvailabilityRequest.class;
		info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}

	public void setProperty(int arg0, Object arg1) {
	}

}
