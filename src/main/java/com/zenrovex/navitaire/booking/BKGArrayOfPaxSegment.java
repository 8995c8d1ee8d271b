/*
 * Vector of BKGPaxSegment items that reads a PaxSegment list out of a parsed response and writes
 * it back as repeated PaxSegment elements in the Booking namespace.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGArrayOfPaxSegment extends Vector<BKGPaxSegment> implements KvmSerializable, Serializable {

   public BKGArrayOfPaxSegment(){}
   
   public BKGArrayOfPaxSegment(Object soapObject, BKGExtendedSoapSerializationEnvelope envelope) {
       
	    if (soapObject != null) {
	    	 SoapObject soapParentItems = (SoapObject) soapObject;
	    	 int soapParentItemCount = soapParentItems.getPropertyCount();
	    	 
	    	 for (int i0 = 0; i0 < soapParentItemCount; i0++) {
			 	
	    		Object parentItemProperty = soapParentItems.getProperty(i0);
				// Only non-null AttributeContainer children are converted; with children segment,
				// null, segment the list ends with two items at positions 0 and 1.
				if (parentItemProperty != null && parentItemProperty instanceof AttributeContainer) {
					
					AttributeContainer attributeContainer = (AttributeContainer) soapParentItems.getProperty(i0);
			    	 
					BKGPaxSegment obj = (BKGPaxSegment) envelope.get(attributeContainer, BKGPaxSegment.class);	
					add(obj);
				}
	    	 }
	    }
    }

	@Override
	public Object getProperty(int index) {
		return (get(index) != null) ? get(index) : SoapPrimitive.NullNilElement;
	} 
	
	/**
	 * Ignores its arguments, so items arrive only through the constructor or the Vector methods.
	 */
	public void setProperty(int index, Object value) {}
	public int getPropertyCount()   {return size();    }
	
	/**
	 * The index is not used: each item is described by the same name, class and namespace.
	 */
	public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {
			info.name = "PaxSegment";
			info.type = BKGPaxSegment.class;
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	
	
}
