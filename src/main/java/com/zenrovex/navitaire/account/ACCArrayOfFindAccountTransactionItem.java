/*
 * Carries transaction search result items as a list that ksoap2 reads from and writes to a SOAP
 * array. The constructor fills the list from the incoming SoapObject's structured children through
 * the envelope. The property methods report one entry per element so that ksoap2 can write them
 * back.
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

public class ACCArrayOfFindAccountTransactionItem extends Vector<ACCFindAccountTransactionItem> implements KvmSerializable, Serializable {

	public ACCArrayOfFindAccountTransactionItem() {;
	}

	public ACCArrayOfFindAccountTransactionItem(Object inObj, ACCExtendedSoapSerializationEnvelope envelope) {
		if(inObj != null) {
			// A null input gives an empty list, and a non-SoapObject input fails on this cast.
			SoapObject  soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			for(int i = 0; i < size; i++) {
				Object obj =soapObject.getProperty(i);
				// Only structured children become elements, so text nodes in the array do not
				// produce entries.
				if (obj != null && obj instanceof AttributeContainer) {
					AttributeContainer attributeContainer = (AttributeContainer)soapObject.getProperty(i);
					ACCFindAccountTransactionItem j = (ACCFindAccountTransactionItem)envelope.get(attributeContainer, ACCFindAccountTransactionItem.class);
					this.add(j);
				}
			}			
		}
	}

	@Override
	public Object getProperty(int arg0) {
		// Null entries become nil elements, so the written array keeps the same length as the
		// list.
		return this.get(arg0) != null ? this.get(arg0) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		return this.size();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		// Every element gets this one name and type, whatever the index.
		info.name = "FindAccountTransactionItem";
		info.type = ACCFindAccountTransactionItem.class;
		info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
	}

	@Override
	public void setProperty(int arg0, Object arg1) {		
	}

}
