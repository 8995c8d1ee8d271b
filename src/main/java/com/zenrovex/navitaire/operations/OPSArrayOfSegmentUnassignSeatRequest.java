/*
 * Holds OPSSegmentUnassignSeatRequest objects in a Vector that ksoap2 serializes as one SOAP
 * array. The constructor decodes a parsed SoapObject through the envelope. getPropertyCount,
 * getProperty and getPropertyInfo then expose the Vector to the serializer by index.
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

public class OPSArrayOfSegmentUnassignSeatRequest extends Vector<OPSSegmentUnassignSeatRequest> implements KvmSerializable, Serializable {

	public OPSArrayOfSegmentUnassignSeatRequest(){}

    /**
     * Accepts a null soapObject as an empty array; a non-null argument that is not a SoapObject
     * throws ClassCastException.
     */
    public OPSArrayOfSegmentUnassignSeatRequest(Object soapObject, OPSExtendedSoapSerializationEnvelope envelope) {
    	
		if (soapObject != null) {
			
			SoapObject soapParentItems = (SoapObject) soapObject;
			int soapParentItemCount = soapParentItems.getPropertyCount();
			
			for (int i0 = 0; i0 < soapParentItemCount; i0++) {
			
				Object parentItemProperty = soapParentItems.getProperty(i0);
				// Skipping null and non-container children shifts later elements down: children A,
				// B, null, C give C at index 2.
				if (parentItemProperty != null && parentItemProperty instanceof AttributeContainer) {
					
					AttributeContainer attributeContainer = (AttributeContainer) soapParentItems.getProperty(i0);
			    	 
					OPSSegmentUnassignSeatRequest obj = (OPSSegmentUnassignSeatRequest) envelope.get(attributeContainer, OPSSegmentUnassignSeatRequest.class);	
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
	 * All indexes share one description, so every element is written as SegmentUnassignSeatRequest
	 * in the Booking namespace.
	 */
	public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {
			info.name = "SegmentUnassignSeatRequest";
			info.type = OPSSegmentUnassignSeatRequest.class;
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	
	
}
