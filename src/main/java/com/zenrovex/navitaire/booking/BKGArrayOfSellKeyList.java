/*
 * Collects BKGSellKeyList entries for exchange over SOAP with ksoap2. The constructor taking an
 * envelope turns each attribute-container child of the incoming SoapObject into a BKGSellKeyList;
 * the property methods then present the same list to the writer, one property per element.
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

public class BKGArrayOfSellKeyList extends Vector<BKGSellKeyList> implements KvmSerializable, Serializable {
	
	public BKGArrayOfSellKeyList() {
	}
	
	public BKGArrayOfSellKeyList(Object inObj, BKGExtendedSoapSerializationEnvelope envelope) {
		if (inObj == null) return;
		SoapObject soapObject = (SoapObject) inObj;
		int size = soapObject.getPropertyCount();
		for (int i0 = 0; i0 < size; i0++) {
			Object obj = soapObject.getProperty(i0);
			if (obj != null && obj instanceof AttributeContainer) {
				AttributeContainer j1 = (AttributeContainer) soapObject.getProperty(i0);
				// The envelope does the per-item conversion, so this list holds whatever instance
				// it returns for the BKGSellKeyList type.
				BKGSellKeyList j=(BKGSellKeyList)envelope.get(j1,BKGSellKeyList.class);
				add(j);
			}
		}
	}

	@Override
	public Object getProperty(int index) {
	
		return get(index)!=null?get(index):SoapPrimitive.NullNilElement;
		
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		// Name, type and namespace are fixed for all indexes, making the list a single repeated
		// element.
		info.name="SellKeyList";info.type=BKGSellKeyList.class;
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
