/*
 * Keeps an ordered list of QUEFlightStatus entries that ksoap2 can serialize as a SOAP array. The
 * two-argument constructor fills the list from a parsed SoapObject, asking the envelope to build
 * one QUEFlightStatus per child. When writing, the serializer asks for the count, then for each
 * element and its metadata, all named FlightStatus in the Queue namespace.
 */
package com.zenrovex.navitaire.queue;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class QUEArrayOfFlightStatus extends Vector<QUEFlightStatus> implements KvmSerializable
{
	
	public QUEArrayOfFlightStatus(){ 
	}
	public QUEArrayOfFlightStatus(Object inObj, QUEExtendedSoapSerializationEnvelope sEnv)
	{
		// With null input the list stays empty.
		if(inObj != null)
		{
			SoapObject soapObj = (SoapObject)inObj;
			int size = soapObj.getPropertyCount();
	        for (int i0=0; i0< size; i0++)
	        {				
				Object obj = soapObj.getProperty(i0);
				// Only AttributeContainer children are turned into entries. For example, three
				// children of which one is a primitive give a list of two, still in their original
				// order.
				if(obj!=null && obj instanceof AttributeContainer)
				{
						AttributeContainer container=(AttributeContainer)soapObj.getProperty(i0);													
						QUEFlightStatus fst = (QUEFlightStatus)sEnv.get(container,QUEFlightStatus.class);
						this.add(fst);
				}					
	        }
		}
	}
	public Object getProperty(int arg0) {
		// A null slot is reported as SoapPrimitive.NullNilElement, so the serializer never
		// receives a bare null.
		return (this.get(arg0)!=null?this.get(arg0):SoapPrimitive.NullNilElement);
	}
	public int getPropertyCount() {
		return this.size();
	}
	public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
		arg2.name = "FlightStatus";
		arg2.type = QUEFlightStatus.class;
		arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
	}
	public void setProperty(int arg0, Object arg1) {
		
    }
}
