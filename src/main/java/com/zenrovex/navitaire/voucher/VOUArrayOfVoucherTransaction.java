/*
 * Adapts a Vector of VOUVoucherTransaction so ksoap2 can read it from SOAP and write it back. When
 * parsing, the two-argument constructor passes each AttributeContainer child of a SoapObject to
 * the envelope for conversion and appends the result in its original order. When writing, the
 * KvmSerializable methods expose each entry by index as one VoucherTransaction element.
 */
package com.zenrovex.navitaire.voucher;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VOUArrayOfVoucherTransaction extends Vector<VOUVoucherTransaction> implements KvmSerializable
{
	public VOUArrayOfVoucherTransaction() {
		super();
	}

	/**
	 * A null inObj gives an empty list, while any non-SoapObject argument throws
	 * ClassCastException.
	 */
	public VOUArrayOfVoucherTransaction(Object inObj, VOUExtendedSoapSerializationEnvelope _envelope) {
		if (inObj != null) {
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();
			for (int i = 0; i < size; i++) {
				Object obj = soapObject.getProperty(i);
				if (obj != null && obj instanceof AttributeContainer) {
					AttributeContainer j = (AttributeContainer) soapObject.getProperty(i);
					// The envelope builds the typed object, and the cast relies on it honouring
					// the VOUVoucherTransaction class argument.
					VOUVoucherTransaction objVOUVoucherTransaction = (VOUVoucherTransaction) _envelope.get(j, VOUVoucherTransaction.class);
					this.add(objVOUVoucherTransaction);
				}
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		// Null entries are written as a nil element, and an out-of-range index throws from
		// Vector.get.
		return get(index) != null ? this.get(index) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		// The count is always the current size, so entries added after parsing are serialized as
		// well.
		return size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		info.name = "VoucherTransaction";
		info.type = VOUVoucherTransaction.class;
		info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
