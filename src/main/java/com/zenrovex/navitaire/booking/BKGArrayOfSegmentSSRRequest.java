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
 * The Class BKGArrayOfSegmentSSRRequest.
 */
public class BKGArrayOfSegmentSSRRequest extends Vector<BKGSegmentSSRRequest> implements KvmSerializable, Serializable {
	
	/**
	 * Instantiates a new bKG array of segment ssr request.
	 */
	public BKGArrayOfSegmentSSRRequest() {
	}
	
	/**
	 * Instantiates a new bKG array of segment ssr request.
	 *
	 * @param inObj the in obj
	 * @param envelope the envelope
	 */
	public BKGArrayOfSegmentSSRRequest(Object inObj, BKGExtendedSoapSerializationEnvelope envelope) {
		// A null input leaves the list empty; any other input must be a SoapObject, or the cast
		// throws.
		if (inObj == null) return;
		SoapObject soapObject = (SoapObject) inObj;
		int size = soapObject.getPropertyCount();
		for (int i0 = 0; i0 < size; i0++) {
			Object obj = soapObject.getProperty(i0);
			// Null and non-AttributeContainer children are skipped without error, so
			// getPropertyCount afterwards can be lower than the input's count.
			if (obj != null && obj instanceof AttributeContainer) {
				AttributeContainer j1 = (AttributeContainer) soapObject.getProperty(i0);
				BKGSegmentSSRRequest j=(BKGSegmentSSRRequest)envelope.get(j1,BKGSegmentSSRRequest.class);
				add(j);
			}
		}
	}

	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getProperty(int)
	 */
	@Override
	public Object getProperty(int index) {
	
		// A null entry is sent as a nil element, so it still takes a slot; an out-of-range index
		// throws.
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
		// Name, type and namespace are the same for every index; index and arg1 are not read.
		info.name="SegmentSSRRequest";info.type=BKGSegmentSSRRequest.class;
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}

	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#setProperty(int, java.lang.Object)
	 */
	@Override
	public void setProperty(int index, Object value) {
	}
}
