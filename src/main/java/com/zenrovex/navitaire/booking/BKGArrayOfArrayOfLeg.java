/*
 * Holds nested lists of legs for ksoap2. Each complex child of an incoming SoapObject becomes one
 * inner leg list, and serialization visits the same entries by index.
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

public class BKGArrayOfArrayOfLeg extends Vector<BKGArrayOfLeg> implements KvmSerializable, Serializable {
	
	public BKGArrayOfArrayOfLeg() {
		super();
	}
	
	/**
	 * Each inner list is built by its own constructor with the same envelope, so the nesting goes
	 * one level per list. Null input gives an empty outer list.
	 */
	@SuppressWarnings("unchecked")
	public BKGArrayOfArrayOfLeg(Object inObj, BKGExtendedSoapSerializationEnvelope inEnvelope) {
		if (inObj != null) {
		    SoapObject inSoapObject = (SoapObject)inObj;
		    int size = inSoapObject.getPropertyCount();
		    for (int i0=0; i0< size; i0++) {
		      Object obj = (Object)inSoapObject.getProperty(i0);
		      if (obj!=null && obj instanceof AttributeContainer) {
		    	AttributeContainer inner=(AttributeContainer) inSoapObject.getProperty(i0);
		        BKGArrayOfLeg j1 =  new BKGArrayOfLeg(inner, inEnvelope);
		        this.add(j1);
		        continue;
		      }
		    }
		}
	}

	/**
	 * A null entry is sent as the ksoap2 nil marker instead of null, and an index outside 0 to
	 * size-1 throws from Vector.get.
	 */
	public Object getProperty(int arg0) {
	    return this.get(arg0)!=null?this.get(arg0):SoapPrimitive.NullNilElement;
	}
	
	public int getPropertyCount() {
	    return this.size();
	}
	
	/**
	 * The index is ignored: every entry is described as an ArrayOfLeg vector in the booking
	 * namespace.
	 */
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
		info.name="ArrayOfLeg";
	    info.type = PropertyInfo.VECTOR_CLASS;
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}
	
	public void setProperty(int arg0,Object arg1) {
	}
}
