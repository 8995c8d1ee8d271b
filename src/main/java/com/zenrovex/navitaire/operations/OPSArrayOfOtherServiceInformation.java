/*
 * Holds OPSOtherServiceInformation items as a Vector usable by ksoap2. The two-argument
 * constructor reads a parsed SOAP array through the envelope. The KvmSerializable methods write
 * the items back as one element each, in the Common rather than the Operation namespace.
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

public class OPSArrayOfOtherServiceInformation extends Vector<OPSOtherServiceInformation> implements KvmSerializable, Serializable {

	public OPSArrayOfOtherServiceInformation() {;
	}

	/**
	 * A null inObj gives an empty list. A non-SoapObject throws ClassCastException at the cast.
	 */
	public OPSArrayOfOtherServiceInformation(Object inObj, OPSExtendedSoapSerializationEnvelope envelope) {
		if(inObj != null) {
			SoapObject  soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			for(int i = 0; i < size; i++) {
				Object obj =soapObject.getProperty(i);
				// Skips null and non-AttributeContainer children; the rest are converted by the
				// envelope and appended in order.
				if (obj != null && obj instanceof AttributeContainer) {
					AttributeContainer attributeContainer = (AttributeContainer)soapObject.getProperty(i);
					OPSOtherServiceInformation j = (OPSOtherServiceInformation)envelope.get(attributeContainer, OPSOtherServiceInformation.class);
					this.add(j);
				}
			}			
		}
	}

	@Override
	public Object getProperty(int arg0) {
		// A null entry is reported as NullNilElement. An index out of range throws from
		// Vector.get.
		return this.get(arg0) != null ? this.get(arg0) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		// Counts null entries too, so each one is written as an element.
		return this.size();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		// The index is not used: every entry is an OtherServiceInformation element in the Common
		// namespace.
		info.name = "OtherServiceInformation";
		info.type = OPSOtherServiceInformation.class;
		info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	/**
	 * Left empty; entries are changed only through Vector methods or the parsing constructor.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {		
	}

}
