/*
 * Stores SCHProperty elements in a Vector that ksoap2 reads and writes as a SOAP array. The
 * constructor converts a SoapObject's children through the envelope. The KvmSerializable methods
 * present one property per element.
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
public class SCHArrayOfProperty extends Vector<SCHProperty> implements KvmSerializable {

	// Default Constructor
	public SCHArrayOfProperty() {}

	// Constructor
	@SuppressWarnings("unchecked")
	public SCHArrayOfProperty(Object inObj, SCHExtendedSoapSerializationEnvelope envelope) {
		// A null input gives an empty list. Non-SoapObject input throws ClassCastException.
		if (inObj != null) {

			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();

			for (int i0 = 0; i0 < size; i0++) {
				Object obj = soapObject.getProperty(i0);
				// Children that are null or not AttributeContainer are skipped, and kept ones stay
				// in order.
				if (obj != null && obj instanceof AttributeContainer) {
					AttributeContainer j0 =  (AttributeContainer)((SoapObject)inObj).getProperty(i0);
					// The envelope does the conversion. A null result is appended unchanged.
					SCHProperty j1 = (SCHProperty)envelope.get(j0, SCHProperty.class);
					this.add(j1);
				}
			}
		}
	}

	// KvmSerializable Methods
	@Override
	public Object getProperty(int propertyIndex) {
		// A null element is sent as NullNilElement, keeping its slot. An out-of-range index throws
		// from Vector.get.
		return this.get(propertyIndex) != null ? this.get(propertyIndex) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		return this.size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		// The index is ignored, so all elements share this name, class and namespace.
		info.name = "Property";
		info.type = SCHProperty.class;
		info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
	}

	@Override
	public void setProperty(int arg0, Object arg1) {

	}
}
