/*
 * Keeps SCHBuildAUFlightSpecification elements in a Vector that ksoap2 can read and write as a
 * SOAP array. The constructor converts each child of a SoapObject through the envelope. The
 * serializer methods report one property per stored element.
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
public class SCHArrayOfBuildAUFlightSpecification extends Vector<SCHBuildAUFlightSpecification> implements KvmSerializable {

	// Default Constructor
	public SCHArrayOfBuildAUFlightSpecification() {}

	// Constructor
	@SuppressWarnings("unchecked")
	public SCHArrayOfBuildAUFlightSpecification(Object inObj, SCHExtendedSoapSerializationEnvelope envelope) {
		// With null input the list stays empty. Non-SoapObject input throws ClassCastException at
		// the cast.
		if (inObj != null) {

			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();

			for (int i0 = 0; i0 < size; i0++) {
				Object obj = soapObject.getProperty(i0);
				// Null children and children that are not AttributeContainer are dropped. The rest
				// keep their order, so the size may be below the child count.
				if (obj != null && obj instanceof AttributeContainer) {
					AttributeContainer j0 =  (AttributeContainer)((SoapObject)inObj).getProperty(i0);
					// Conversion is delegated to the envelope with the element class. A null
					// result is appended as is.
					SCHBuildAUFlightSpecification j1 = (SCHBuildAUFlightSpecification)envelope.get(j0, SCHBuildAUFlightSpecification.class);
					this.add(j1);
				}
			}
		}
	}

	// KvmSerializable Methods
	@Override
	public Object getProperty(int propertyIndex) {
		// Null entries go out as NullNilElement rather than being dropped, so the indices stay
		// aligned. Out-of-range indices throw from Vector.get.
		return this.get(propertyIndex) != null ? this.get(propertyIndex) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		return this.size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		// The same element name, class and namespace apply to every index.
		info.name = "BuildAUFlightSpecification";
		info.type = SCHBuildAUFlightSpecification.class;
		info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
	}

	@Override
	public void setProperty(int arg0, Object arg1) {

	}
}
