/*
 * Carries a list of OPSSegmentSeatRequest objects as a ksoap2 SOAP array. The list is decoded
 * child by child in the constructor, then presented to the serializer through the KvmSerializable
 * methods, which read the same Vector.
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

public class OPSArrayOfSegmentSeatRequest extends Vector<OPSSegmentSeatRequest> implements KvmSerializable, Serializable {

	public OPSArrayOfSegmentSeatRequest(){}

    /**
     * No parsing happens after construction; a null soapObject leaves an empty list that callers
     * can fill with Vector methods.
     */
    public OPSArrayOfSegmentSeatRequest(Object soapObject, OPSExtendedSoapSerializationEnvelope envelope) {
    	
		if (soapObject != null) {
			
			SoapObject soapParentItems = (SoapObject) soapObject;
			int soapParentItemCount = soapParentItems.getPropertyCount();
			
			for (int i0 = 0; i0 < soapParentItemCount; i0++) {
			
				Object parentItemProperty = soapParentItems.getProperty(i0);
				// Children that are null or not AttributeContainer are dropped, so the list size
				// equals the number of container children.
				if (parentItemProperty != null && parentItemProperty instanceof AttributeContainer) {
					
					AttributeContainer attributeContainer = (AttributeContainer) soapParentItems.getProperty(i0);
			    	 
					OPSSegmentSeatRequest obj = (OPSSegmentSeatRequest) envelope.get(attributeContainer, OPSSegmentSeatRequest.class);	
					add(obj);
				}
			}
		}

    }
	
	@Override
	public Object getProperty(int index) {
		// Reports a null element as SoapPrimitive.NullNilElement; an out-of-range index throws
		// ArrayIndexOutOfBoundsException from Vector.get.
		return (get(index) != null) ? get(index) : SoapPrimitive.NullNilElement;
	} 
	
	public void setProperty(int index, Object value) {}
	public int getPropertyCount()   {return size();    }
	
	public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {
			info.name = "SegmentSeatRequest";
			info.type = OPSSegmentSeatRequest.class;
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	
	
}
