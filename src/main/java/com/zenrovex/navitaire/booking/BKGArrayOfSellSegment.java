/*
 * Stores BKGSellSegment objects and serializes them as a repeated SOAP element through ksoap2.
 * Reading from a response is done by the envelope-taking constructor; the no-argument constructor
 * gives an empty list that Vector's own methods can fill before writing.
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

public class BKGArrayOfSellSegment extends Vector<BKGSellSegment> implements KvmSerializable, Serializable {
	
	public BKGArrayOfSellSegment() {
	}
	
	public BKGArrayOfSellSegment(Object inObj, BKGExtendedSoapSerializationEnvelope envelope) {
		// Returning early on null keeps the list empty instead of failing on the cast.
		if (inObj == null) return;
		SoapObject soapObject = (SoapObject) inObj;
		int size = soapObject.getPropertyCount();
		for (int i0 = 0; i0 < size; i0++) {
			Object obj = soapObject.getProperty(i0);
			if (obj != null && obj instanceof AttributeContainer) {
				AttributeContainer j1 = (AttributeContainer) soapObject.getProperty(i0);
				BKGSellSegment j=(BKGSellSegment)envelope.get(j1,BKGSellSegment.class);
				add(j);
			}
		}
	}

	@Override
	public Object getProperty(int index) {
	
		// A null element is replaced by the nil marker so the writer still outputs an entry at
		// that position.
		return get(index)!=null?get(index):SoapPrimitive.NullNilElement;
		
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		info.name="SellSegment";info.type=BKGSellSegment.class;
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
