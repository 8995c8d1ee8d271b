/*
 * Maps a Vector of SCHBuildAUNestSpecification elements to and from a SOAP array for ksoap2. The
 * constructor fills the list from a SoapObject's children using the envelope. Each stored element
 * is then exposed as one serializer property.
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
public class SCHArrayOfBuildAUNestSpecification extends Vector<SCHBuildAUNestSpecification> implements KvmSerializable {

	// Default Constructor
	public SCHArrayOfBuildAUNestSpecification() {}

	// Constructor
	@SuppressWarnings("unchecked")
	public SCHArrayOfBuildAUNestSpecification(Object inObj, SCHExtendedSoapSerializationEnvelope envelope) {
		// Null input leaves the list empty. Any other input is cast to SoapObject and throws
		// ClassCastException if it is not one.
		if (inObj != null) {

			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();

			for (int i0 = 0; i0 < size; i0++) {
				Object obj = soapObject.getProperty(i0);
				// Null or non-AttributeContainer children are skipped. Order is preserved, and the
				// list may end up shorter than size.
				if (obj != null && obj instanceof AttributeContainer) {
					AttributeContainer j0 =  (AttributeContainer)((SoapObject)inObj).getProperty(i0);
					// The envelope converts the child. A null result is still appended.
					SCHBuildAUNestSpecification j1 = (SCHBuildAUNestSpecification)envelope.get(j0, SCHBuildAUNestSpecification.class);
					this.add(j1);
				}
			}
		}
	}

	// KvmSerializable Methods
	@Override
	public Object getProperty(int propertyIndex) {
		// Null entries are written as NullNilElement so positions stay stable. An index past the
		// end throws from Vector.get.
		return this.get(propertyIndex) != null ? this.get(propertyIndex) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		return this.size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		// Every index is given the same element name, class and namespace.
		info.name = "BuildAUNestSpecification";
		info.type = SCHBuildAUNestSpecification.class;
		info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
	}

	@Override
	public void setProperty(int arg0, Object arg1) {

	}
}
