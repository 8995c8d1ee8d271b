/*
 * Holds a list of QUEBookingQueueDetail items and maps it to and from a ksoap2 SOAP array. The
 * constructor builds each item from a complex child through the envelope, and the write methods
 * expose each list element as a child named "BookingQueueDetail" in the Operation data-contract
 * namespace.
 */
package com.zenrovex.navitaire.queue;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class QUEArrayOfBookingQueueDetail
		extends Vector<QUEBookingQueueDetail>
		implements KvmSerializable
{
	public QUEArrayOfBookingQueueDetail()
	{
	}

	/**
	 * A null input gives an empty list; otherwise inObj must be a SoapObject.
	 */
	public QUEArrayOfBookingQueueDetail(Object inObj, QUEExtendedSoapSerializationEnvelope __envelope)
	{
		if (inObj == null)
			return;
		SoapObject inESoapObject = (SoapObject) inObj;
		int size = inESoapObject.getPropertyCount();
		for (int i1=0; i1< size; i1++)
		{
			Object obj = inESoapObject.getProperty(i1);
			// Null and simple children are skipped, so the list can be shorter than the child
			// count; items keep the children's order.
			if(obj!=null&&obj instanceof AttributeContainer)
			{
				AttributeContainer j=(AttributeContainer)inESoapObject.getProperty(i1);
				QUEBookingQueueDetail j1 = (QUEBookingQueueDetail)__envelope.get(j,QUEBookingQueueDetail.class);
				this.add(j1);
			}
		}
	}

	public Object getProperty(int propertyIndex)
	{
		// A null entry is written as NullNilElement, an explicit nil element.
		return this.get(propertyIndex) != null ? this.get(propertyIndex) : SoapPrimitive.NullNilElement;
	}

	public int getPropertyCount()
	{
		return this.size();
	}

	public void setProperty(int arg1, Object arg2)
	{
	}

	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
	{
		// Every index gets the same description, since all children are of one kind.
		info.name = "BookingQueueDetail";
		info.type = QUEBookingQueueDetail.class;
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	}
}
