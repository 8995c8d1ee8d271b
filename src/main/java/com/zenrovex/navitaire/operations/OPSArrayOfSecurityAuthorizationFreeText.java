/*
 * Represents a SOAP array of OPSSecurityAuthorizationFreeText entries. The constructor fills the
 * Vector from a parsed SoapObject through the envelope. The KvmSerializable methods let ksoap2
 * write the same Vector back out, one child per element.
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

public class OPSArrayOfSecurityAuthorizationFreeText extends Vector<OPSSecurityAuthorizationFreeText> implements KvmSerializable, Serializable{

	public OPSArrayOfSecurityAuthorizationFreeText(){}

	/**
	 * Children are decoded in document order and appended, so the list keeps the order of the
	 * response.
	 */
	public OPSArrayOfSecurityAuthorizationFreeText(Object soapObject, OPSExtendedSoapSerializationEnvelope envelope) {

		if (soapObject != null) {

			SoapObject soapParentItems = (SoapObject) soapObject;
			int soapParentItemCount = soapParentItems.getPropertyCount();

			for (int i0 = 0; i0 < soapParentItemCount; i0++) {

				Object parentItemProperty = soapParentItems.getProperty(i0);
				// Only non-null AttributeContainer children are decoded; skipped ones leave no
				// null placeholder.
				if (parentItemProperty != null && parentItemProperty instanceof AttributeContainer) {

					AttributeContainer attributeContainer = (AttributeContainer) soapParentItems.getProperty((i0));

					OPSSecurityAuthorizationFreeText obj = (OPSSecurityAuthorizationFreeText) envelope.get(attributeContainer, OPSSecurityAuthorizationFreeText.class);	

					this.add(obj);
				}
			}
		}
	}


	@Override
	public Object getProperty(int arg0) {
		// Returns NullNilElement for a null entry, such as one added later through
		// Vector.add(null), so the serializer gets a nil marker.
		return (get(arg0) != null) ? get(arg0) : SoapPrimitive.NullNilElement;
	} 

	public void setProperty(int arg0, Object arg1) {}
	public int getPropertyCount()   {return size();    }

	/**
	 * Uses the same element name, type and Operation namespace for every index.
	 */
	public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
		arg2.name = "SecurityAuthorizationFreeText";
		arg2.type = com.zenrovex.navitaire.operations.OPSSecurityAuthorizationFreeText.class;
		arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	}
}
