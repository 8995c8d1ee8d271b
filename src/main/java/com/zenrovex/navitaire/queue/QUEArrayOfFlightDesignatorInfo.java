/*
 * Holds a list of QUEFlightDesignatorInfo items and maps it to and from a ksoap2 SOAP array. The
 * constructor converts each complex child through the envelope and appends it in order; the write
 * methods treat each list element as one child named "FlightDesignatorInfo" in the Queue
 * data-contract namespace.
 */
package com.zenrovex.navitaire.queue;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class QUEArrayOfFlightDesignatorInfo
		extends Vector<QUEFlightDesignatorInfo>
		implements KvmSerializable
{
	public QUEArrayOfFlightDesignatorInfo()
	{
	}

	/**
	 * A null input gives an empty list; otherwise inObj must be a SoapObject.
	 */
	public QUEArrayOfFlightDesignatorInfo(Object inObj, QUEExtendedSoapSerializationEnvelope __envelope)
	{
		if (inObj == null)
			return;
		SoapObject inESoapObject = (SoapObject) inObj;
		int size = inESoapObject.getPropertyCount();
		for (int i1=0; i1< size; i1++)
		{
			Object obj = inESoapObject.getProperty(i1);
			// Only complex children become items; null or simple ones are skipped.
			if(obj!=null&&obj instanceof AttributeContainer)
			{
				AttributeContainer j=(AttributeContainer)inESoapObject.getProperty(i1);
				QUEFlightDesignatorInfo j1 = (QUEFlightDesignatorInfo)__envelope.get(j,QUEFlightDesignatorInfo.class);
				this.add(j1);
			}
		}
	}

	public Object getProperty(int propertyIndex)
	{
		// A null entry is written as an explicit nil element via NullNilElement.
		return this.get(propertyIndex) != null ? this.get(propertyIndex) : SoapPrimitive.NullNilElement;
	}

	public int getPropertyCount()
	{
		// The child count is the list size, so the envelope writes exactly one child per entry.
		return this.size();
	}

	public void setProperty(int arg1, Object arg2)
	{
	}

	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
	{
		info.name = "FlightDesignatorInfo";
		info.type = QUEFlightDesignatorInfo.class;
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
	}
}
