/*
 * Holds OPSSeatResponse objects that are parsed from, or sent as, a SOAP array. Vector supplies
 * the storage and KvmSerializable gives ksoap2 access to it by position.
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

public class OPSArrayOfSeatResponse extends Vector<OPSSeatResponse> implements KvmSerializable, Serializable {

	public OPSArrayOfSeatResponse(){}

    /**
     * Parsing is the only work done at construction; a null soapObject produces an empty list.
     */
    public OPSArrayOfSeatResponse(Object soapObject, OPSExtendedSoapSerializationEnvelope envelope) {
    	
		if (soapObject != null) {
			
			SoapObject soapParentItems = (SoapObject) soapObject;
			int soapParentItemCount = soapParentItems.getPropertyCount();
			
			for (int i0 = 0; i0 < soapParentItemCount; i0++) {
			
				Object parentItemProperty = soapParentItems.getProperty(i0);
				// Dropping null and non-container children means index i of the list need not
				// match child i: children null, A give A at index 0.
				if (parentItemProperty != null && parentItemProperty instanceof AttributeContainer) {
					
					AttributeContainer attributeContainer = (AttributeContainer) soapParentItems.getProperty(i0);
			    	 
					OPSSeatResponse obj = (OPSSeatResponse) envelope.get(attributeContainer, OPSSeatResponse.class);	
					add(obj);
				}
			}
		}

    }
	
	@Override
	public Object getProperty(int index) {
		// A null slot is reported as NullNilElement, so ksoap2 receives a nil marker rather than
		// null.
		return (get(index) != null) ? get(index) : SoapPrimitive.NullNilElement;
	} 
	
	public void setProperty(int index, Object value) {}
	public int getPropertyCount()   {return size();    }
	
	/**
	 * The name, type and Booking namespace set here are the same for every index.
	 */
	public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {
			info.name = "SeatResponse";
			info.type = OPSSeatResponse.class;
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	
	
}
