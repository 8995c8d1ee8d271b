/*
 * Wraps a Vector of VOUOtherServiceInformation so ksoap2 can treat it as a serializable SOAP
 * array. The two-argument constructor walks the child properties of a SoapObject and asks the
 * envelope to convert each usable child. For output, the KvmSerializable methods hand back entries
 * by index and give every one the element name OtherServiceInformation.
 */
package com.zenrovex.navitaire.voucher;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VOUArrayOfOtherServiceInformation extends Vector<VOUOtherServiceInformation> implements KvmSerializable
{
	public VOUArrayOfOtherServiceInformation() {
		super();
	}

	/**
	 * When inObj is null the list stays empty; otherwise inObj must be a SoapObject.
	 */
	public VOUArrayOfOtherServiceInformation(Object inObj, VOUExtendedSoapSerializationEnvelope _envelope)
	{
		if (inObj != null)
		{
			SoapObject objSoapObject = (SoapObject) inObj;
			int size = objSoapObject.getPropertyCount();
			for (int i = 0; i < size; i++) {
				Object obj = objSoapObject.getProperty(i);
				// Only non-null AttributeContainer children are converted, so other children are
				// dropped without any error.
				if (obj != null && obj instanceof AttributeContainer) {
					AttributeContainer j = (AttributeContainer) objSoapObject.getProperty(i);
					VOUOtherServiceInformation objVOUOtherServiceInformation = (VOUOtherServiceInformation) _envelope.get(j, VOUOtherServiceInformation.class);
					this.add(objVOUOtherServiceInformation);
				}
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		// An entry that is null is sent as a nil element.
		return get(index) != null ? this.get(index) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// Unlike most of its sibling arrays, this one uses the Common data-contract namespace
		// rather than the Voucher one.
		info.name = "OtherServiceInformation";
		info.type = VOUOtherServiceInformation.class;
		info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}

	@Override
	public void setProperty(int index, Object value) {
		
	}
}
