/*
 * Carries the special-service-request data for one flight segment between Java fields and ksoap2
 * SOAP objects. The (source, envelope) constructor reads a parsed SoapObject by element name, and
 * getProperty and getPropertyInfo write the five fields back at fixed indexes 0 to 4 with no base
 * offset. The field order in those two methods and the count of 5 must stay in step.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGSegmentSSRRequest extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable, Serializable {
    public BKGFlightDesignator FlightDesignator;
    public Date STD;
    public String DepartureStation;
    public String ArrivalStation;
    /**
     * Starts empty so the list is never null unless a caller sets it so.
     */
    public BKGArrayOfPaxSSR PaxSSRs = new BKGArrayOfPaxSSR();

    public BKGSegmentSSRRequest() {
        super();

    }

    /**
     * Builds the request from a parsed SoapObject; unlike BKGSegment, no base constructor is given
     * the source, so only the five properties below are read.
     */
    @SuppressWarnings("unused")
    public BKGSegmentSSRRequest(Object source, BKGExtendedSoapSerializationEnvelope envelope) {

        // A null source keeps the defaults: null scalars and an empty PaxSSRs array.
        if (source == null) return;

        org.ksoap2.serialization.AttributeContainer inObj = (org.ksoap2.serialization.AttributeContainer) source;

        if (inObj instanceof org.ksoap2.serialization.SoapObject) {
            org.ksoap2.serialization.SoapObject soapObject = (org.ksoap2.serialization.SoapObject) inObj;
            int size = soapObject.getPropertyCount();
            for (int i0 = 0; i0 < size; i0++) {
                org.ksoap2.serialization.PropertyInfo info = soapObject.getPropertyInfo(i0);
                Object obj = info.getValue();
                // Matching is by element name, so order is irrelevant; unknown names are ignored
                // and a repeated name overwrites the earlier value.
                if (info.name.equals("FlightDesignator")) {
                    FlightDesignator = (BKGFlightDesignator) envelope.get(obj, BKGFlightDesignator.class);
                } else if (info.name.equals("STD")) {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                        if (j.toString() != null) {
                            // Dates arrive as text and are converted by the shared helper; an
                            // already-built Date is accepted as is.
                            STD = BKGHelper.ConvertFromWebService(j.toString());
                        }
                    } else if (obj != null && obj instanceof Date) {
                        STD = (Date) obj;
                    }
                } else if (info.name.equals("DepartureStation")) {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                        if (j.toString() != null) {
                            DepartureStation = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        DepartureStation = (String) obj;
                    }
                } else if (info.name.equals("ArrivalStation")) {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                        if (j.toString() != null) {
                            ArrivalStation = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        ArrivalStation = (String) obj;
                    }
                } else if (info.name.equals("PaxSSRs")) {
                    PaxSSRs = new BKGArrayOfPaxSSR(obj, envelope);
                }
            }

        }
        return;

    }

    @Override
    public Object getProperty(int propertyIndex) {
        // Indexes start at 0 because this class has no base properties to skip.
        if (propertyIndex == 0) {
            return FlightDesignator != null ? FlightDesignator : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 1) {
            // The departure time is sent as formatted text, matching the string type declared in
            // getPropertyInfo.
            return STD != null ? BKGHelper.getDateTimeFormat().format(STD) : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 2) {
            return DepartureStation != null ? DepartureStation : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 3) {
            return ArrivalStation != null ? ArrivalStation : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 4) {
            return PaxSSRs != null ? PaxSSRs : SoapPrimitive.NullSkip;
        }
        // An index outside 0 to 4 returns null rather than the NullSkip marker.
        return null;

    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of index branches in getProperty and getPropertyInfo.
        return 5;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1,
                                org.ksoap2.serialization.PropertyInfo info) {
        // An index outside 0 to 4 leaves info untouched.
        if (propertyIndex == 0) {
            info.type = com.zenrovex.navitaire.booking.BKGFlightDesignator.class;
            info.name = "FlightDesignator";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 1) {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "STD";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 2) {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "DepartureStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 3) {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "ArrivalStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 4) {
            info.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
            info.name = "PaxSSRs";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    }

    /**
     * Incoming values are set only by the (source, envelope) constructor; calls here change
     * nothing.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}
