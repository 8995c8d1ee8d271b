/*
 * Lets a list of OPSSeatInfo objects travel through ksoap2 as one SOAP array. The constructor
 * decodes it from a SoapObject, and the KvmSerializable methods encode whatever the Vector
 * currently holds.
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

public class OPSArrayOfSeatInfo extends Vector<OPSSeatInfo> implements KvmSerializable, Serializable {

	public OPSArrayOfSeatInfo(){}

    /**
     * Builds the list in the order the children appear, one OPSSeatInfo for each
     * AttributeContainer child.
     */
    public OPSArrayOfSeatInfo(Object soapObject, OPSExtendedSoapSerializationEnvelope envelope) {
    	
		if (soapObject != null) {
			
			SoapObject soapParentItems = (SoapObject) soapObject;
			int soapParentItemCount = soapParentItems.getPropertyCount();
			
			for (int i0 = 0; i0 < soapParentItemCount; i0++) {
			
				Object parentItemProperty = soapParentItems.getProperty(i0);
				if (parentItemProperty != null && parentItemProperty instanceof AttributeContainer) {
					
					AttributeContainer attributeContainer = (AttributeContainer) soapParentItems.getProperty(i0);
			    	 
					// The cast relies on envelope.get returning an OPSSeatInfo for this class
					// argument; any other type throws ClassCastException here.
					OPSSeatInfo obj = (OPSSeatInfo) envelope.get(attributeContainer, OPSSeatInfo.class);	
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
	/**
	 * Uses the live size, so elements added or removed after construction are serialized too.
	 */
	public int getPropertyCount()   {return size();    }
	
	public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {
			info.name = "SeatInfo";
			info.type = OPSSeatInfo.class;
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	
	
}
