/*
 * Maps a booking segment between ksoap2 SOAP objects and typed Java fields: it adds 24 segment
 * properties after the ones its base message already exposes. The (source, envelope) constructor
 * reads a parsed SoapObject by element name into the fields. getProperty, getPropertyCount and
 * getPropertyInfo describe the same fields back to the serializer by index, each own index offset
 * by the base count. Those three methods must agree on one index order, so a property added to one
 * of them has to be added to the other two and to the count. The constructor and the three methods
 * share only the public fields.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGSegment extends BKGStateMessage implements KvmSerializable,
        Serializable {
    /**
     * Text elements are stored exactly as received and written back unchanged; a null field is
     * left out when writing.
     */
    public String ActionStatusCode;
    public String ArrivalStation;
    public String CabinOfService;
    public String ChangeReasonCode;
    public String DepartureStation;
    public String PriorityCode;
    public String SegmentType;
    /**
     * Both times are converted from the service's text form on read and formatted with the shared
     * date-time format on write.
     */
    public Date STA;
    public Date STD;
    /**
     * Boxed rather than primitive so that "not received" stays null and is skipped on write
     * instead of being sent as false.
     */
    public Boolean International;
    public BKGFlightDesignator FlightDesignator;
    public BKGFlightDesignator XrefFlightDesignator;
    /**
     * Every collection starts as an empty array, so a segment built with the no-arg constructor,
     * or read from a response that lacks the element, still has non-null lists.
     */
    public com.zenrovex.navitaire.booking.BKGArrayOfFare Fares = new com.zenrovex.navitaire.booking.BKGArrayOfFare();
    public com.zenrovex.navitaire.booking.BKGArrayOfLeg Legs = new com.zenrovex.navitaire.booking.BKGArrayOfLeg();
    public BKGArrayOfPaxBag PaxBags = new com.zenrovex.navitaire.booking.BKGArrayOfPaxBag();
    public BKGArrayOfPaxSeat PaxSeats = new com.zenrovex.navitaire.booking.BKGArrayOfPaxSeat();
    public com.zenrovex.navitaire.booking.BKGArrayOfPaxSSR PaxSSRs = new com.zenrovex.navitaire.booking.BKGArrayOfPaxSSR();
    public com.zenrovex.navitaire.booking.BKGArrayOfPaxSegment PaxSegments = new com.zenrovex.navitaire.booking.BKGArrayOfPaxSegment();
    public com.zenrovex.navitaire.booking.BKGArrayOfPaxTicket PaxTickets = new com.zenrovex.navitaire.booking.BKGArrayOfPaxTicket();
    public BKGArrayOfPaxSeatPreference PaxSeatPreferences = new com.zenrovex.navitaire.booking.BKGArrayOfPaxSeatPreference();
    public Date SalesDate;
    public String SegmentSellKey;
    public com.zenrovex.navitaire.booking.BKGArrayOfPaxScore PaxScores = new com.zenrovex.navitaire.booking.BKGArrayOfPaxScore();
    /**
     * The Java field carries a suffix but reads and writes the XML element named "ChannelType".
     */
    public com.zenrovex.navitaire.booking.BKGEnums.ChannelType ChannelType_2;

    /**
     * Used when building a segment to send; fields are set directly by the caller afterwards.
     */
    public BKGSegment() {
        super();

    }

    /**
     * Builds a segment from a parsed response; the base constructor reads its own properties from
     * the same source first.
     */
    @SuppressWarnings("unused")
    public BKGSegment(Object source, BKGExtendedSoapSerializationEnvelope envelope) {
        super(source, envelope);

        // A null source keeps every default: null scalars and empty collections.
        if (source == null) return;

        // A source that is not an AttributeContainer fails here with a ClassCastException.
        org.ksoap2.serialization.AttributeContainer inObj = (org.ksoap2.serialization.AttributeContainer) source;

        // Only a SoapObject carries child properties; any other container leaves the fields at
        // their defaults.
        if (inObj instanceof org.ksoap2.serialization.SoapObject) {
            org.ksoap2.serialization.SoapObject soapObject = (org.ksoap2.serialization.SoapObject) inObj;
            int size = soapObject.getPropertyCount();
            // Properties are matched by name, so element order does not matter; a repeated name
            // overwrites the earlier value, and names not listed below, including the base
            // message's, are ignored here.
            for (int i0 = 0; i0 < size; i0++) {
                org.ksoap2.serialization.PropertyInfo info = soapObject.getPropertyInfo(i0);
                Object obj = info.getValue();
                if (info.name.equals("ActionStatusCode")) {
                    // The exact-class test takes the SoapPrimitive text; a value that arrives
                    // already as a String is taken as is, and any other type leaves the field
                    // untouched.
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                        if (j.toString() != null) {
                            ActionStatusCode = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        ActionStatusCode = (String) obj;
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
                } else if (info.name.equals("CabinOfService")) {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                        if (j.toString() != null) {
                            CabinOfService = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        CabinOfService = (String) obj;
                    }
                } else if (info.name.equals("ChangeReasonCode")) {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                        if (j.toString() != null) {
                            ChangeReasonCode = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        ChangeReasonCode = (String) obj;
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
                } else if (info.name.equals("PriorityCode")) {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                        if (j.toString() != null) {
                            PriorityCode = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        PriorityCode = (String) obj;
                    }
                } else if (info.name.equals("SegmentType")) {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                        if (j.toString() != null) {
                            SegmentType = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        SegmentType = (String) obj;
                    }
                } else if (info.name.equals("STA")) {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                        if (j.toString() != null) {
                            // Dates arrive as text and are turned into a Date by the shared
                            // helper; an already-built Date is accepted directly.
                            STA = BKGHelper.ConvertFromWebService(j.toString());
                        }
                    } else if (obj != null && obj instanceof Date) {
                        STA = (Date) obj;
                    }
                } else if (info.name.equals("STD")) {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                        if (j.toString() != null) {
                            STD = BKGHelper.ConvertFromWebService(j.toString());
                        }
                    } else if (obj != null && obj instanceof Date) {
                        STD = (Date) obj;
                    }
                } else if (info.name.equals("International")) {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                        if (j.toString() != null) {
                            // new Boolean(String) yields true only for "true" in any letter case;
                            // text such as "1" or "yes" gives false.
                            International = new Boolean(j.toString());
                        }
                    } else if (obj != null && obj instanceof Boolean) {
                        International = (Boolean) obj;
                    }
                } else if (info.name.equals("FlightDesignator")) {
                    // Nested objects are resolved through the envelope, which is handed the raw
                    // value and the target class.
                    FlightDesignator = (BKGFlightDesignator) envelope.get(obj, BKGFlightDesignator.class);
                } else if (info.name.equals("XrefFlightDesignator")) {
                    XrefFlightDesignator = (BKGFlightDesignator) envelope.get(obj, BKGFlightDesignator.class);
                } else if (info.name.equals("Fares")) {
                    // When the element is present, the empty default array is replaced by one
                    // built from the raw value.
                    Fares = new BKGArrayOfFare(obj, envelope);
                } else if (info.name.equals("Legs")) {
                    Legs = new BKGArrayOfLeg(obj, envelope);
                } else if (info.name.equals("PaxBags")) {
                    PaxBags = new BKGArrayOfPaxBag(obj, envelope);
                } else if (info.name.equals("PaxSeats")) {
                    PaxSeats = new BKGArrayOfPaxSeat(obj, envelope);
                } else if (info.name.equals("PaxSSRs")) {
                    PaxSSRs = new BKGArrayOfPaxSSR(obj, envelope);
                } else if (info.name.equals("PaxSegments")) {
                    PaxSegments = new BKGArrayOfPaxSegment(obj, envelope);
                } else if (info.name.equals("PaxTickets")) {
                    PaxTickets = new BKGArrayOfPaxTicket(obj, envelope);
                } else if (info.name.equals("PaxSeatPreferences")) {
                    PaxSeatPreferences = new BKGArrayOfPaxSeatPreference(obj, envelope);
                } else if (info.name.equals("SalesDate")) {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                        if (j.toString() != null) {
                            SalesDate = BKGHelper.ConvertFromWebService(j.toString());
                        }
                    } else if (obj != null && obj instanceof Date) {
                        SalesDate = (Date) obj;
                    }
                } else if (info.name.equals("SegmentSellKey")) {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                        if (j.toString() != null) {
                            SegmentSellKey = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        SegmentSellKey = (String) obj;
                    }
                } else if (info.name.equals("PaxScores")) {
                    PaxScores = new BKGArrayOfPaxScore(obj, envelope);
                } else if (info.name.equals("ChannelType")) {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                        if (j.toString() != null) {
                            // The enum is looked up from its text; an already-typed enum value is
                            // assigned directly.
                            ChannelType_2 = BKGEnums.ChannelType.fromString(j.toString());
                        }
                    } else if (obj != null && obj instanceof BKGEnums.ChannelType) {
                        ChannelType_2 = (BKGEnums.ChannelType) obj;
                    }
                }
            }

        }
        return;

    }

    /**
     * Indexes below the base count belong to the base message; for example, with a base count of
     * 3, index 3 is ActionStatusCode and index 26 is ChannelType.
     */
    @Override
    public Object getProperty(int propertyIndex) {
        // Own properties follow those of the base message
        int count = super.getPropertyCount();

        if (propertyIndex == count + 0) {
            // SoapPrimitive.NullSkip is ksoap2's marker for leaving an element out, so unset
            // fields are omitted instead of being written as empty.
            return ActionStatusCode != null ? ActionStatusCode : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == count + 1) {
            return ArrivalStation != null ? ArrivalStation : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == count + 2) {
            return CabinOfService != null ? CabinOfService : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == count + 3) {
            return ChangeReasonCode != null ? ChangeReasonCode : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == count + 4) {
            return DepartureStation != null ? DepartureStation : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == count + 5) {
            return PriorityCode != null ? PriorityCode : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == count + 6) {
            return SegmentType != null ? SegmentType : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == count + 7) {
            // Dates are written as formatted text, which is why getPropertyInfo declares them as
            // strings.
            return STA != null ? BKGHelper.getDateTimeFormat().format(STA) : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == count + 8) {
            return STD != null ? BKGHelper.getDateTimeFormat().format(STD) : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == count + 9) {
            return International != null ? International : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == count + 10) {
            return FlightDesignator != null ? FlightDesignator : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == count + 11) {
            return XrefFlightDesignator != null ? XrefFlightDesignator : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == count + 12) {
            return Fares != null ? Fares : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == count + 13) {
            return Legs != null ? Legs : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == count + 14) {
            return PaxBags != null ? PaxBags : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == count + 15) {
            return PaxSeats != null ? PaxSeats : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == count + 16) {
            return PaxSSRs != null ? PaxSSRs : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == count + 17) {
            return PaxSegments != null ? PaxSegments : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == count + 18) {
            return PaxTickets != null ? PaxTickets : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == count + 19) {
            return PaxSeatPreferences != null ? PaxSeatPreferences : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == count + 20) {
            return SalesDate != null ? BKGHelper.getDateTimeFormat().format(SalesDate) : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == count + 21) {
            return SegmentSellKey != null ? SegmentSellKey : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == count + 22) {
            return PaxScores != null ? PaxScores : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == count + 23) {
            // The enum is written as its toString text.
            return ChannelType_2 != null ? ChannelType_2.toString() : SoapPrimitive.NullSkip;
        }
        // Any index outside this class's 24 slots, below or above them, is answered by the base
        // message.
        return super.getProperty(propertyIndex);

    }

    @Override
    public int getPropertyCount() {
        // The 24 must equal the number of own branches in getProperty and getPropertyInfo, or the
        // serializer will skip trailing fields or ask for indexes nobody answers.
        return super.getPropertyCount() + 24;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1,
                                org.ksoap2.serialization.PropertyInfo info) {
        // Uses the same base offset as getProperty, so each index describes the value returned
        // there.
        int count = super.getPropertyCount();
        if (propertyIndex == count + 0) {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "ActionStatusCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == count + 1) {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "ArrivalStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == count + 2) {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "CabinOfService";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == count + 3) {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "ChangeReasonCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == count + 4) {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "DepartureStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == count + 5) {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "PriorityCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == count + 6) {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "SegmentType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == count + 7) {
            // Declared as a string because getProperty returns the time already formatted, not a
            // Date.
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "STA";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == count + 8) {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "STD";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == count + 9) {
            // Declared as boolean to match the Boolean object getProperty returns.
            info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
            info.name = "International";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == count + 10) {
            // Both flight designators are written as nested BKGFlightDesignator objects.
            info.type = com.zenrovex.navitaire.booking.BKGFlightDesignator.class;
            info.name = "FlightDesignator";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == count + 11) {
            info.type = com.zenrovex.navitaire.booking.BKGFlightDesignator.class;
            info.name = "XrefFlightDesignator";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == count + 12) {
            // Every collection property is declared as a vector; the array object returned by
            // getProperty supplies its items.
            info.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
            info.name = "Fares";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == count + 13) {
            info.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
            info.name = "Legs";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == count + 14) {
            info.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
            info.name = "PaxBags";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == count + 15) {
            info.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
            info.name = "PaxSeats";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == count + 16) {
            info.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
            info.name = "PaxSSRs";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == count + 17) {
            info.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
            info.name = "PaxSegments";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == count + 18) {
            info.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
            info.name = "PaxTickets";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == count + 19) {
            info.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
            info.name = "PaxSeatPreferences";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == count + 20) {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "SalesDate";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == count + 21) {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "SegmentSellKey";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == count + 22) {
            info.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
            info.name = "PaxScores";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == count + 23) {
            // Declared as a string because getProperty returns the enum's text.
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "ChannelType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        // The base call runs for every index, including the ones filled in above, so the base
        // message describes its own indexes here.
        super.getPropertyInfo(propertyIndex, arg1, info);
    }

    /**
     * Values are only read through the (source, envelope) constructor; calls here change nothing.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}
