/*
 * Wraps SCHBuildAULegSpecification elements in a Vector for ksoap2 array handling. The constructor
 * builds the list from a SoapObject's children via the envelope. getProperty, getPropertyCount and
 * getPropertyInfo present each stored element as one property.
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
public class SCHArrayOfBuildAULegSpecification extends Vector<SCHBuildAULegSpecification> implements KvmSerializable {

	// Default Constructor
	public SCHArrayOfBuildAULegSpecification() {}

	// Constructor
	@SuppressWarnings("unchecked")
	public SCHArrayOfBuildAULegSpecification(Object inObj, SCHExtendedSoapSerializationEnvelope envelope) {
		// A null input yields an empty list. Input that is not a SoapObject throws
		// ClassCastException here.
		if (inObj != null) {

			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();

			for (int i0 = 0; i0 < size; i0++) {
				Object obj = soapObject.getProperty(i0);
				// Only non-null AttributeContainer children are converted, in input order. Others
				// are skipped, so the list can be shorter than size.
				if (obj != null && obj instanceof AttributeContainer) {
					AttributeContainer j0 =  (AttributeContainer)((SoapObject)inObj).getProperty(i0);
					// The envelope builds the element. If it returns null, null is still added.
					SCHBuildAULegSpecification j1 = (SCHBuildAULegSpecification)envelope.get(j0, SCHBuildAULegSpecification.class);
					this.add(j1);
				}
			}
		}
	}

	// KvmSerializable Methods
	@Override
	public Object getProperty(int propertyIndex) {
		// A null element becomes NullNilElement, keeping its slot. Vector.get throws for an index
		// beyond the list.
		return this.get(propertyIndex) != null ? this.get(propertyIndex) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		return this.size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		// The index argument is not used, so every element is described alike.
		info.name = "BuildAULegSpecification";
		info.type = SCHBuildAULegSpecification.class;
		info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
	}

	@Override
	public void setProperty(int arg0, Object arg1) {

	}
}
