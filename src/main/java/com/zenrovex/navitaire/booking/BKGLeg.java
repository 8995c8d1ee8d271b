/*
 * Converts a SOAP leg element into typed fields layered on top of BKGStateMessage: two stations,
 * two Date times, three nested objects and an inventory id. Parsing runs the base constructor
 * first and then scans the same SoapObject for this class's own eight names, so base and subclass
 * each take only the names they know. For output, the base keeps indices 0 up to its own count,
 * and this class appends its eight properties right after, offset by super.getPropertyCount().
 * getProperty, getPropertyInfo and getPropertyCount all depend on that offset, so a change in the
 * base's count moves these indices with it.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGLeg extends com.zenrovex.navitaire.booking.BKGStateMessage implements KvmSerializable, Serializable {
    public String ArrivalStation;
    public String DepartureStation;
    /**
     * STA and STD are held as Date values but travel as text, parsed by
     * BKGHelper.ConvertFromWebService and written with BKGHelper.getDateTimeFormat().
     */
    public java.util.Date STA;
    public java.util.Date STD;
    /**
     * The three nested objects are built by the envelope from their child elements and stay null
     * when the element is absent.
     */
    public com.zenrovex.navitaire.booking.BKGFlightDesignator FlightDesignator;
    public com.zenrovex.navitaire.booking.BKGLegInfo LegInfo;
    public com.zenrovex.navitaire.booking.BKGOperationsInfo OperationsInfo;
    /**
     * Boxed so that a missing element stays null and is skipped on output instead of being sent as
     * 0.
     */
    public Long InventoryLegID;

    public BKGLeg () {
        super();
    }

    /**
     * The base constructor parses its own properties from the same rootObject first. The loop
     * below then sees every child again but ignores names it does not list, including the base's.
     * Fields whose element is missing stay null.
     */
    public BKGLeg(Object rootObject, BKGExtendedSoapSerializationEnvelope __envelope) {
        super(rootObject, __envelope);
        if (rootObject != null) {
            AttributeContainer __rootObject = (AttributeContainer) rootObject;
            if (__rootObject instanceof org.ksoap2.serialization.SoapObject) {
                SoapObject innerObject = (SoapObject) __rootObject;
                int propCount = innerObject.getPropertyCount();

                for (int i = 0; i < propCount; i++) {
                    PropertyInfo pi = innerObject.getPropertyInfo(i);
                    Object o = pi.getValue();

                    if (pi.name.equals("ArrivalStation")) {
                        // Station text is taken as is; no trimming or case change is applied.
                        if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) o;
                            if (j.toString() != null) {
                                this.ArrivalStation = j.toString();
                            }
                        } else if (o != null && (o instanceof String)) {
                            this.ArrivalStation = (String) o;
                        }
                    } else if (pi.name.equals("DepartureStation")) {
                        if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) o;
                            if (j.toString() != null) {
                                this.DepartureStation = j.toString();
                            }
                        } else if (o != null && (o instanceof String)) {
                            this.DepartureStation = (String) o;
                        }
                    } else if (pi.name.equals("STA")) {
                        if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) o;
                            if (j.toString() != null) {
                                // Converting here with the helper that pairs with
                                // getDateTimeFormat means a parsed leg writes its times back in
                                // that helper's format.
                                this.STA = BKGHelper.ConvertFromWebService(
                                        j.toString());
                            }
                        } else if (o != null && (o instanceof java.util.Date)) {
                            this.STA = (java.util.Date) o;
                        }
                    } else if (pi.name.equals("STD")) {
                        if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) o;
                            if (j.toString() != null) {
                                this.STD = BKGHelper.ConvertFromWebService(
                                        j.toString());
                            }
                        } else if (o != null && (o instanceof java.util.Date)) {
                            this.STD = (java.util.Date) o;
                        }
                    } else if (pi.name.equals("FlightDesignator")) {
                        Object z = o;
                        // The envelope's get builds the typed object from the raw child value, and
                        // the cast requires it to return an instance of the requested class or
                        // null.
                        this.FlightDesignator = (com.zenrovex.navitaire.booking.BKGFlightDesignator) __envelope.get(z, com.zenrovex.navitaire.booking.BKGFlightDesignator.class);
                    } else if (pi.name.equals("LegInfo")) {
                        Object z = o;
                        this.LegInfo = (com.zenrovex.navitaire.booking.BKGLegInfo) __envelope.get(z, com.zenrovex.navitaire.booking.BKGLegInfo.class);
                    } else if (pi.name.equals("OperationsInfo")) {
                        Object z = o;
                        this.OperationsInfo = (com.zenrovex.navitaire.booking.BKGOperationsInfo) __envelope.get(z, com.zenrovex.navitaire.booking.BKGOperationsInfo.class);
                    } else if (pi.name.equals("InventoryLegID")) {
                        if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) o;
                            if (j.toString() != null) {
                                // new Long parses signed decimal text, so "12345" gives 12345.
                                // Text such as "12a", or a value beyond the long range, throws
                                // NumberFormatException, which escapes the constructor and stops
                                // the whole leg from being built.
                                this.InventoryLegID = new Long(j.toString());
                            }
                        } else if (o != null && (o instanceof Long)) {
                            this.InventoryLegID = (Long) o;
                        }
                    }
                }
            }
        }
    }

    @Override
    public Object getProperty(int propertyIndex) {
        // propCntr is the base's property count, so this class's first property sits at that
        // index. For example, with a base of 3 properties, index 3 is ArrivalStation, index 10 is
        // InventoryLegID, and indices 0 to 2 go to super.getProperty.
        int propCntr = super.getPropertyCount();

        // Unset fields return NullSkip so they are omitted. STA and STD are formatted to text,
        // matching the STRING_CLASS type given for them in getPropertyInfo.
        return propertyIndex == 0 + propCntr ? (this.ArrivalStation != null ? this.ArrivalStation : SoapPrimitive.NullSkip) : propertyIndex == 1 + propCntr ? (this.DepartureStation != null ? this.DepartureStation : SoapPrimitive.NullSkip) : propertyIndex == 2 + propCntr ? (this.STA != null ? BKGHelper
                .getDateTimeFormat().format(this.STA)
                : SoapPrimitive.NullSkip) : propertyIndex == 3 + propCntr ? (this.STD != null ? BKGHelper.getDateTimeFormat().format(this.STD) : SoapPrimitive.NullSkip) : propertyIndex == 4 + propCntr ? (this.FlightDesignator != null ? this.FlightDesignator
                : SoapPrimitive.NullSkip) : propertyIndex == 5 + propCntr ? (this.LegInfo != null ? this.LegInfo : SoapPrimitive.NullSkip) : propertyIndex == 6 + propCntr ? (this.OperationsInfo != null ? this.OperationsInfo
                : SoapPrimitive.NullSkip) : propertyIndex == 7 + propCntr ? (this.InventoryLegID != null ? this.InventoryLegID : SoapPrimitive.NullSkip) : super.getProperty(propertyIndex);
    }

    @Override
    public int getPropertyCount() {
        // The eight own properties are counted on top of the base's; this must match the highest
        // offset used below plus one.
        return 8 + super.getPropertyCount();
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
        // Uses the same offset as getProperty, so a name and type set here must sit at the same
        // index as the matching value there.
        int propCntr = super.getPropertyCount();

        if (propertyIndex == 0 + propCntr) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        if (propertyIndex == 1 + propCntr) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        if (propertyIndex == 2 + propCntr) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "STA";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        if (propertyIndex == 3 + propCntr) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "STD";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        if (propertyIndex == 4 + propCntr) {
            // Nested types are given as their own Java class rather than a primitive type
            // constant, so the serializer is told the concrete complex type of each child.
            info.type = com.zenrovex.navitaire.booking.BKGFlightDesignator.class;
            info.name = "FlightDesignator";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        if (propertyIndex == 5 + propCntr) {
            info.type = com.zenrovex.navitaire.booking.BKGLegInfo.class;
            info.name = "LegInfo";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        if (propertyIndex == 6 + propCntr) {
            info.type = com.zenrovex.navitaire.booking.BKGOperationsInfo.class;
            info.name = "OperationsInfo";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        if (propertyIndex == 7 + propCntr) {
            // LONG_CLASS matches the boxed Long that getProperty returns for this index.
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "InventoryLegID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        // Called for every index after the checks above. For a base index the base fills info; for
        // this class's indices the base receives the call too, after info has already been set
        // here.
        super.getPropertyInfo(propertyIndex, properties, info);
    }

    @Override
    public void setProperty(int index, Object value) {

    }
}
