/*
 * Holds a queue-flight response body made of two list properties and moves it between ksoap2
 * SoapObject form and Java fields. The parsing constructor walks the incoming SoapObject's
 * properties by name and passes each list element, with the envelope, to its array class. For
 * serialization, getPropertyCount, getProperty and getPropertyInfo describe the same two
 * properties as indexes 0 and 1, so all three must keep the same order.
 */
package com.zenrovex.navitaire.queue;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class QUEQueueFlightResponseData extends AttributeContainer implements KvmSerializable {

    /**
     * Starts as an empty array, so a response that omits this element still leaves a non-null
     * list.
     */
    public QUEArrayOfFlightQueueItem FlightQueueItems = new QUEArrayOfFlightQueueItem();

    public QUEArrayOfOtherServiceInformation OtherServiceInfoList = new QUEArrayOfOtherServiceInformation();

    public QUEQueueFlightResponseData() {
    }

    public QUEQueueFlightResponseData(Object paramObj, QUEExtendedSoapSerializationEnvelope envelope) {
        if (paramObj == null) {
            return;
        }
        // Anything that is not an AttributeContainer throws ClassCastException here; an
        // AttributeContainer that is not a SoapObject leaves both lists at their empty defaults.
        AttributeContainer inObj = (AttributeContainer) paramObj;
        if (inObj instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();
            for (int i = 0; i < size; i++) {
                PropertyInfo info = soapObject.getPropertyInfo(i);
                Object obj = info.getValue();
                // Unknown names are ignored, and a repeated name replaces the earlier list because
                // each match builds a new array.
                if (info.name.equals("FlightQueueItems")) {
                    Object j = obj;
                    this.FlightQueueItems = new QUEArrayOfFlightQueueItem(j, envelope);
                } else if (info.name.equals("OtherServiceInfoList")) {
                    Object j = obj;
                    this.OtherServiceInfoList = new QUEArrayOfOtherServiceInformation(j, envelope);
                }
            }
        }
    }

    @Override
    public Object getProperty(int propertyIndex) {
        int count = 0;
        if (propertyIndex == count + 0) {

            return (this.FlightQueueItems != null) ? this.FlightQueueItems : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 1) {

            return (this.OtherServiceInfoList != null) ? this.OtherServiceInfoList : SoapPrimitive.NullSkip;
        }
        // Indexes other than 0 and 1 yield null, unlike an unset field, which yields the NullSkip
        // marker.
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable metadata, PropertyInfo info) {
        int count = 0;
        if (propertyIndex == count + 0) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "FlightQueueItems";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if (propertyIndex == count + 1) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "OtherServiceInfoList";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
    }

    @Override
    public void setProperty(int index, Object value) {

    }

}
