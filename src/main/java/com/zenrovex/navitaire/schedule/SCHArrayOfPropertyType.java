/*
 * Keeps SCHPropertyType elements in a Vector handled by ksoap2 as a SOAP array. The constructor
 * builds the list from a SoapObject's children via the envelope. Each element is exposed to the
 * serializer as one property.
 */
package com.zenrovex.navitaire.schedule;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("serial")
public class SCHArrayOfPropertyType extends Vector<SCHPropertyType> implements KvmSerializable {

	// Default Constructor
	public SCHArrayOfPropertyType() {}

	// Constructor
	@SuppressWarnings("unchecked")
	public SCHArrayOfPropertyType(Object inObj, SCHExtendedSoapSerializationEnvelope envelope) {
		// Null input leaves the list empty. Input that is not a SoapObject throws
		// ClassCastException at the cast.
		if (inObj != null) {

			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();

			for (int i0 = 0; i0 < size; i0++) {
				Object obj = soapObject.getProperty(i0);
				// Only non-null AttributeContainer children are converted, and they keep their
				// input order.
				if (obj != null && obj instanceof AttributeContainer) {
					AttributeContainer j0 =  (AttributeContainer)((SoapObject)inObj).getProperty(i0);
					// The envelope creates each element. A null result is appended as is.
					SCHPropertyType j1 = (SCHPropertyType)envelope.get(j0, SCHPropertyType.class);
					this.add(j1);
				}
			}
		}
	}

	// KvmSerializable Methods
	@Override
	public Object getProperty(int propertyIndex) {
		// A null element is written as NullNilElement, so its slot is kept. An index past the end
		// throws from Vector.get.
		return this.get(propertyIndex) != null ? this.get(propertyIndex) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		return this.size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		// The index is ignored, so every element gets this name, class and namespace.
		info.name = "PropertyType";
		info.type = SCHPropertyType.class;
		info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
	}

	@Override
	public void setProperty(int arg0, Object arg1) {

	}
}
