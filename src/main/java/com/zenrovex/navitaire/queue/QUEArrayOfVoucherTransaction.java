/*
 * Represents a SOAP array of QUEVoucherTransaction values for ksoap2 through KvmSerializable.
 * Building from a response runs through the constructor: each AttributeContainer child of the
 * SoapObject is handed to the envelope, and the result is appended. Writing runs through
 * getPropertyCount and getProperty, while getPropertyInfo supplies the same VoucherTransaction
 * name, type and Voucher namespace for each position.
 */
package com.zenrovex.navitaire.queue;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class QUEArrayOfVoucherTransaction extends Vector<QUEVoucherTransaction> implements KvmSerializable
{
	
	public QUEArrayOfVoucherTransaction(){ 
	}
	public QUEArrayOfVoucherTransaction(Object inObj, QUEExtendedSoapSerializationEnvelope sEnv)
	{
		// A null argument leaves the list empty; input that is not a SoapObject fails the cast.
		if(inObj != null)
		{
			SoapObject soapObj = (SoapObject)inObj;
			int size = soapObj.getPropertyCount();
	        for (int i0=0; i0< size; i0++)
	        {				
				Object obj = soapObj.getProperty(i0);
				// A SOAP array with five children, two of them primitives, yields three entries
				// here.
				if(obj!=null && obj instanceof AttributeContainer)
				{
						AttributeContainer container=(AttributeContainer)soapObj.getProperty(i0);													
						QUEVoucherTransaction fst = (QUEVoucherTransaction)sEnv.get(container,QUEVoucherTransaction.class);
						this.add(fst);
				}					
	        }
		}
	}
	public Object getProperty(int arg0) {
		// Out-of-range indexes throw from Vector.get, and a null entry is reported as
		// SoapPrimitive.NullNilElement.
		return (this.get(arg0)!=null?this.get(arg0):SoapPrimitive.NullNilElement);
	}
	public int getPropertyCount() {
		return this.size();
	}
	public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
		arg2.name = "VoucherTransaction";
		arg2.type = QUEVoucherTransaction.class;
		arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	}
	public void setProperty(int arg0, Object arg1) {
		
    }
}
