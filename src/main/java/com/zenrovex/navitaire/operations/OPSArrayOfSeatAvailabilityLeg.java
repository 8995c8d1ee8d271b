/*
 * Wraps a list of OPSSeatAvailabilityLeg values so ksoap2 can decode it from a response and encode
 * it into a request as a single array element. The constructor and the KvmSerializable methods
 * share nothing but the Vector's own contents.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSArrayOfSeatAvailabilityLeg extends Vector<OPSSeatAvailabilityLeg> implements KvmSerializable, Serializable {

	public OPSArrayOfSeatAvailabilityLeg(){}

    public OPSArrayOfSeatAvailabilityLeg(Object soapObject, OPSExtendedSoapSerializationEnvelope envelope) {
    	
		if (soapObject != null) {
			
			SoapObject soapParentItems = (SoapObject) soapObject;
			int soapParentItemCount = soapParentItems.getPropertyCount();
			
			for (int i0 = 0; i0 < soapParentItemCount; i0++) {
			
				Object parentItemProperty = soapParentItems.getProperty(i0);
				// Only AttributeContainer children are decoded; with 4 children where the second
				// is null, the list ends with 3 legs.
				if (parentItemProperty != null && parentItemProperty instanceof AttributeContainer) {
					
					AttributeContainer attributeContainer = (AttributeContainer) soapParentItems.getProperty(i0);
			    	 
					// Decoding each child is handed to envelope.get along with the target class;
					// the result is appended, so element order follows the response.
					OPSSeatAvailabilityLeg obj = (OPSSeatAvailabilityLeg) envelope.get(attributeContainer, OPSSeatAvailabilityLeg.class);	
					add(obj);
				}
			}
		}

    }
	
	@Override
	public Object getProperty(int index) {
		return (get(index) != null) ? get(index) : SoapPrimitive.NullNilElement;
	} 
	
	public void setProperty(int index, Object value) {}
	public int getPropertyCount()   {return size();    }
	
	/**
	 * Every element is described as SeatAvailabilityLeg in the Booking namespace, whatever the
	 * index.
	 */
	public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {
			info.name = "SeatAvailabilityLeg";
			info.type = OPSSeatAvailabilityLeg.class;
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	
	
}
