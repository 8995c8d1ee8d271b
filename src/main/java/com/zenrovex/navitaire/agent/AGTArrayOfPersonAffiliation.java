/*
 * Builds a Vector of AGTPersonAffiliation from a parsed SoapObject, with the envelope converting
 * each container child. It then gives ksoap2 the count, the entries and one shared element
 * description so the list can be written out again.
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
 * List of AGTPersonAffiliation whose entries are written as PersonAffiliation elements in the
 * Person namespace.
 */
public class AGTArrayOfPersonAffiliation extends Vector<AGTPersonAffiliation>implements KvmSerializable {
	
	/**
	 * Constructor
	 */
	public AGTArrayOfPersonAffiliation(){
	}
	
	/**
	 * Constructor
	 * @param inObj
	 * @param envelope
	 */
	public AGTArrayOfPersonAffiliation(Object inObj, AGTExtendedSoapSerializationEnvelope envelope){

		// Nothing is added when inObj is null. A non-null inObj that is not a SoapObject throws
		// ClassCastException.
		if(inObj != null) {
			SoapObject table = (SoapObject)inObj;
			for(int i =0; i < table.getPropertyCount(); i++) {
				Object obj = table.getProperty(i);
				// Null children fail the instanceof test and are skipped, as are children of any
				// other kind. Children [a, b, null] give entries at indexes 0 and 1.
				if(obj instanceof AttributeContainer) {
					AttributeContainer prop = (AttributeContainer)table.getProperty(i);		
					// The object built by the envelope must be an AGTPersonAffiliation, or the
					// cast throws.
					AGTPersonAffiliation item = (AGTPersonAffiliation) envelope.get(prop, AGTPersonAffiliation.class);
					this.add(item);
				}
			}
		}
	}
		
	@Override
	public Object getProperty(int arg0) {
		// Hands SoapPrimitive.NullNilElement to the serializer in place of a null entry.
		return this.get(arg0) != null ? this.get(arg0) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {		
		return this.size();
	}

	@Override
	public void getPropertyInfo(int arg0, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo arg2) {
		// This name, class and Person namespace are the same whatever index is passed.
		arg2.name = "PersonAffiliation";
	    arg2.type = AGTPersonAffiliation.class;
	    arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
