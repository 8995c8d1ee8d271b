/*
 * Keeps BKGSellJourney items in a Vector and lets ksoap2 map them to and from a repeated SOAP
 * element. Incoming data passes through the parsing constructor, which converts each child via the
 * envelope; outgoing data is read element by element, with the size as the property count.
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

public class BKGArrayOfSellJourney extends Vector<BKGSellJourney> implements KvmSerializable, Serializable {
	
	public BKGArrayOfSellJourney() {
	}
	
	public BKGArrayOfSellJourney(Object inObj, BKGExtendedSoapSerializationEnvelope envelope) {
		if (inObj == null) return;
		SoapObject soapObject = (SoapObject) inObj;
		int size = soapObject.getPropertyCount();
		for (int i0 = 0; i0 < size; i0++) {
			Object obj = soapObject.getProperty(i0);
			// Example: with children [container, null, primitive, container], only the two
			// containers pass this test, giving a list of size 2 in their message order.
			if (obj != null && obj instanceof AttributeContainer) {
				AttributeContainer j1 = (AttributeContainer) soapObject.getProperty(i0);
				BKGSellJourney j=(BKGSellJourney)envelope.get(j1,BKGSellJourney.class);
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
		// Each stored element, null ones included, counts as one property.
		return size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		info.name="SellJourney";info.type=BKGSellJourney.class;
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
