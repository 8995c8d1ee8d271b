/*
 * Keeps OPSSegment objects in a Vector that ksoap2 reads and writes as one SOAP array, with the
 * constructor doing the decoding and the KvmSerializable methods doing the encoding.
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

public class OPSArrayOfSegment extends Vector<OPSSegment> implements KvmSerializable, Serializable {

	public OPSArrayOfSegment(){}

    /**
     * With 3 children of which only 2 are AttributeContainer, the result holds 2 segments in their
     * original order; a null soapObject gives none.
     */
    public OPSArrayOfSegment(Object soapObject, OPSExtendedSoapSerializationEnvelope envelope) {
    	
		if (soapObject != null) {
			
			SoapObject soapParentItems = (SoapObject) soapObject;
			int soapParentItemCount = soapParentItems.getPropertyCount();
			
			for (int i0 = 0; i0 < soapParentItemCount; i0++) {
			
				Object parentItemProperty = soapParentItems.getProperty(i0);
				if (parentItemProperty != null && parentItemProperty instanceof AttributeContainer) {
					
					AttributeContainer attributeContainer = (AttributeContainer) soapParentItems.getProperty(i0);
			    	 
					// The cast fails with ClassCastException if envelope.get returns anything
					// other than an OPSSegment.
					OPSSegment obj = (OPSSegment) envelope.get(attributeContainer, OPSSegment.class);	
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
	 * Ties the serializer's child count to size(), so an empty list is written with no children.
	 */
	public int getPropertyCount()   {return size();    }
	
	public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {
			info.name = "Segment";
			info.type = OPSSegment.class;
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	
	
}
