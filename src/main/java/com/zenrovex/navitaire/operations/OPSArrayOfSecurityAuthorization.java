/*
 * Keeps OPSSecurityAuthorization objects in a Vector that ksoap2 maps to one SOAP array. The
 * constructor decodes each child through the envelope. getPropertyCount, getProperty and
 * getPropertyInfo then let the serializer walk the same Vector by position.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSArrayOfSecurityAuthorization extends Vector<OPSSecurityAuthorization> implements KvmSerializable, Serializable{

	public OPSArrayOfSecurityAuthorization(){}

	/**
	 * A null soapObject leaves the list empty; otherwise it must be a SoapObject, or the cast
	 * throws ClassCastException.
	 */
	public OPSArrayOfSecurityAuthorization(Object soapObject, OPSExtendedSoapSerializationEnvelope envelope) {

		if (soapObject != null) {

			SoapObject soapParentItems = (SoapObject) soapObject;
			int soapParentItemCount = soapParentItems.getPropertyCount();

			for (int i0 = 0; i0 < soapParentItemCount; i0++) {

				Object parentItemProperty = soapParentItems.getProperty(i0);
				// Null and non-AttributeContainer children are passed over, so 5 children with 2
				// such gaps give 3 authorizations.
				if (parentItemProperty != null && parentItemProperty instanceof AttributeContainer) {

					AttributeContainer attributeContainer = (AttributeContainer) soapParentItems.getProperty((i0));

					OPSSecurityAuthorization obj = (OPSSecurityAuthorization) envelope.get(attributeContainer, OPSSecurityAuthorization.class);	

					this.add(obj);
				}
			}
		}
	}



	@Override
	public Object getProperty(int arg0) {
		return (get(arg0) != null) ? get(arg0) : SoapPrimitive.NullNilElement;
	} 

	public void setProperty(int arg0, Object arg1) {}
	public int getPropertyCount()   {return size();    }

	/**
	 * Every index is described with the SecurityAuthorization name and the Operation namespace.
	 */
	public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
		arg2.name = "SecurityAuthorization";
		arg2.type = com.zenrovex.navitaire.operations.OPSSecurityAuthorization.class;
		arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	}
}
