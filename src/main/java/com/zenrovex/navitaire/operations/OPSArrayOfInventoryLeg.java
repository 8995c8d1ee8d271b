/*
 * Carries InventoryLeg entries between Java and SOAP through ksoap2. Reading goes through the
 * constructor that takes a response node and an envelope. Writing uses size() as the property
 * count and gives every entry the InventoryLeg name in the Operation data-contract namespace.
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

/**
 * List of InventoryLeg entries, written as one InventoryLeg element per entry.
 */
public class OPSArrayOfInventoryLeg extends Vector<OPSInventoryLeg> implements KvmSerializable, Serializable {

	public OPSArrayOfInventoryLeg(){}

    public OPSArrayOfInventoryLeg(Object soapObject, OPSExtendedSoapSerializationEnvelope envelope) {
    	
		// With a null node the loop never runs and the list stays empty.
		if (soapObject != null) {
			
			SoapObject soapParentItems = (SoapObject) soapObject;
			int soapParentItemCount = soapParentItems.getPropertyCount();
			
			for (int i0 = 0; i0 < soapParentItemCount; i0++) {
			
				Object parentItemProperty = soapParentItems.getProperty(i0);
				// Only AttributeContainer children are converted, and others are passed over
				// without error.
				if (parentItemProperty != null && parentItemProperty instanceof AttributeContainer) {
					
					AttributeContainer attributeContainer = (AttributeContainer) soapParentItems.getProperty(i0);
			    	 
					OPSInventoryLeg obj = (OPSInventoryLeg) envelope.get(attributeContainer, OPSInventoryLeg.class);	
					add(obj);
				}
			}
		}

    }
	
	@Override
	public Object getProperty(int index) {
		// Null entries become SoapPrimitive.NullNilElement rather than being skipped, and an
		// out-of-range index throws ArrayIndexOutOfBoundsException from Vector.get.
		return (get(index) != null) ? get(index) : SoapPrimitive.NullNilElement;
	} 
	
	public void setProperty(int index, Object value) {}
	public int getPropertyCount()   {return size();    }
	
	public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {
			// The index is not consulted, so all entries share this name.
			info.name = "InventoryLeg";
			info.type = OPSInventoryLeg.class;
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
	
	
}
