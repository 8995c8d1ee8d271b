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
 * The Class BKGArrayOfSeatInfo.
 */
public class BKGArrayOfSeatInfo extends Vector<BKGSeatInfo> implements KvmSerializable, Serializable {
	
	/**
	 * Instantiates a new bKG array of seat info.
	 */
	public BKGArrayOfSeatInfo() {
	}
	
	/**
	 * Instantiates a new bKG array of seat info.
	 *
	 * @param inObj the in obj
	 * @param envelope the envelope
	 */
	public BKGArrayOfSeatInfo(Object inObj, BKGExtendedSoapSerializationEnvelope envelope) {
		// A null input leaves the list empty; any other input must be a SoapObject, or the cast
		// throws.
		if (inObj == null) return;
		SoapObject soapObject = (SoapObject) inObj;
		int size = soapObject.getPropertyCount();
		for (int i0 = 0; i0 < size; i0++) {
			Object obj = soapObject.getProperty(i0);
			// Null children and children that are not an AttributeContainer are skipped, so the
			// list may hold fewer items than the input has properties. The rest keep input order.
			if (obj != null && obj instanceof AttributeContainer) {
				AttributeContainer j1 = (AttributeContainer) soapObject.getProperty(i0);
				BKGSeatInfo j=(BKGSeatInfo)envelope.get(j1,BKGSeatInfo.class);
				add(j);
			}
		}
	}

	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getProperty(int)
	 */
	@Override
	public Object getProperty(int index) {
	
		// A null entry is written as a nil element; an index outside 0..size()-1 throws.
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
		// Every index gets the same element name, type and namespace.
		info.name="SeatInfo";info.type=BKGSeatInfo.class;
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}

	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#setProperty(int, java.lang.Object)
	 */
	@Override
	public void setProperty(int index, Object value) {
	}
}
