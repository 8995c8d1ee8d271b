/*
 * Connects a Vector of AGTPersonAttachment with ksoap2. The envelope constructor turns each
 * container child of a SoapObject into an entry, and the KvmSerializable methods report those
 * entries, their count and a single Person-namespace description.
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
 * List of AGTPersonAttachment, serialized as one PersonAttachment element per entry.
 */
public class AGTArrayOfPersonAttachment  extends Vector<AGTPersonAttachment> implements KvmSerializable {
	
	/**
	 * Constructor
	 */
	public AGTArrayOfPersonAttachment(){
	}
	
	/**
	 * Constructor
	 * @param inObj
	 * @param envelope
	 */
	public AGTArrayOfPersonAttachment(Object inObj, AGTExtendedSoapSerializationEnvelope envelope){

		// If inObj is null, the list stays empty. Otherwise inObj is cast to SoapObject, which
		// throws for any other type.
		if(inObj != null) {
			SoapObject table = (SoapObject)inObj;
			for(int i =0; i < table.getPropertyCount(); i++) {
				Object obj = table.getProperty(i);
				// Only AttributeContainer children are converted. Null and other children are
				// skipped, which shifts later entries down: with [null, a], a lands at index 0.
				if(obj instanceof AttributeContainer) {
					AttributeContainer prop = (AttributeContainer)table.getProperty(i);		
					// Conversion is delegated to the envelope, and the result must be an
					// AGTPersonAttachment.
					AGTPersonAttachment item = (AGTPersonAttachment) envelope.get(prop, AGTPersonAttachment.class);
					this.add(item);
				}
			}
		}
	}
		
	@Override
	public Object getProperty(int arg0) {
		// Returns SoapPrimitive.NullNilElement for a null entry and the stored object for any
		// other entry.
		return this.get(arg0) != null ? this.get(arg0) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {		
		return this.size();
	}

	@Override
	public void getPropertyInfo(int arg0, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo arg2) {
		// The index is not consulted, so one description covers all entries.
		arg2.name = "PersonAttachment";
	    arg2.type = AGTPersonAttachment.class;
	    arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}
}
