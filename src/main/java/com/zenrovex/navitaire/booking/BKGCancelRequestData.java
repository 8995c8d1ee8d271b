/*
 * Carries the data for a cancel operation and converts it to and from ksoap2 SOAP structures. It
 * holds a CancelBy enum value and three nested cancel objects. The envelope-taking constructor
 * reads elements by name from a SoapObject. getProperty and getPropertyInfo expose the same four
 * fields under indices 0 to 3, and those indices must stay aligned with each other and with
 * getPropertyCount.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Request data for cancel operations
 */
public class BKGCancelRequestData extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * Read from and written to the element named CancelBy. It travels as text: getProperty sends
     * the enum's toString() and getPropertyInfo declares a string type.
     */
    public BKGEnums.CancelBy CancelBy_2;
    public BKGCancelJourney CancelJourney;
    public BKGCancelFee CancelFee;
    public BKGCancelSSR CancelSSR;


    public BKGCancelRequestData() {
    }


    /**
     * soapProperty must be an AttributeContainer, or the cast throws. Null, or a container that is
     * not a SoapObject, leaves all fields null. Unrecognised element names are ignored, and a
     * later duplicate overwrites an earlier one.
     */
    @SuppressWarnings("unused")
	public BKGCancelRequestData(Object soapProperty, BKGExtendedSoapSerializationEnvelope __envelope) {
        if (soapProperty != null) {
            AttributeContainer obj = (AttributeContainer) soapProperty;
            if (obj instanceof SoapObject) {
                SoapObject soap = (SoapObject) obj;
                int size = soap.getPropertyCount();
                for (int i = 0; i < size; i++) {
                    PropertyInfo info = soap.getPropertyInfo(i);
                    Object property = info.getValue();
                    if (info.name.equals("CancelBy")) {
                        // Text is turned into the enum through fromString. A value already typed
                        // as the enum is stored directly, and any other value leaves the field
                        // unchanged.
                        if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) property;
                            if (j.toString() != null) {
                                this.CancelBy_2 = BKGEnums.CancelBy.fromString(j.toString());
                            }
                        }
                        else if (property != null && property instanceof BKGEnums.CancelBy) {
                            this.CancelBy_2 = (BKGEnums.CancelBy) property;
                        }
                    }
                    else if (info.name.equals("CancelJourney")) {
        Object j = property;
                         // Each nested object is built by the envelope's get, given the raw value
                         // and the target class, and the result is cast to that class.
                         this.CancelJourney = (BKGCancelJourney) __envelope.get(j, BKGCancelJourney.class);
                    }
                    else if (info.name.equals("CancelFee")) {
        Object j = property;
                         this.CancelFee = (BKGCancelFee) __envelope.get(j, BKGCancelFee.class);
                    }
                    else if (info.name.equals("CancelSSR")) {
        Object j = property;
                         this.CancelSSR = (BKGCancelSSR) __envelope.get(j, BKGCancelSSR.class);
                    }
                }
            }
        }

    }


    /**
     * Indices follow getPropertyInfo. A null field gives NullSkip, and any index outside 0 to 3
     * gives null.
     */
    @Override
    public Object getProperty(int arg0) {
        if (arg0 == 0) {
            return (this.CancelBy_2 != null ? this.CancelBy_2.toString() : SoapPrimitive.NullSkip);
        }
        else if (arg0 == 1) {
            return (this.CancelJourney != null ? this.CancelJourney : SoapPrimitive.NullSkip);
        }
        else if (arg0 == 2) {
            return (this.CancelFee != null ? this.CancelFee : SoapPrimitive.NullSkip);
        }
        else if (arg0 == 3) {
            return (this.CancelSSR != null ? this.CancelSSR : SoapPrimitive.NullSkip);
        }
        return null;
    }


    @Override
    public int getPropertyCount() {
        return 4;
    }


    /**
     * Sets type, element name and namespace on arg2 for one index; arg1 is not used. The three
     * nested fields declare their own classes as the type, and other indices leave arg2 unchanged.
     */
    @SuppressWarnings("rawtypes")
	@Override
    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
        if (arg0 == 0) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "CancelBy";
                arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == 1) {
            arg2.type = BKGCancelJourney.class;
            arg2.name = "CancelJourney";
                arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == 2) {
            arg2.type = BKGCancelFee.class;
            arg2.name = "CancelFee";
                arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == 3) {
            arg2.type = BKGCancelSSR.class;
            arg2.name = "CancelSSR";
                arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    }


    /**
     * Does nothing; values are assigned only by the parsing constructor or directly.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }
}
