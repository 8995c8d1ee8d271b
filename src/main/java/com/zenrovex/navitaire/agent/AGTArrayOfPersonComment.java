/*
 * Converts the container children of a parsed SoapObject into AGTPersonComment entries through the
 * envelope. getPropertyCount, getProperty and getPropertyInfo let ksoap2 write those entries back
 * out under one shared element description.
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
 * List of AGTPersonComment written as PersonComment elements in the Person namespace, one per
 * entry in list order.
 */
public class AGTArrayOfPersonComment extends Vector<AGTPersonComment> implements KvmSerializable {

	/**
	 * Constructor
	 */
	public AGTArrayOfPersonComment(){
	}
	
	/**
	 * Constructor
	 * @param inObj
	 * @param envelope
	 */
	public AGTArrayOfPersonComment(Object inObj, AGTExtendedSoapSerializationEnvelope envelope){

		// A null inObj means no entries. A non-null inObj must be a SoapObject, or the cast throws
		// ClassCastException.
		if(inObj != null) {
			SoapObject table = (SoapObject)inObj;
			for(int i =0; i < table.getPropertyCount(); i++) {
				Object obj = table.getProperty(i);
				// Null children and children that are not AttributeContainer are skipped. So two
				// usable children out of four give a list of size two.
				if(obj instanceof AttributeContainer) {
					AttributeContainer prop = (AttributeContainer)table.getProperty(i);		
					// The envelope creates each AGTPersonComment, and the cast throws if it
					// returns another class.
					AGTPersonComment item = (AGTPersonComment) envelope.get(prop, AGTPersonComment.class);
					this.add(item);
				}
			}
		}
	}
		
	@Override
	public Object getProperty(int arg0) {
		// A null entry is reported as SoapPrimitive.NullNilElement. Indexes outside 0..size()-1
		// throw from Vector.get.
		return this.get(arg0) != null ? this.get(arg0) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {		
		return this.size();
	}

	@Override
	public void getPropertyInfo(int arg0, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo arg2) {
		// The same name, class and Person namespace are returned for any index.
		arg2.name = "PersonComment";
	    arg2.type = AGTPersonComment.class;
	    arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
