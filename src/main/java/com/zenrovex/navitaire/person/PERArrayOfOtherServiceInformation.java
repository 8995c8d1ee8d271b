/*
 * Holds a list of PEROtherServiceInformation objects from a SOAP array and exposes it to ksoap2 as
 * repeated OtherServiceInformation elements. The constructor builds each item through the
 * envelope, and serialization reads the list back by position.
 */
package com.zenrovex.navitaire.person;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PERArrayOfOtherServiceInformation extends Vector<PEROtherServiceInformation> implements KvmSerializable {
	
	/**
	 * Constructor
	 */
	public PERArrayOfOtherServiceInformation(){
	}
	
	/**
	 * Constructor
	 * @param inObj
	 * @param envelope
	 */
	public PERArrayOfOtherServiceInformation(Object inObj, PERExtendedSoapSerializationEnvelope envelope){

		// The input is cast to SoapObject, which throws for other types. Children that are not
		// AttributeContainers are dropped, so list positions can differ from child positions.
		if(inObj != null) {
			SoapObject table = (SoapObject)inObj;
			for(int i =0; i < table.getPropertyCount(); i++) {
				Object obj = table.getProperty(i);
				if(obj instanceof AttributeContainer) {
					AttributeContainer prop = (AttributeContainer)table.getProperty(i);		
					PEROtherServiceInformation item = (PEROtherServiceInformation) envelope.get(prop, PEROtherServiceInformation.class);
					this.add(item);
				}
			}
		}
	}
		
	@Override
	public Object getProperty(int arg0) {
		// An out-of-range index throws from Vector.get. A null item becomes
		// SoapPrimitive.NullNilElement.
		return this.get(arg0) != null ? this.get(arg0) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {		
		return this.size();
	}

	@Override
	public void getPropertyInfo(int arg0, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo arg2) {
		// The index is ignored. Unlike the Person-namespace arrays in this package, this element
		// uses the Common namespace URI, the same one PERAddress uses.
		arg2.name = "OtherServiceInformation";
	    arg2.type = PEROtherServiceInformation.class;
	    arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
