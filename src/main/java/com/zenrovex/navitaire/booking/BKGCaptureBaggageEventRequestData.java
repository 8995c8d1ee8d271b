/*
 * Holds a baggage event to be captured and moves it between ksoap2 SOAP structures and plain Java
 * fields. The event consists of an event code, a tag, a numeric baggage identifier, free text and
 * two location codes. The envelope-taking constructor scans a SoapObject's elements by name and
 * copies each one into its field. The three KvmSerializable methods present the same six fields
 * under indices 0 to 5 for sending. They share one index order, so a field added or moved must
 * change all three along with the count of six, and every element uses the same Booking
 * data-contract namespace.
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
 * Definition for baggage event request
 */
public class BKGCaptureBaggageEventRequestData extends AttributeContainer implements KvmSerializable, Serializable {

    public String BaggageEventCode;
    public String OSTag;
    /**
     * The only non-text field. It is parsed with new Long and declared as a long type on output.
     */
    public Long BaggageID;
    public String EventText;
    public String LocationCode;
    public String ToLocationCode;


    /**
     * Used when building an outgoing request. Fields start null and each is left out of output as
     * NullSkip until it is set.
     */
    public BKGCaptureBaggageEventRequestData() {
    }


    /**
     * soapProperty must be an AttributeContainer, or the cast throws. Null, or a container other
     * than a SoapObject, sets nothing. Names are compared exactly, elements with other names are
     * ignored, and a name seen twice keeps the last value.
     */
    @SuppressWarnings("unused")
	public BKGCaptureBaggageEventRequestData(Object soapProperty, BKGExtendedSoapSerializationEnvelope __envelope) {
        if (soapProperty != null) {
            AttributeContainer obj = (AttributeContainer) soapProperty;
            if (obj instanceof SoapObject) {
                SoapObject soap = (SoapObject) obj;
                int size = soap.getPropertyCount();
                for (int i = 0; i < size; i++) {
                    PropertyInfo info = soap.getPropertyInfo(i);
                    Object property = info.getValue();
                    if (info.name.equals("BaggageEventCode")) {
                        // A string field takes either the SoapPrimitive's text or a value that is
                        // already a String. A null value or any other type leaves the field as it
                        // was, which after construction means null.
                        if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) property;
                            if (j.toString() != null) {
                                this.BaggageEventCode = j.toString();
                            }
                        }
                        else if (property != null && property instanceof String) {
                            this.BaggageEventCode = (String) property;
                        }
                    }
                    else if (info.name.equals("OSTag")) {
                        if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) property;
                            if (j.toString() != null) {
                                this.OSTag = j.toString();
                            }
                        }
                        else if (property != null && property instanceof String) {
                            this.OSTag = (String) property;
                        }
                    }
                    else if (info.name.equals("BaggageID")) {
                        // new Long parses the text as a signed decimal: "42" gives 42. Text with a
                        // decimal point, such as "4.2", or beyond the long range, such as
                        // 9223372036854775808, throws NumberFormatException out of the
                        // constructor. A value already typed as Long is kept as is.
                        if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) property;
                            if (j.toString() != null) {
                                this.BaggageID = new Long(j.toString());
                            }
                        }
                        else if (property != null && property instanceof Long) {
                            this.BaggageID = (Long) property;
                        }
                    }
                    else if (info.name.equals("EventText")) {
                        if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) property;
                            if (j.toString() != null) {
                                this.EventText = j.toString();
                            }
                        }
                        else if (property != null && property instanceof String) {
                            this.EventText = (String) property;
                        }
                    }
                    else if (info.name.equals("LocationCode")) {
                        if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) property;
                            if (j.toString() != null) {
                                this.LocationCode = j.toString();
                            }
                        }
                        else if (property != null && property instanceof String) {
                            this.LocationCode = (String) property;
                        }
                    }
                    else if (info.name.equals("ToLocationCode")) {
                        if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) property;
                            if (j.toString() != null) {
                                this.ToLocationCode = j.toString();
                            }
                        }
                        else if (property != null && property instanceof String) {
                            this.ToLocationCode = (String) property;
                        }
                    }
                }
            }
        }

    }


    /**
     * Returns the field for an index, in the order getPropertyInfo declares. Unset fields give
     * NullSkip, and an index outside 0 to 5 gives null.
     */
    @Override
    public Object getProperty(int arg0) {
        if (arg0 == 0) {
            return (this.BaggageEventCode != null ? this.BaggageEventCode : SoapPrimitive.NullSkip);
        }
        else if (arg0 == 1) {
            return (this.OSTag != null ? this.OSTag : SoapPrimitive.NullSkip);
        }
        else if (arg0 == 2) {
            return (this.BaggageID != null ? this.BaggageID : SoapPrimitive.NullSkip);
        }
        else if (arg0 == 3) {
            return (this.EventText != null ? this.EventText : SoapPrimitive.NullSkip);
        }
        else if (arg0 == 4) {
            return (this.LocationCode != null ? this.LocationCode : SoapPrimitive.NullSkip);
        }
        else if (arg0 == 5) {
            return (this.ToLocationCode != null ? this.ToLocationCode : SoapPrimitive.NullSkip);
        }
        return null;
    }


    /**
     * Must match the six indices handled by getProperty and getPropertyInfo; ksoap2 asks only for
     * indices below this count.
     */
    @Override
    public int getPropertyCount() {
        return 6;
    }


	/**
	 * Describes one index by setting type, element name and namespace on arg2. BaggageID is
	 * declared as LONG_CLASS and the other five as strings. arg1 is not read, and any other index
	 * leaves arg2 as passed in.
	 */
	@SuppressWarnings("rawtypes")
	@Override
    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
        if (arg0 == 0) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "BaggageEventCode";
                arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == 1) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "OSTag";
                arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == 2) {
            arg2.type = PropertyInfo.LONG_CLASS;
            arg2.name = "BaggageID";
                arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == 3) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "EventText";
                arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == 4) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "LocationCode";
                arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == 5) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "ToLocationCode";
                arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    }


    /**
     * Does nothing; the fields are filled only by the parsing constructor or by direct assignment.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }
}
