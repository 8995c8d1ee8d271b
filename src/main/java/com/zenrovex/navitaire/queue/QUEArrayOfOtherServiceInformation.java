/*
 * Wraps a list of QUEOtherServiceInformation values so that ksoap2 can treat it as a SOAP array
 * through KvmSerializable. Reading goes through the constructor, which converts each complex child
 * of the SoapObject with the envelope. Writing goes through the getters, which report the list
 * size, each element and a fixed element name and type. Unlike the Queue arrays, these elements
 * use the Common namespace.
 */
package com.zenrovex.navitaire.queue;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class QUEArrayOfOtherServiceInformation extends Vector<QUEOtherServiceInformation> implements KvmSerializable
{
	
	public QUEArrayOfOtherServiceInformation(){ 
	}
	public QUEArrayOfOtherServiceInformation(Object inObj, QUEExtendedSoapSerializationEnvelope sEnv)
	{
		// A null argument yields an empty list; a non-null argument must be a SoapObject or the
		// cast throws.
		if(inObj != null)
		{
			SoapObject soapObj = (SoapObject)inObj;
			int size = soapObj.getPropertyCount();
	        for (int i0=0; i0< size; i0++)
	        {				
				Object obj = soapObj.getProperty(i0);
				// Skipping children that are not AttributeContainer keeps the envelope from being
				// asked to map values it cannot turn into an entry.
				if(obj!=null && obj instanceof AttributeContainer)
				{
						AttributeContainer container=(AttributeContainer)soapObj.getProperty(i0);													
						QUEOtherServiceInformation fst = (QUEOtherServiceInformation)sEnv.get(container,QUEOtherServiceInformation.class);
						this.add(fst);
				}					
	        }
		}
	}
	public Object getProperty(int arg0) {
		// Null elements come back as SoapPrimitive.NullNilElement; an out-of-range index throws
		// from Vector.get.
		return (this.get(arg0)!=null?this.get(arg0):SoapPrimitive.NullNilElement);
	}
	public int getPropertyCount() {
		return this.size();
	}
	public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
		// These values apply to every index, since arg0 is never read.
		arg2.name = "OtherServiceInformation";
		arg2.type = QUEOtherServiceInformation.class;
		arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	}
	public void setProperty(int arg0, Object arg1) {
		
    }
}
