/*
 * Holds SCHPropertySSRPermission elements as a Vector that ksoap2 can serialize as a SOAP array.
 * The constructor converts each child of a SoapObject through the envelope. The serializer methods
 * expose the stored elements one property each.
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
public class SCHArrayOfPropertySSRPermission extends Vector<SCHPropertySSRPermission> implements KvmSerializable {

	// Default Constructor
	public SCHArrayOfPropertySSRPermission() {}

	// Constructor
	@SuppressWarnings("unchecked")
	public SCHArrayOfPropertySSRPermission(Object inObj, SCHExtendedSoapSerializationEnvelope envelope) {
		// Null input leaves the list empty. Otherwise the input must be a SoapObject or the cast
		// throws ClassCastException.
		if (inObj != null) {

			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();

			for (int i0 = 0; i0 < size; i0++) {
				Object obj = soapObject.getProperty(i0);
				// Null children and children that are not AttributeContainer are skipped. Input
				// order is kept, so the list can be shorter than size.
				if (obj != null && obj instanceof AttributeContainer) {
					AttributeContainer j0 =  (AttributeContainer)((SoapObject)inObj).getProperty(i0);
					// Conversion goes through the envelope with the element class. A null result
					// is still added.
					SCHPropertySSRPermission j1 = (SCHPropertySSRPermission)envelope.get(j0, SCHPropertySSRPermission.class);
					this.add(j1);
				}
			}
		}
	}

	// KvmSerializable Methods
	@Override
	public Object getProperty(int propertyIndex) {
		// Null entries are written as NullNilElement instead of being dropped. Indices beyond the
		// list throw from Vector.get.
		return this.get(propertyIndex) != null ? this.get(propertyIndex) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		return this.size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		// No use is made of the index: each element is described the same way.
		info.name = "PropertySSRPermission";
		info.type = SCHPropertySSRPermission.class;
		info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
	}

	@Override
	public void setProperty(int arg0, Object arg1) {

	}
}
