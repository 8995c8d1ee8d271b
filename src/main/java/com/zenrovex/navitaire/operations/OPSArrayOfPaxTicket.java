/*
 * Represents a SOAP array of OPSPaxTicket entries as a Vector that is built from a parsed
 * SoapObject and given back to ksoap2 through KvmSerializable.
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

public class OPSArrayOfPaxTicket extends Vector<OPSPaxTicket> implements KvmSerializable, Serializable {

	public OPSArrayOfPaxTicket(){}

    /**
     * Without a soapObject the list stays empty, the same as with the no-argument constructor.
     */
    public OPSArrayOfPaxTicket(Object soapObject, OPSExtendedSoapSerializationEnvelope envelope) {
    	
		if (soapObject != null) {
			
			SoapObject soapParentItems = (SoapObject) soapObject;
			int soapParentItemCount = soapParentItems.getPropertyCount();
			
			for (int i0 = 0; i0 < soapParentItemCount; i0++) {
			
				Object parentItemProperty = soapParentItems.getProperty(i0);
				// Children that fail this test are dropped without leaving a placeholder, so every
				// later position shifts down by one for each dropped child.
				if (parentItemProperty != null && parentItemProperty instanceof AttributeContainer) {
					
					AttributeContainer attributeContainer = (AttributeContainer) soapParentItems.getProperty(i0);
			    	 
					OPSPaxTicket obj = (OPSPaxTicket) envelope.get(attributeContainer, OPSPaxTicket.class);	
					add(obj);
				}
			}
		}

    }
	
	@Override
	public Object getProperty(int index) {
		// Puts SoapPrimitive.NullNilElement in place of a null entry so the serializer gets a nil
		// marker; Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to size
		// minus 1.
		return (get(index) != null) ? get(index) : SoapPrimitive.NullNilElement;
	} 
	
	public void setProperty(int index, Object value) {}
	public int getPropertyCount()   {return size();    }
	
	/**
	 * Reports one element name and type for every index.
	 */
	public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {
			info.name = "PaxTicket";
			info.type = OPSPaxTicket.class;
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	
	
}
