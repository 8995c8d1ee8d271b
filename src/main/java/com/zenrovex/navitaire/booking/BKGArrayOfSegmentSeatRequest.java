package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The Class BKGArrayOfSegmentSeatRequest.
 */
public class BKGArrayOfSegmentSeatRequest extends Vector<BKGSegmentSeatRequest> implements KvmSerializable, Serializable {
	
	/**
	 * Instantiates a new bKG array of segment seat request.
	 */
	public BKGArrayOfSegmentSeatRequest() {
	}
	
	/**
	 * Instantiates a new bKG array of segment seat request.
	 *
	 * @param inObj the in obj
	 * @param envelope the envelope
	 */
	public BKGArrayOfSegmentSeatRequest(Object inObj, BKGExtendedSoapSerializationEnvelope envelope) {
		// Returns with an empty list on null input; a non-SoapObject input fails at the cast.
		if (inObj == null) return;
		SoapObject soapObject = (SoapObject) inObj;
		int size = soapObject.getPropertyCount();
		for (int i0 = 0; i0 < size; i0++) {
			Object obj = soapObject.getProperty(i0);
			// Only AttributeContainer children are converted and any other child is dropped.
			// Surviving items keep their input order.
			if (obj != null && obj instanceof AttributeContainer) {
				AttributeContainer j1 = (AttributeContainer) soapObject.getProperty(i0);
				BKGSegmentSeatRequest j=(BKGSegmentSeatRequest)envelope.get(j1,BKGSegmentSeatRequest.class);
				add(j);
			}
		}
	}

	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getProperty(int)
	 */
	@Override
	public Object getProperty(int index) {
	
		// Null entries stay in the count and are written as nil elements; indexes must be below
		// size().
		return get(index)!=null?get(index):SoapPrimitive.NullNilElement;
		
	}

	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getPropertyCount()
	 */
	@Override
	public int getPropertyCount() {
		return size();
	}

	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getPropertyInfo(int, java.util.Hashtable, org.ksoap2.serialization.PropertyInfo)
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		// One name, type and namespace serve every element; the index argument is ignored.
		info.name="SegmentSeatRequest";info.type=BKGSegmentSeatRequest.class;
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}

	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#setProperty(int, java.lang.Object)
	 */
	@Override
	public void setProperty(int index, Object value) {
	}
}
