/*
 * Keeps a list of OPSPaxSeatPreference objects that ksoap2 can read and write as one SOAP array.
 * The constructor fills the Vector from a parsed reply. The KvmSerializable methods then pass that
 * same Vector to the serializer one element at a time.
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

public class OPSArrayOfPaxSeatPreference extends Vector<OPSPaxSeatPreference> implements KvmSerializable, Serializable {

	public OPSArrayOfPaxSeatPreference(){}

    /**
     * A null soapObject gives an empty list; any other argument must be a SoapObject or the cast
     * throws ClassCastException.
     */
    public OPSArrayOfPaxSeatPreference(Object soapObject, OPSExtendedSoapSerializationEnvelope envelope) {
    	
		if (soapObject != null) {
			
			SoapObject soapParentItems = (SoapObject) soapObject;
			int soapParentItemCount = soapParentItems.getPropertyCount();
			
			for (int i0 = 0; i0 < soapParentItemCount; i0++) {
			
				Object parentItemProperty = soapParentItems.getProperty(i0);
				// Skipping null and non-container children means list indexes can differ from
				// child indexes: children A, null, B give a size of 2, with B at index 1.
				if (parentItemProperty != null && parentItemProperty instanceof AttributeContainer) {
					
					AttributeContainer attributeContainer = (AttributeContainer) soapParentItems.getProperty(i0);
			    	 
					OPSPaxSeatPreference obj = (OPSPaxSeatPreference) envelope.get(attributeContainer, OPSPaxSeatPreference.class);	
					add(obj);
				}
			}
		}

    }
	
	/**
	 * A null element is handed over as a nil element rather than as null.
	 */
	@Override
	public Object getProperty(int index) {
		return (get(index) != null) ? get(index) : SoapPrimitive.NullNilElement;
	} 
	
	public void setProperty(int index, Object value) {}
	public int getPropertyCount()   {return size();    }
	
	public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {
			info.name = "PaxSeatPreference";
			info.type = OPSPaxSeatPreference.class;
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	
	
}
