/*
 * Keeps VoucherTransaction entries as a list that ksoap2 can read and write. Parsing appends one
 * entry per element child of the response, in document order. Writing emits one VoucherTransaction
 * child per entry, in the Voucher namespace.
 */
package com.zenrovex.navitaire.person;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PERArrayOfVoucherTransaction extends Vector<PERVoucherTransaction> implements KvmSerializable, Serializable {

	public PERArrayOfVoucherTransaction() {;
	}

	public PERArrayOfVoucherTransaction(Object inObj, PERExtendedSoapSerializationEnvelope envelope) {
		if(inObj != null) {
			SoapObject  soapObject = (SoapObject)inObj;
			// A null source skips this block and leaves the list empty. Otherwise the source must
			// be a SoapObject.
			int size = soapObject.getPropertyCount();
			for(int i = 0; i < size; i++) {
				Object obj =soapObject.getProperty(i);
				if (obj != null && obj instanceof AttributeContainer) {
					AttributeContainer attributeContainer = (AttributeContainer)soapObject.getProperty(i);
					// The envelope converts the child, and the cast requires a
					// PERVoucherTransaction.
					PERVoucherTransaction j = (PERVoucherTransaction)envelope.get(attributeContainer, PERVoucherTransaction.class);
					this.add(j);
				}
			}			
		}
	}

	@Override
	public Object getProperty(int arg0) {
		// An index outside 0..size()-1 throws from Vector.get. A null entry becomes a nil element.
		return this.get(arg0) != null ? this.get(arg0) : SoapPrimitive.NullNilElement;
	}

	@Override
	public int getPropertyCount() {
		return this.size();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		// Every index gets the same name, type and namespace.
		info.name = "VoucherTransaction";
		info.type = PERVoucherTransaction.class;
		info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	}

	@Override
	public void setProperty(int arg0, Object arg1) {		
	}

}
