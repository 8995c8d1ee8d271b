/*
 * Holds the result of a flight dequeue with summary: a list of flight queue items, one flight
 * summary and a list of other service information. The constructor walks a SoapObject by child
 * name and hands each child to the matching type's own constructor, or to the envelope, to be
 * converted. The two lists start as empty instances and the summary starts null. The three index
 * methods expose them in the fixed order 0 to 2 for serialization.
 */
package com.zenrovex.navitaire.queue;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class QUEDequeueFlightWithSummaryResponseData extends AttributeContainer implements KvmSerializable {
    /**
     * The lists keep their empty initial instances and FlightSummary stays null, so only the two
     * lists are serialized by default.
     */
    public QUEDequeueFlightWithSummaryResponseData(){}
    public QUEDequeueFlightWithSummaryResponseData(Object o, QUEExtendedSoapSerializationEnvelope envelope){
        // Field initializers have already run by this point, so a null node still leaves both
        // lists as empty instances.
        if (o == null)  {
            return;
        }
        // Throws ClassCastException for any argument that is not an AttributeContainer; containers
        // other than SoapObject are skipped.
        AttributeContainer inst = (AttributeContainer)o;
        if (inst instanceof SoapObject) {
            SoapObject soapObject = (SoapObject)inst;
            int size = soapObject.getPropertyCount();
            for (int i0=0;i0< size;i0++){
                PropertyInfo info = soapObject.getPropertyInfo(i0);
                Object obj = info.getValue();
                if (info.name.equals("FlightQueueItems")) {
                    Object j = obj;
                    // Replaces the default empty list with one built from this child, passing the
                    // envelope on for nested conversion.
                    FlightQueueItems = new QUEArrayOfFlightQueueItem(j,envelope);
                }
                else if (info.name.equals("FlightSummary")) {
                    Object j = obj;
                    // The envelope converts the child into a QUEFlightSummary; the cast fails if
                    // it returns some other type.
                    FlightSummary = (QUEFlightSummary)envelope.get((Object)j, QUEFlightSummary.class);
                }
                else if (info.name.equals("OtherServiceInfoList")) {
                    Object j = obj;
                    OtherServiceInfoList = new QUEArrayOfOtherServiceInformation(j,envelope);
                }
            }
        }
    }
            public QUEArrayOfFlightQueueItem FlightQueueItems = new QUEArrayOfFlightQueueItem();    public QUEFlightSummary FlightSummary;    public QUEArrayOfOtherServiceInformation OtherServiceInfoList = new QUEArrayOfOtherServiceInformation();    @Override
    public Object getProperty(int propertyIndex) {
        // The lists are non-null unless reassigned, so they are normally emitted; a null
        // FlightSummary returns NullSkip and is omitted. Any index other than 0 to 2 returns null.
        if (propertyIndex==0) {    return FlightQueueItems!=null? FlightQueueItems: SoapPrimitive.NullSkip;    }    if (propertyIndex==1) {    return FlightSummary!=null? FlightSummary: SoapPrimitive.NullSkip;    }    if (propertyIndex==2) {    return OtherServiceInfoList!=null? OtherServiceInfoList: SoapPrimitive.NullSkip;    }return null;
    }
    @Override
    public int getPropertyCount() {
        return 3;
    }
    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
            if (0==index)
            {
                // Both list properties are declared VECTOR_CLASS, so the serializer writes them as
                // repeated elements, and the summary is declared with its own class.
                info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "FlightQueueItems";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
            }                    if (1==index)
            {
                info.type = QUEFlightSummary.class;
            info.name = "FlightSummary";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
            }                    if (2==index)
            {
                info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "OtherServiceInfoList";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
            }        }
    /**
     * No-op; values arrive only through the constructor or by direct field assignment.
     */
    @Override
    public void setProperty(int index, Object value) {
    }
    
}
