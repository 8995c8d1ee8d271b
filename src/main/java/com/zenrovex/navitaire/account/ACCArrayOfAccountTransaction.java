/*
 * Collects account transactions as a list that serializes as a SOAP array. Reading converts each
 * structured child of the incoming SoapObject through the envelope, in child order. Writing
 * exposes one property per element, all sharing the same name, type and namespace.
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

public class ACCArrayOfAccountTransaction extends Vector<ACCAccountTransaction> implements KvmSerializable, Serializable {

	public ACCArrayOfAccountTransaction() {;
	}

	public ACCArrayOfAccountTransaction(Object inObj, ACCExtendedSoapSerializationEnvelope envelope) {
		if(inObj != null) {
			// Null input leaves the list empty; any other non-SoapObject throws
			// ClassCastException.
			SoapObject  soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			for(int i = 0; i < size; i++) {
				Object obj =soapObject.getProperty(i);
				// Plain text or null children are skipped, not added as null.
				if (obj != null && obj instanceof AttributeContainer) {
					AttributeContainer attributeContainer = (AttributeContainer)soapObject.getProperty(i);
					ACCAccountTransaction j = (ACCAccountTransaction)envelope.get(attributeContainer, ACCAccountTransaction.class);
					this.add(j);
				}
			}			
		}
	}

	@Override
	public Object getProperty(int arg0) {
		// An index at or beyond size throws ArrayIndexOutOfBoundsException from Vector.get.
		return this.get(arg0) != null ? this.get(arg0) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		return this.size();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		// The index is ignored because every element is described identically.
		info.name = "AccountTransaction";
		info.type = ACCAccountTransaction.class;
		info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
	}

	@Override
	public void setProperty(int arg0, Object arg1) {		
	}

}
