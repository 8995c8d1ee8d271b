/*
 * Turns the children of a parsed SoapObject into AGTPersonAddress entries through the envelope,
 * and reports them back to ksoap2 through the KvmSerializable methods. All entries share one
 * element description in the Person namespace.
 */
package com.zenrovex.navitaire.agent;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * List of AGTPersonAddress sent as repeated PersonAddress elements in the Person namespace.
 * Entries keep the order of the source properties.
 */
public class AGTArrayOfPersonAddress extends Vector<AGTPersonAddress> implements KvmSerializable {
	/**
	 * Constructor
	 */
	public AGTArrayOfPersonAddress(){
	}
	
	/**
	 * Constructor
	 * @param inObj
	 * @param envelope
	 */
	public AGTArrayOfPersonAddress(Object inObj, AGTExtendedSoapSerializationEnvelope envelope){

		// A null inObj yields an empty list. Any other value must be a SoapObject, or the cast
		// throws ClassCastException.
		if(inObj != null) {
			SoapObject table = (SoapObject)inObj;
			// The property count is read again on each pass, so the loop covers every child of the
			// SoapObject.
			for(int i =0; i < table.getPropertyCount(); i++) {
				Object obj = table.getProperty(i);
				// instanceof is false for null, so null children are skipped along with children
				// that are not AttributeContainer. Three children with one null give two entries.
				if(obj instanceof AttributeContainer) {
					AttributeContainer prop = (AttributeContainer)table.getProperty(i);		
					// The envelope converts the child, and the cast requires an AGTPersonAddress
					// back.
					AGTPersonAddress item = (AGTPersonAddress) envelope.get(prop, AGTPersonAddress.class);
					this.add(item);
				}
			}
		}
	}
		
	@Override
	public Object getProperty(int arg0) {
		// A null entry is returned as SoapPrimitive.NullNilElement, and an out-of-range index
		// throws from Vector.get.
		return this.get(arg0) != null ? this.get(arg0) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {		
		return this.size();
	}

	@Override
	public void getPropertyInfo(int arg0, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo arg2) {
		// The index argument is unused, so every entry is described with this name, class and
		// Person namespace.
		arg2.name = "PersonAddress";
	    arg2.type = AGTPersonAddress.class;
	    arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}
}
