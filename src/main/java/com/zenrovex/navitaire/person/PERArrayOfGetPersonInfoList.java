/*
 * Holds a list of PERGetPersonInfoList objects taken from a SOAP array and exposes it to ksoap2 as
 * repeated GetPersonInfoList elements. Reading goes through the envelope constructor, and writing
 * walks the list by index.
 */
package com.zenrovex.navitaire.person;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PERArrayOfGetPersonInfoList extends Vector<PERGetPersonInfoList> implements KvmSerializable {

	/**
	 * Constructor
	 */
	public PERArrayOfGetPersonInfoList(){
	}
	
	/**
	 * Constructor
	 * @param inObj
	 * @param envelope
	 */
	public PERArrayOfGetPersonInfoList(Object inObj, PERExtendedSoapSerializationEnvelope envelope){

		// A null input gives an empty list, and a non-SoapObject input throws on the cast. Only
		// AttributeContainer children are converted, in document order.
		if(inObj != null) {
			SoapObject table = (SoapObject)inObj;
			for(int i =0; i < table.getPropertyCount(); i++) {
				Object obj = table.getProperty(i);
				if(obj instanceof AttributeContainer) {
					AttributeContainer prop = (AttributeContainer)table.getProperty(i);		
					PERGetPersonInfoList item = (PERGetPersonInfoList) envelope.get(prop, PERGetPersonInfoList.class);
					this.add(item);
				}
			}
		}
	}
		
	@Override
	public Object getProperty(int arg0) {
		// An index past the end makes Vector.get throw. A null item is emitted as a nil element
		// via NullNilElement.
		return this.get(arg0) != null ? this.get(arg0) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {		
		return this.size();
	}

	@Override
	public void getPropertyInfo(int arg0, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo arg2) {
		// The same descriptor serves every index, since arg0 is not read.
		arg2.name = "GetPersonInfoList";
	    arg2.type = PERGetPersonInfoList.class;
	    arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}
}
