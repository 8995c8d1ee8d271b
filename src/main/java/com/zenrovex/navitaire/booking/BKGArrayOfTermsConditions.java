/*
 * Wraps BKGTermsConditions items in a Vector that ksoap2 can decode and encode. The
 * envelope-taking constructor decodes each attribute-container child of a SoapObject and appends
 * it; encoding uses the list size as the property count and one fixed property description for all
 * elements.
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

public class BKGArrayOfTermsConditions extends Vector<BKGTermsConditions> implements KvmSerializable, Serializable {
	
	public BKGArrayOfTermsConditions() {
	}
	
	public BKGArrayOfTermsConditions(Object inObj, BKGExtendedSoapSerializationEnvelope envelope) {
		if (inObj == null) return;
		SoapObject soapObject = (SoapObject) inObj;
		int size = soapObject.getPropertyCount();
		for (int i0 = 0; i0 < size; i0++) {
			Object obj = soapObject.getProperty(i0);
			// Example: a SoapObject with four attribute-container children and one null child
			// yields a list of four.
			if (obj != null && obj instanceof AttributeContainer) {
				AttributeContainer j1 = (AttributeContainer) soapObject.getProperty(i0);
				BKGTermsConditions j=(BKGTermsConditions)envelope.get(j1,BKGTermsConditions.class);
				add(j);
			}
		}
	}

	@Override
	public Object getProperty(int index) {
	
		// Out-of-range indexes throw from Vector.get; nulls map to the nil element.
		return get(index)!=null?get(index):SoapPrimitive.NullNilElement;
		
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		info.name="TermsConditions";info.type=BKGTermsConditions.class;
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
