/*
 * Lets ksoap2 read and write a Vector of AGTPersonCustomerProgram. The constructor converts the
 * container children of a parsed SoapObject through the envelope, and the KvmSerializable methods
 * report the entries and one shared element description.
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
 * List of AGTPersonCustomerProgram written as PersonCustomerProgram elements in the Person
 * namespace.
 */
public class AGTArrayOfPersonCustomerProgram  extends Vector<AGTPersonCustomerProgram> implements KvmSerializable {
	
	/**
	 * Constructor
	 */
	public AGTArrayOfPersonCustomerProgram(){
	}
	
	/**
	 * Constructor
	 * @param inObj
	 * @param envelope
	 */
	public AGTArrayOfPersonCustomerProgram(Object inObj, AGTExtendedSoapSerializationEnvelope envelope){

		// A null inObj gives an empty list. Any other inObj must be a SoapObject, or the cast
		// throws ClassCastException.
		if(inObj != null) {
			SoapObject table = (SoapObject)inObj;
			for(int i =0; i < table.getPropertyCount(); i++) {
				Object obj = table.getProperty(i);
				// A child becomes an entry only if it is an AttributeContainer. Null children fail
				// the test, so children [a, null] produce one entry.
				if(obj instanceof AttributeContainer) {
					AttributeContainer prop = (AttributeContainer)table.getProperty(i);		
					// The envelope builds each entry, and the cast to AGTPersonCustomerProgram
					// throws if it returns another class.
					AGTPersonCustomerProgram item = (AGTPersonCustomerProgram) envelope.get(prop, AGTPersonCustomerProgram.class);
					this.add(item);
				}
			}
		}
	}
		
	@Override
	public Object getProperty(int arg0) {
		// Returns SoapPrimitive.NullNilElement where the stored entry is null. An index outside
		// the list throws from Vector.get.
		return this.get(arg0) != null ? this.get(arg0) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {		
		return this.size();
	}

	@Override
	public void getPropertyInfo(int arg0, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo arg2) {
		// Every index is given this name, class and Person namespace.
		arg2.name = "PersonCustomerProgram";
	    arg2.type = AGTPersonCustomerProgram.class;
	    arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
