/*
 * Reads AGTPersonContact entries from a parsed SoapObject by passing each container child to the
 * envelope, and exposes them to ksoap2 for writing through the KvmSerializable methods. One
 * element description serves every entry.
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
 * List of AGTPersonContact sent as repeated PersonContact elements in the Person namespace.
 */
public class AGTArrayOfPersonContact extends Vector<AGTPersonContact> implements KvmSerializable {
	
	/**
	 * Constructor
	 */
	public AGTArrayOfPersonContact(){
	}
	
	/**
	 * Constructor
	 * @param inObj
	 * @param envelope
	 */
	public AGTArrayOfPersonContact(Object inObj, AGTExtendedSoapSerializationEnvelope envelope){

		// With a null inObj, the constructor adds nothing. Otherwise the cast to SoapObject throws
		// if inObj is some other type.
		if(inObj != null) {
			SoapObject table = (SoapObject)inObj;
			for(int i =0; i < table.getPropertyCount(); i++) {
				Object obj = table.getProperty(i);
				// Skips null children and children that are not AttributeContainer. Children
				// [null, a, b] give a at index 0 and b at index 1.
				if(obj instanceof AttributeContainer) {
					AttributeContainer prop = (AttributeContainer)table.getProperty(i);		
					// The envelope's result is cast to AGTPersonContact, which throws for another
					// class.
					AGTPersonContact item = (AGTPersonContact) envelope.get(prop, AGTPersonContact.class);
					this.add(item);
				}
			}
		}
	}
		
	@Override
	public Object getProperty(int arg0) {
		// A null entry becomes SoapPrimitive.NullNilElement, and other entries are returned as
		// stored.
		return this.get(arg0) != null ? this.get(arg0) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {		
		return this.size();
	}

	@Override
	public void getPropertyInfo(int arg0, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo arg2) {
		// The index is ignored, so every entry shares this name, class and Person namespace.
		arg2.name = "PersonContact";
	    arg2.type = AGTPersonContact.class;
	    arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}
}
