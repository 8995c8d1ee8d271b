package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * List of PaxSegment entries. Each index maps to one PaxSegment element when serialized.
 */
public class BKGArrayOfPaxSegment extends Vector<BKGPaxSegment> implements KvmSerializable, Serializable {

   public BKGArrayOfPaxSegment(){}
   
   public BKGArrayOfPaxSegment(Object soapObject, BKGExtendedSoapSerializationEnvelope envelope) {
       
	    // Passing null gives an empty list instead of an error.
	    if (soapObject != null) {
	    	 SoapObject soapParentItems = (SoapObject) soapObject;
	    	 int soapParentItemCount = soapParentItems.getPropertyCount();
	    	 
	    	 for (int loca = 0; loca < soapParentItemCount; loca++) {
			 	
	    		Object parentItemProperty = soapParentItems.getProperty(loca);
				// Only AttributeContainer children become entries. Other children are dropped, and
				// source order is kept for the rest.
				if (parentItemProperty != null && parentItemProperty instanceof AttributeContainer) {
					
					AttributeContainer attributeContainer = (AttributeContainer) soapParentItems.getProperty(loca);
			    	 
					BKGPaxSegment obj = (BKGPaxSegment) envelope.get(attributeContainer, BKGPaxSegment.class);	
					add(obj);
				}
	    	 }
	    }
    }

	@Override
	public Object getProperty(int loca) {
		// A null entry is written as nil. An index outside the list throws from Vector.get.
		return (get(loca) != null) ? get(loca) : SoapPrimitive.NullNilElement;
	} 
	
	public void setProperty(int inputProperty, Object value) {}
	public int getPropertyCount()   {return size();    }
	
	public void getPropertyInfo(int loca, Hashtable table, PropertyInfo info) {
			info.name = "PaxSegment";
			info.type = BKGPaxSegment.class;
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	
	
}
