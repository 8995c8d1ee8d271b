/*
 * Holds AGTVoucher entries for ksoap2, filled from a parsed SOAP element and written as one
 * Voucher element per entry in the Voucher namespace.
 */
package com.zenrovex.navitaire.agent;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AGTArrayOfVoucher extends Vector<AGTVoucher> implements KvmSerializable, Serializable {

	public AGTArrayOfVoucher() {;
	}

	public AGTArrayOfVoucher(Object inObj, AGTExtendedSoapSerializationEnvelope envelope) {
		// With null input the loop is skipped and the list stays empty.
		if(inObj != null) {
			SoapObject  soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			for(int i = 0; i < size; i++) {
				Object obj =soapObject.getProperty(i);
				// Null children and children that are not AttributeContainer are skipped, so 2
				// usable children out of 3 give 2 entries.
				if (obj != null && obj instanceof AttributeContainer) {
					AttributeContainer attributeContainer = (AttributeContainer)soapObject.getProperty(i);
					AGTVoucher j = (AGTVoucher)envelope.get(attributeContainer, AGTVoucher.class);
					this.add(j);
				}
			}			
		}
	}

	@Override
	public Object getProperty(int arg0) {
		// A null entry is reported as SoapPrimitive.NullNilElement rather than null.
		return this.get(arg0) != null ? this.get(arg0) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		return this.size();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		info.name = "Voucher";
		info.type = AGTVoucher.class;
		info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	}

	/**
	 * Ignores the value and leaves the list unchanged.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {		
	}

}
