/*
 * Converts a flight record (departure and arrival stations, departure date, carrier code, flight
 * number, suffix, type, and a nested list of booking-class entries) to and from ksoap2 SOAP
 * objects. The two-argument constructor walks a parsed SoapObject and copies each known element
 * into its field. It converts date text through BKGHelper and hands the nested list element, with
 * the same envelope, to BKGArrayOfBookingClassAVS. For output, the serializer reads
 * getPropertyCount, getPropertyInfo and getProperty by index 0 to 7, and these must stay aligned.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGDateFlightAVS extends AttributeContainer implements KvmSerializable, Serializable {
    public String DepartureStation;
    public String ArrivalStation;
    /**
     * Read through BKGHelper.ConvertFromWebService and written through
     * BKGHelper.getDateTimeFormat, so a date only round-trips unchanged if the two agree on the
     * format.
     */
    public Date DepartureDate;
    public String CarrierCode;
    public String FlightNumber;
    public String OpSuffix;
    public String FlightAVSType;
    /**
     * Because the list starts as an empty instance rather than null, getProperty(7) returns a
     * list, not NullSkip, unless the list is set to null. This holds even when the input has no
     * BookingClassAVSList element.
     */
    public BKGArrayOfBookingClassAVS BookingClassAVSList = new BKGArrayOfBookingClassAVS();

    public BKGDateFlightAVS() {

    }

    /**
     * A null input gives an all-default instance. An argument that is not an AttributeContainer
     * throws ClassCastException at the cast. A non-SoapObject container copies nothing. The
     * envelope is used only to build the nested list.
     */
    public BKGDateFlightAVS(Object inObj, BKGExtendedSoapSerializationEnvelope __envelope) {

        if (inObj == null)
            return;
        AttributeContainer inst = (AttributeContainer) inObj;
        if (inst instanceof SoapObject) {
            SoapObject soap = (SoapObject) inst;
            int size = soap.getPropertyCount();
            // Elements are matched by name, so their order is irrelevant, unknown names are
            // skipped, and a repeated name keeps its last value.
            for (int i = 0; i < size; i++) {
                PropertyInfo info = soap.getPropertyInfo(i);
                Object obj = info.getValue();
                if (info.name.equals("DepartureStation")) {
                    // The exact-class test sends a SoapPrimitive subclass to neither branch, and a
                    // null value leaves the field unchanged. The same holds for every element
                    // below.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                            DepartureStation = j.toString();
                    }
                    else if (obj != null && obj instanceof String) {
                        DepartureStation = (String) obj;
                    }
                }
                else if (info.name.equals("ArrivalStation")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                            ArrivalStation = j.toString();
                    }
                    else if (obj != null && obj instanceof String) {
                        ArrivalStation = (String) obj;
                    }
                }
                else if (info.name.equals("DepartureDate")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        // Parsing of the date text is done entirely by
                        // BKGHelper.ConvertFromWebService.
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                            DepartureDate = BKGHelper.ConvertFromWebService(j.toString());
                    }
                    else if (obj != null && obj instanceof Date) {
                        DepartureDate = (Date) obj;
                    }
                }
                else if (info.name.equals("CarrierCode")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                            CarrierCode = j.toString();
                    }
                    else if (obj != null && obj instanceof String) {
                        CarrierCode = (String) obj;
                    }
                }
                else if (info.name.equals("FlightNumber")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                            FlightNumber = j.toString();
                    }
                    else if (obj != null && obj instanceof String) {
                        FlightNumber = (String) obj;
                    }
                }
                else if (info.name.equals("OpSuffix")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                            OpSuffix = j.toString();
                    }
                    else if (obj != null && obj instanceof String) {
                        OpSuffix = (String) obj;
                    }
                }
                else if (info.name.equals("FlightAVSType")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                            FlightAVSType = j.toString();
                    }
                    else if (obj != null && obj instanceof String) {
                        FlightAVSType = (String) obj;
                    }
                }
                else if (info.name.equals("BookingClassAVSList")) {
                    // The raw value is passed on whatever its form, even null. This replaces the
                    // default empty list, so what the field then holds depends on the
                    // BKGArrayOfBookingClassAVS constructor.
                    Object __unmarshalObject = obj;
                    BookingClassAVSList = new BKGArrayOfBookingClassAVS(__unmarshalObject, __envelope);
                }
            }
        }
    }

    /**
     * Scalar fields are returned as text. A null scalar returns SoapPrimitive.NullSkip, so ksoap2
     * omits that element. An index outside 0 to 7 returns null.
     */
    public Object getProperty(int propertyIndex) {

        if (propertyIndex == 0) {
            return (DepartureStation != null ? DepartureStation : SoapPrimitive.NullSkip);
        }
        else if (propertyIndex == 1) {
            return (ArrivalStation != null ? ArrivalStation : SoapPrimitive.NullSkip);
        }
        else if (propertyIndex == 2) {
            // The date is sent as formatted text rather than as a Date object, which matches the
            // STRING_CLASS type given for index 2.
            return (DepartureDate != null ? BKGHelper.getDateTimeFormat().format(DepartureDate) : SoapPrimitive.NullSkip);
        }
        else if (propertyIndex == 3) {
            return (CarrierCode != null ? CarrierCode : SoapPrimitive.NullSkip);
        }
        else if (propertyIndex == 4) {
            return (FlightNumber != null ? FlightNumber : SoapPrimitive.NullSkip);
        }
        else if (propertyIndex == 5) {
            return (OpSuffix != null ? OpSuffix : SoapPrimitive.NullSkip);
        }
        else if (propertyIndex == 6) {
            return (FlightAVSType != null ? FlightAVSType : SoapPrimitive.NullSkip);
        }
        else if (propertyIndex == 7) {
            // The list object itself is returned, not text, so the serializer writes it as nested
            // elements under the VECTOR_CLASS type set for index 7.
            return (BookingClassAVSList != null ? BookingClassAVSList : SoapPrimitive.NullSkip);
        }
        return null;
    }

    /**
     * Must match the eight indexes handled by getProperty and getPropertyInfo.
     */
    public int getPropertyCount() {

        return 8;
    }

    /**
     * Only index 7 is typed VECTOR_CLASS; every other index is STRING_CLASS, in line with the
     * values getProperty returns. An index outside 0 to 7 leaves info unchanged.
     */
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        if (propertyIndex == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureDate";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CarrierCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FlightNumber";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OpSuffix";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 6) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FlightAVSType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 7) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "BookingClassAVSList";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    }

    public void setProperty(int arg0, Object arg1) {
    }

}
