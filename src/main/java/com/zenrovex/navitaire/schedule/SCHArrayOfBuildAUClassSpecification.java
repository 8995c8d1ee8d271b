/*
 * Holds a list of SCHBuildAUClassSpecification elements and maps it to and from a SOAP array. The
 * constructor fills the Vector from the children of a SoapObject. The KvmSerializable methods
 * expose each element as one property.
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
public class SCHArrayOfBuildAUClassSpecification extends Vector<SCHBuildAUClassSpecification> implements KvmSerializable {

	// Default Constructor
	public SCHArrayOfBuildAUClassSpecification() {}

	// Constructor
	@SuppressWarnings("unchecked")
	public SCHArrayOfBuildAUClassSpecification(Object inObj, SCHExtendedSoapSerializationEnvelope envelope) {
		// A null input leaves the list empty. Any other input must be a SoapObject, or the cast
		// throws ClassCastException.
		if (inObj != null) {

			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();

			for (int i0 = 0; i0 < size; i0++) {
				Object obj = soapObject.getProperty(i0);
				// Children that are null or not AttributeContainer are skipped, so the list can be
				// shorter than the child count. Kept elements stay in input order.
				if (obj != null && obj instanceof AttributeContainer) {
					AttributeContainer j0 =  (AttributeContainer)((SoapObject)inObj).getProperty(i0);
					// The envelope converts each child. If it returns null, that null is still
					// appended.
					SCHBuildAUClassSpecification j1 = (SCHBuildAUClassSpecification)envelope.get(j0, SCHBuildAUClassSpecification.class);
					this.add(j1);
				}
			}
		}
	}

	// KvmSerializable Methods
	@Override
	public Object getProperty(int propertyIndex) {
		// A null element is written as ksoap2's NullNilElement, so its position is kept. An index
		// past the end throws from Vector.get.
		return this.get(propertyIndex) != null ? this.get(propertyIndex) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		return this.size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		// The index is ignored: every element gets the same name, class and namespace.
		info.name = "BuildAUClassSpecification";
		info.type = SCHBuildAUClassSpecification.class;
		info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
	}

	@Override
	public void setProperty(int arg0, Object arg1) {

	}
}
