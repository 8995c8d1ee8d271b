/*
 * Pairs a passenger fee with the list of passenger numbers it covers, and converts both between a
 * ksoap2 SoapObject and two public fields. It extends AttributeContainer directly instead of a
 * message base, so its properties sit at fixed indexes 0 and 1 with no offset. getProperty,
 * getPropertyCount and getPropertyInfo must agree on that order.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGPaxSSRPrice extends AttributeContainer implements KvmSerializable, Serializable {

    public BKGPassengerFee PaxFee;

    /**
     * Starts as an empty list object, so getProperty returns a list here rather than NullSkip
     * unless the field is explicitly set to null.
     */
    public BKGArrayOfshort PassengerNumberList = new BKGArrayOfshort();

    public BKGPaxSSRPrice(){}

    public BKGPaxSSRPrice(Object obj, BKGExtendedSoapSerializationEnvelope __envelope){

            if (obj == null)
                    return;

            AttributeContainer inObj = (AttributeContainer)obj;

            if (inObj instanceof SoapObject) {

                    SoapObject soapObject = (SoapObject)inObj;

                    int __length = soapObject.getPropertyCount();

                    for (int i = 0;i < __length;i++) {

                            PropertyInfo __info = soapObject.getPropertyInfo(i);
                            Object j = (Object) __info.getValue();

                        if (__info.name.equals("PaxFee")) {
                                {
                                        Object obj1 = (Object)j;
                                        // The fee object is obtained through the envelope rather
                                        // than parsed here, and this step runs even when the
                                        // child's value is null.
                                        this.PaxFee = (BKGPassengerFee) __envelope.get(obj1,BKGPassengerFee.class);
                                }
                    }
            else if (__info.name.equals("PassengerNumberList")) {
                                {
                                        Object obj1 = (Object)j;
                                        // Whenever the element appears, a new list replaces the
                                        // default one, built from whatever value the element
                                        // carried, null included.
                                        this.PassengerNumberList = new BKGArrayOfshort(obj1, __envelope);
                                }
                    }
                    }
            }
    }

    @Override
    public Object getProperty(int __index){
            // Only indexes 0 and 1 are defined; any other index returns plain null.
            if (__index == 0) {
                    return (this.PaxFee != null ? this.PaxFee : SoapPrimitive.NullSkip);
            }
            else if (__index == 1) {
                    return (this.PassengerNumberList != null ? this.PassengerNumberList : SoapPrimitive.NullSkip);
            }
            else 
    	return null;
    }

    @Override
    public int getPropertyCount() {
    return 2;
    }

    @Override
    public void getPropertyInfo(int __index, Hashtable __table, PropertyInfo __info){
    if (__index == 0) {
            __info.type = BKGPassengerFee.class;
            __info.name = "PaxFee";
            __info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
            if (__index == 1) {
            // VECTOR_CLASS marks the passenger numbers as a repeated list. Indexes other than 0
            // and 1 leave __info exactly as the caller passed it.
            __info.type = PropertyInfo.VECTOR_CLASS;
            __info.name = "PassengerNumberList";
            __info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
            }

    @Override
    public void setProperty(int index, Object arg1) {
    }

}
