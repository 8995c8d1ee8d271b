/*
 * Holds the two lists returned when the next flight is dequeued. The parsing constructor fills it
 * from a ksoap2 SoapObject, and the serializer reads it back through the indexed KvmSerializable
 * methods. getProperty, getPropertyInfo and getPropertyCount share one index scheme: 0 is
 * FlightQueueItems and 1 is OtherServiceInfoList.
 */
package com.zenrovex.navitaire.queue;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class QUEDequeueNextFlightResponseData  extends AttributeContainer  implements KvmSerializable  {
	/**
	 * Starts as an empty array, so a response without this element still leaves a non-null list.
	 */
	public QUEArrayOfFlightQueueItem FlightQueueItems = new QUEArrayOfFlightQueueItem();
	public QUEArrayOfOtherServiceInformation OtherServiceInfoList = new QUEArrayOfOtherServiceInformation();
	
	public QUEDequeueNextFlightResponseData() {
	}
	
	public QUEDequeueNextFlightResponseData(Object o, QUEExtendedSoapSerializationEnvelope envelope) {
		if(o != null) {
			// A non-null argument that is not an AttributeContainer throws ClassCastException
			// here; one that is but is not a SoapObject leaves both empty defaults.
			AttributeContainer inObj = (AttributeContainer)o;
			if (inObj instanceof SoapObject)
			{
				SoapObject soapObject=(SoapObject)inObj;
				int size = soapObject.getPropertyCount();
				for (int i=0;i<size;i++)
				{
					PropertyInfo info=soapObject.getPropertyInfo(i);
					Object j = info.getValue();
					// Children are matched by exact name, unknown names are ignored, and a
					// repeated name overwrites the earlier value.
					if (info.name.equals("FlightQueueItems"))
					{
						Object jOb = j;
						this.FlightQueueItems = new QUEArrayOfFlightQueueItem(jOb,envelope);
					}
					else if (info.name.equals("OtherServiceInfoList"))
					{
						Object jOb = j;
						this.OtherServiceInfoList = new QUEArrayOfOtherServiceInformation(jOb,envelope);
					}
				}
			}
		}
	}
	
	@Override
	public Object getProperty(int arg0) {
		if(arg0 ==0) {
			return this.FlightQueueItems != null ? this.FlightQueueItems : SoapPrimitive.NullSkip;
		} else if(arg0 ==1) {
			return this.OtherServiceInfoList != null ? this.OtherServiceInfoList : SoapPrimitive.NullSkip;
		}
		// Any index other than 0 or 1 yields null.
		return null;
	}
	
	@Override
	public int getPropertyCount() {
		return 2;
	}
	
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		if(index ==0) {
		      info.type = PropertyInfo.VECTOR_CLASS;
		      info.name = "FlightQueueItems";
		      info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		    }
		    if(index ==1) {
		      info.type = PropertyInfo.VECTOR_CLASS;
		      info.name = "OtherServiceInfoList";
		      info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		    }
	}
	
	@Override
	public void setProperty(int index, Object arg1) {
		
	}

}
