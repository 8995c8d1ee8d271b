/*
 * Holds account credits as a list that ksoap2 can read from and write to a SOAP array. The
 * constructor converts each structured child through the envelope, and the KvmSerializable methods
 * hand the elements back one per index under a single element name.
 */
package com.zenrovex.navitaire.account;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ACCArrayOfAccountCredit extends Vector<ACCAccountCredit> implements KvmSerializable, Serializable {

	public ACCArrayOfAccountCredit() {;
	}

	public ACCArrayOfAccountCredit(Object inObj, ACCExtendedSoapSerializationEnvelope envelope) {
		if(inObj != null) {
			// A null input yields an empty list; input that is not a SoapObject throws
			// ClassCastException.
			SoapObject  soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			for(int i = 0; i < size; i++) {
				Object obj =soapObject.getProperty(i);
				// Children that are not structured objects are skipped, so the list can be shorter
				// than the child count.
				if (obj != null && obj instanceof AttributeContainer) {
					AttributeContainer attributeContainer = (AttributeContainer)soapObject.getProperty(i);
					ACCAccountCredit j = (ACCAccountCredit)envelope.get(attributeContainer, ACCAccountCredit.class);
					this.add(j);
				}
			}			
		}
	}

	@Override
	public Object getProperty(int arg0) {
		// A null element is written as a nil element rather than dropped, which keeps positions
		// aligned.
		return this.get(arg0) != null ? this.get(arg0) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		return this.size();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		info.name = "AccountCredit";
		info.type = ACCAccountCredit.class;
		info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
	}

	@Override
	public void setProperty(int arg0, Object arg1) {		
	}

}
