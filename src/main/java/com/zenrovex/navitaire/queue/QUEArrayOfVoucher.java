/*
 * Lets a list of QUEVoucher values cross the SOAP boundary as an array via ksoap2's
 * KvmSerializable methods. Incoming data flows from a SoapObject through the constructor, which
 * converts each complex child with the envelope. Outgoing data flows through the count, element
 * and metadata getters, with every element named Voucher in the Voucher namespace.
 */
package com.zenrovex.navitaire.queue;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class QUEArrayOfVoucher extends Vector<QUEVoucher> implements KvmSerializable
{
	
	public QUEArrayOfVoucher(){ 
	}
	public QUEArrayOfVoucher(Object inObj, QUEExtendedSoapSerializationEnvelope sEnv)
	{
		// Null input means an empty list rather than an error.
		if(inObj != null)
		{
			SoapObject soapObj = (SoapObject)inObj;
			int size = soapObj.getPropertyCount();
	        for (int i0=0; i0< size; i0++)
	        {				
				Object obj = soapObj.getProperty(i0);
				// Entries keep the order of the source children; any child that is not an
				// AttributeContainer is skipped.
				if(obj!=null && obj instanceof AttributeContainer)
				{
					AttributeContainer container=(AttributeContainer)soapObj.getProperty(i0);													
					QUEVoucher fst = (QUEVoucher)sEnv.get(container,QUEVoucher.class);
					this.add(fst);
				}					
	        }
		}
	}
	public Object getProperty(int arg0) {
		// Returns SoapPrimitive.NullNilElement for a null entry so the serializer does not get a
		// bare null.
		return (this.get(arg0)!=null?this.get(arg0):SoapPrimitive.NullNilElement);
	}
	public int getPropertyCount() {
		return this.size();
	}
	public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
		arg2.name = "Voucher";
		arg2.type = QUEVoucher.class;
		arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	}
	public void setProperty(int arg0, Object arg1) {
		
    }
}
