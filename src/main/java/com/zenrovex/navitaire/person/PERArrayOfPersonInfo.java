/*
 * Keeps PersonInfo entries as a list that ksoap2 can read and write. Parsing turns each element
 * child of the response into one entry, in document order. Writing emits one PersonInfo child per
 * entry.
 */
package com.zenrovex.navitaire.person;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * List of PersonInfo entries, written as one PersonInfo element per entry.
 */
public class PERArrayOfPersonInfo extends Vector<PERPersonInfo> implements KvmSerializable {

	/**
	 * Constructor
	 */
	public PERArrayOfPersonInfo(){
	}
	
	/**
	 * Constructor
	 * @param inObj
	 * @param envelope
	 */
	public PERArrayOfPersonInfo(Object inObj, PERExtendedSoapSerializationEnvelope envelope){

		if(inObj != null) {
			SoapObject table = (SoapObject)inObj;
			// The child count is read on each pass, so every child is visited once, from index 0
			// upward.
			for(int i =0; i < table.getPropertyCount(); i++) {
				Object obj = table.getProperty(i);
				if(obj instanceof AttributeContainer) {
					AttributeContainer prop = (AttributeContainer)table.getProperty(i);		
					PERPersonInfo item = (PERPersonInfo) envelope.get(prop, PERPersonInfo.class);
					// Entries keep the order of the response, and duplicates are all kept.
					this.add(item);
				}
			}
		}
	}
		
	@Override
	public Object getProperty(int arg0) {
		// An index outside 0..size()-1 throws from Vector.get. A null entry is written as a nil
		// element.
		return this.get(arg0) != null ? this.get(arg0) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {		
		return this.size();
	}

	@Override
	public void getPropertyInfo(int arg0, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo arg2) {
		arg2.name = "PersonInfo";
	    arg2.type = PERPersonInfo.class;
	    arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
