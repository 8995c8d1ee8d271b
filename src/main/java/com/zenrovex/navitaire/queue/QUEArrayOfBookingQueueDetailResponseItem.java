/*
 * Holds a list of QUEBookingQueueDetailResponseItem objects and maps it to and from a ksoap2 SOAP
 * array. The constructor turns each complex child of the incoming SoapObject into an item through
 * the envelope, and the write methods report one child per list element, each named
 * "BookingQueueDetailResponseItem" in the Queue data-contract namespace.
 */
package com.zenrovex.navitaire.queue;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class QUEArrayOfBookingQueueDetailResponseItem
		extends Vector<QUEBookingQueueDetailResponseItem>
		implements KvmSerializable
{
	public QUEArrayOfBookingQueueDetailResponseItem()
	{
	}

	/**
	 * A null input leaves the list empty; any other input must be a SoapObject.
	 */
	public QUEArrayOfBookingQueueDetailResponseItem(Object inObj, QUEExtendedSoapSerializationEnvelope __envelope)
	{
		if (inObj == null)
			return;
		SoapObject inESoapObject = (SoapObject) inObj;
		int size = inESoapObject.getPropertyCount();
		for (int i10=0; i10< size; i10++)
		{
			Object obj = inESoapObject.getProperty(i10);
			// Children that are null or not complex are skipped, so such entries are not counted
			// in the list's size.
			if(obj!=null&&obj instanceof AttributeContainer)
			{
				AttributeContainer j=(AttributeContainer)inESoapObject.getProperty(i10);
				QUEBookingQueueDetailResponseItem j1 = (QUEBookingQueueDetailResponseItem)__envelope.get(j,QUEBookingQueueDetailResponseItem.class);
				this.add(j1);
			}
		}
	}

	public Object getProperty(int propertyIndex)
	{
		// Null list entries become NullNilElement, which writes a nil element; an index past the
		// end throws from Vector.get.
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
		info.name = "BookingQueueDetailResponseItem";
		info.type = QUEBookingQueueDetailResponseItem.class;
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
	}
}
