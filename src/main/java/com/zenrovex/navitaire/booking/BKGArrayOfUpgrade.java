/*
 * Holds a list of BKGUpgrade items that ksoap2 reads from, or writes as, a SOAP array. The parsing
 * constructor walks the incoming SoapObject's children in order and asks the envelope to build
 * each item. On output, ksoap2 uses the count, the items and one fixed element description.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGArrayOfUpgrade extends Vector<BKGUpgrade> implements KvmSerializable, Serializable
{
	
	public BKGArrayOfUpgrade()
	{
		
	}
	
	public BKGArrayOfUpgrade(Object inObj, BKGExtendedSoapSerializationEnvelope __envelope)
	{
		// A null input leaves the list empty. Any input that is not a SoapObject fails at the cast
		// below with a ClassCastException.
		if (inObj == null)
			return;
		
		SoapObject soapObject =(SoapObject)inObj;
		int size = soapObject.getPropertyCount();

		for (int i1=0;i1<size;i1++)
		{
			Object obj = soapObject.getProperty(i1);

			// Only AttributeContainer children become items; null or primitive children are
			// skipped, so 3 children with one primitive give 2 items.
			if (obj != null && obj instanceof AttributeContainer)
			{
				AttributeContainer j =(AttributeContainer)soapObject.getProperty(i1);
				BKGUpgrade type = (BKGUpgrade)__envelope.get(j,BKGUpgrade.class);
				
				this.add(type);
			}
		}

	}
	public Object getProperty(int arg0) {
		// A null entry is returned as NullNilElement, so it is written as a nil element rather
		// than dropped.
		return this.get(arg0)!=null?this.get(arg0):SoapPrimitive.NullNilElement;
	}
	public int getPropertyCount() {
		return this.size();
	}
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		info.name = "Upgrade";
		info.type = BKGUpgrade.class;
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}
	public void setProperty(int arg0, Object arg1) {
	}

}
