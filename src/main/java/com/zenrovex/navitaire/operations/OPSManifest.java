/*
 * Holds one flight leg's manifest as a ksoap2 bean that is filled from a parsed SOAP response and
 * written back out by index. The two-argument constructor walks the properties of an incoming
 * SoapObject and matches each one by element name. Text values become Boolean, enum, Date,
 * Integer, Long or String fields; nested complex values go through envelope.get, and array values
 * through the array types' own (value, envelope) constructors. For output, getPropertyCount,
 * getPropertyInfo and getProperty share one fixed index order from 0 to 31, so the three must
 * change together. setProperty is inert, so the fields are filled only by that constructor or by
 * direct assignment.
 */
package com.zenrovex.navitaire.operations;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * Public mutable fields make up the whole state. KvmSerializable lets the ksoap2 writer read them
 * by index through the three property methods below. java.io.Serializable also lets the object go
 * through Java serialization, which needs the field types to be serializable as well.
 */
public class OPSManifest extends AttributeContainer implements KvmSerializable, java.io.Serializable {
    /**
     * Filled by envelope.get when a FlightDesignator element arrives; written back as the object
     * itself at index 0.
     */
    public OPSFlightDesignator FlightDesignator;
    public OPSManifestCountry DepartureCountry;
    public OPSManifestCountry ArrivalCountry;
    /**
     * Parsed with new Boolean(text), so only a case-insensitive "true" yields true.
     */
    public Boolean InternationalFlight;
    /**
     * The Java name differs from the wire name: the constructor matches the element "LegStatus",
     * and index 4 writes the enum's toString() under that same name.
     */
    public OPSEnums.LegStatus LegStatus_2;
    /**
     * Text from the wire is converted by OPSHelper.ConvertFromWebService, and output goes through
     * OPSHelper.getDateTimeFormat(). Round-tripping a value therefore depends on those two helpers
     * agreeing on one format.
     */
    public Date DepartureTime;
    public Date ArrivalTime;
    public String DepartureGate;
    /**
     * Like the other Integer counters below, this stays null unless the response carries it, and a
     * null is omitted on output rather than sent as zero.
     */
    public Integer CheckInLid;
    public OPSInventoryLegKey InventoryLegKey;
    /**
     * Starts as an empty array rather than null, so getProperty emits an element at index 10 even
     * when no response ever set it. The constructor replaces this instance whenever a
     * PassengerList element is present.
     */
    public OPSArrayOfManifestPassenger PassengerList = new OPSArrayOfManifestPassenger();
    /**
     * Same default-empty rule as PassengerList; index 11 therefore always writes a value unless a
     * caller assigns null.
     */
    public OPSArrayOfManifestCabinPassenger CabinPassengerCounts = new OPSArrayOfManifestCabinPassenger();
    /**
     * The twelve Integer counters from here through TotalOnBoard are parsed independently. The
     * code derives none from another and checks no sum, so for example TotalCheckedIn is whatever
     * the response says, not CheckedIn plus ThruCheckedIn.
     */
    public Integer Manifested;
    public Integer CheckedIn;
    public Integer NoShow;
    public Integer ThruManifested;
    public Integer ThruCheckedIn;
    public Integer ThruNoShow;
    public Integer StandBy;
    public Integer ClearedStandBy;
    public Integer ThruStandBy;
    public Integer ClearedThruStandBy;
    public Integer TotalCheckedIn;
    public Integer TotalOnBoard;
    public Boolean Verified;
    /**
     * These five String fields are copied verbatim from the primitive's text, with no trimming or
     * case change.
     */
    public String CodeShareIndicator;
    public String OperatingCarrier;
    public String OperatingFlightNumber;
    public String OperatingOpSuffix;
    public String OperatedByText;
    /**
     * Defaults to an empty array for the same reason as PassengerList, so index 30 is written even
     * when never populated.
     */
    public OPSArrayOfInventoryLegCrossReference InventoryLegCrossReferences = new OPSArrayOfInventoryLegCrossReference();
    /**
     * The only Long field; parsed with new Long(text), so a value beyond the Integer range such as
     * 3000000000 still fits.
     */
    public Long InventoryLegID;

    /**
     * Leaves every scalar field null and the three array fields as empty instances.
     */
    public OPSManifest() {}

    /**
     * A null source leaves the same defaults as the no-argument constructor. A non-null source
     * that is not an AttributeContainer makes the cast throw ClassCastException. One that is an
     * AttributeContainer but not a SoapObject is accepted and read as nothing. Parsing failures
     * such as a NumberFormatException are not caught, so the object is never returned half-built.
     */
    @SuppressWarnings("unchecked") public OPSManifest(Object source, OPSExtendedSoapSerializationEnvelope envelope) {
        if (source != null) {
            // The cast runs before the SoapObject test, so the type check below only narrows
            // within AttributeContainer.
            org.ksoap2.serialization.AttributeContainer inObj = (org.ksoap2.serialization.AttributeContainer) source;

            if (inObj instanceof org.ksoap2.serialization.SoapObject) {
                org.ksoap2.serialization.SoapObject soapObject = (org.ksoap2.serialization.SoapObject) inObj;
                // Walks properties in the order the response lists them; the order does not matter
                // because each one is dispatched by name.
                int size = soapObject.getPropertyCount();
                for (int i = 0; i < size; i++) {
                    org.ksoap2.serialization.PropertyInfo info = soapObject.getPropertyInfo(i);
                    // The value may be a SoapPrimitive holding text, an already-converted Java
                    // object, a nested SoapObject, or null; each branch below handles the cases it
                    // expects.
                    Object obj = info.getValue();
                    // Names are compared exactly and case-sensitively; an element with no matching
                    // branch is silently skipped. If a name repeats, each occurrence overwrites
                    // the previous one, so the last one wins.
                    if (info.name.equals("FlightDesignator")) {
                        Object value = obj;
                        // Conversion of the nested value is delegated to the envelope, which is
                        // asked for an OPSFlightDesignator; the result is cast to that type.
                        FlightDesignator = (OPSFlightDesignator) envelope.get(value, OPSFlightDesignator.class);
                    } else if (info.name.equals("DepartureCountry")) {
                        Object value = obj;
                        // DepartureCountry and ArrivalCountry share the OPSManifestCountry type
                        // and are told apart only by element name.
                        DepartureCountry = (OPSManifestCountry) envelope.get(value, OPSManifestCountry.class);
                    } else if (info.name.equals("ArrivalCountry")) {
                        Object value = obj;
                        ArrivalCountry = (OPSManifestCountry) envelope.get(value, OPSManifestCountry.class);
                    } else if (info.name.equals("InternationalFlight")) {
                        // Property of basic type Boolean
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            // The exact-class test means a subclass of SoapPrimitive fails here.
                            // It also fails the Boolean test below, so such a value leaves the
                            // field unset.
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            // A primitive whose text is null, for example an empty element, leaves
                            // the field as it was instead of storing a value.
                            if (j.toString() != null) {
                                // Only a case-insensitive "true" gives true; "false", "1" and
                                // "yes" all give false, because any other string gives false.
                                InternationalFlight = new Boolean(j.toString());
                            }
                        } else if (obj != null && obj instanceof Boolean) {
                            // The field keeps the same reference that was passed in; only the
                            // primitive branch builds a new Boolean.
                            InternationalFlight = (Boolean) obj;
                        }
                    } else if (info.name.equals("LegStatus")) {
                        // Property of basic type Enumeration
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // The mapping from text to constant is left entirely to
                                // OPSEnums.LegStatus.fromString.
                                LegStatus_2 = OPSEnums.LegStatus.fromString(j.toString());
                            }
                        } else if (obj != null && obj instanceof OPSEnums.LegStatus) {
                            // Used when the value already arrived as the enum type rather than as
                            // text.
                            LegStatus_2 = (OPSEnums.LegStatus) obj;
                        }
                    } else if (info.name.equals("DepartureTime")) {
                        // Property of basic type DateTime
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Text is handed to OPSHelper.ConvertFromWebService; whatever Date
                                // it returns, or null, becomes the field.
                                DepartureTime = OPSHelper.ConvertFromWebService(j.toString());
                            }
                        } else if (obj != null && obj instanceof Date) {
                            // A Date delivered directly is stored by reference, so later changes
                            // to it by the caller show through here.
                            DepartureTime = (Date) obj;
                        }
                    } else if (info.name.equals("ArrivalTime")) {
                        // Property of basic type DateTime
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Parsed the same way as DepartureTime; the two times are not
                                // compared or checked for order.
                                ArrivalTime = OPSHelper.ConvertFromWebService(j.toString());
                            }
                        } else if (obj != null && obj instanceof Date) {
                            ArrivalTime = (Date) obj;
                        }
                    } else if (info.name.equals("DepartureGate")) {
                        // Property of basic type String
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // The primitive's text is stored as is; an empty element with
                                // non-null text gives an empty string rather than null.
                                DepartureGate = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            DepartureGate = (String) obj;
                        }
                    } else if (info.name.equals("CheckInLid")) {
                        // Property of basic type Int
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Integer.parseInt accepts an optional sign and decimal digits
                                // only: "12" gives 12, while "", " 12" or "12.0" throw
                                // NumberFormatException, which aborts the whole constructor.
                                CheckInLid = Integer.parseInt(j.toString());
                            }
                        } else if (obj != null && obj instanceof Integer) {
                            CheckInLid = (Integer) obj;
                        }
                    } else if (info.name.equals("InventoryLegKey")) {
                        Object value = obj;
                        // Nested key value is handed to the envelope for conversion into an
                        // OPSInventoryLegKey.
                        InventoryLegKey = (OPSInventoryLegKey) envelope.get(value, OPSInventoryLegKey.class);
                    } else if (info.name.equals("PassengerList")) {
                        Object value = obj;
                        // Replaces the default empty list with one built from the element's value,
                        // so the default is kept only when the element is absent.
                        PassengerList = new OPSArrayOfManifestPassenger(value, envelope);
                    } else if (info.name.equals("CabinPassengerCounts")) {
                        Object value = obj;
                        // Same replacement rule as PassengerList, using the cabin-count array
                        // type.
                        CabinPassengerCounts = new OPSArrayOfManifestCabinPassenger(value, envelope);
                    } else if (info.name.equals("Manifested")) {
                        // Property of basic type Int
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Same parse rule as CheckInLid; a count such as "-1" parses as
                                // -1, because no range check exists.
                                Manifested = Integer.parseInt(j.toString());
                            }
                        } else if (obj != null && obj instanceof Integer) {
                            Manifested = (Integer) obj;
                        }
                    } else if (info.name.equals("CheckedIn")) {
                        // Property of basic type Int
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Same parse rule as Manifested.
                                CheckedIn = Integer.parseInt(j.toString());
                            }
                        } else if (obj != null && obj instanceof Integer) {
                            CheckedIn = (Integer) obj;
                        }
                    } else if (info.name.equals("NoShow")) {
                        // Property of basic type Int
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Same parse rule as Manifested.
                                NoShow = Integer.parseInt(j.toString());
                            }
                        } else if (obj != null && obj instanceof Integer) {
                            NoShow = (Integer) obj;
                        }
                    } else if (info.name.equals("ThruManifested")) {
                        // Property of basic type Int
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // The Thru counters use the same parse rule as their non-Thru
                                // counterparts and are stored separately.
                                ThruManifested = Integer.parseInt(j.toString());
                            }
                        } else if (obj != null && obj instanceof Integer) {
                            ThruManifested = (Integer) obj;
                        }
                    } else if (info.name.equals("ThruCheckedIn")) {
                        // Property of basic type Int
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Same parse rule as ThruManifested.
                                ThruCheckedIn = Integer.parseInt(j.toString());
                            }
                        } else if (obj != null && obj instanceof Integer) {
                            ThruCheckedIn = (Integer) obj;
                        }
                    } else if (info.name.equals("ThruNoShow")) {
                        // Property of basic type Int
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Same parse rule as ThruManifested.
                                ThruNoShow = Integer.parseInt(j.toString());
                            }
                        } else if (obj != null && obj instanceof Integer) {
                            ThruNoShow = (Integer) obj;
                        }
                    } else if (info.name.equals("StandBy")) {
                        // Property of basic type Int
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Same parse rule as Manifested.
                                StandBy = Integer.parseInt(j.toString());
                            }
                        } else if (obj != null && obj instanceof Integer) {
                            StandBy = (Integer) obj;
                        }
                    } else if (info.name.equals("ClearedStandBy")) {
                        // Property of basic type Int
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Same parse rule as Manifested.
                                ClearedStandBy = Integer.parseInt(j.toString());
                            }
                        } else if (obj != null && obj instanceof Integer) {
                            ClearedStandBy = (Integer) obj;
                        }
                    } else if (info.name.equals("ThruStandBy")) {
                        // Property of basic type Int
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Same parse rule as Manifested.
                                ThruStandBy = Integer.parseInt(j.toString());
                            }
                        } else if (obj != null && obj instanceof Integer) {
                            ThruStandBy = (Integer) obj;
                        }
                    } else if (info.name.equals("ClearedThruStandBy")) {
                        // Property of basic type Int
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Same parse rule as Manifested.
                                ClearedThruStandBy = Integer.parseInt(j.toString());
                            }
                        } else if (obj != null && obj instanceof Integer) {
                            ClearedThruStandBy = (Integer) obj;
                        }
                    } else if (info.name.equals("TotalCheckedIn")) {
                        // Property of basic type Int
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Taken as sent, not summed from the other counters.
                                TotalCheckedIn = Integer.parseInt(j.toString());
                            }
                        } else if (obj != null && obj instanceof Integer) {
                            TotalCheckedIn = (Integer) obj;
                        }
                    } else if (info.name.equals("TotalOnBoard")) {
                        // Property of basic type Int
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Taken as sent, not derived from the other counters.
                                TotalOnBoard = Integer.parseInt(j.toString());
                            }
                        } else if (obj != null && obj instanceof Integer) {
                            TotalOnBoard = (Integer) obj;
                        }
                    } else if (info.name.equals("Verified")) {
                        // Property of basic type Boolean
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Same case-insensitive "true" rule as InternationalFlight.
                                Verified = new Boolean(j.toString());
                            }
                        } else if (obj != null && obj instanceof Boolean) {
                            Verified = (Boolean) obj;
                        }
                    } else if (info.name.equals("CodeShareIndicator")) {
                        // Property of basic type String
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Copied verbatim like the other String fields.
                                CodeShareIndicator = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            CodeShareIndicator = (String) obj;
                        }
                    } else if (info.name.equals("OperatingCarrier")) {
                        // Property of basic type String
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Copied verbatim like the other String fields.
                                OperatingCarrier = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            OperatingCarrier = (String) obj;
                        }
                    } else if (info.name.equals("OperatingFlightNumber")) {
                        // Property of basic type String
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Stored as text, so leading zeros such as "0123" survive.
                                OperatingFlightNumber = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            OperatingFlightNumber = (String) obj;
                        }
                    } else if (info.name.equals("OperatingOpSuffix")) {
                        // Property of basic type String
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Copied verbatim like the other String fields.
                                OperatingOpSuffix = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            OperatingOpSuffix = (String) obj;
                        }
                    } else if (info.name.equals("OperatedByText")) {
                        // Property of basic type String
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Copied verbatim like the other String fields.
                                OperatedByText = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            OperatedByText = (String) obj;
                        }
                    } else if (info.name.equals("InventoryLegCrossReferences")) {
                        Object value = obj;
                        // Replaces the default empty cross-reference array when the element is
                        // present.
                        InventoryLegCrossReferences = new OPSArrayOfInventoryLegCrossReference(value,
                                envelope);
                    } else if (info.name.equals("InventoryLegID")) {
                        // Property of basic type Long
                        if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                            org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // new Long parses decimal text only, so "" or "12a" throws
                                // NumberFormatException out of the constructor.
                                InventoryLegID = new Long(j.toString());
                            }
                        } else if (obj != null && obj instanceof Long) {
                            // A value that arrived as an Integer rather than a Long matches
                            // neither branch and leaves the field null.
                            InventoryLegID = (Long) obj;
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps each index to the field registered under the same index in getPropertyInfo. A null
     * field yields SoapPrimitive.NullSkip, ksoap2's marker for leaving the element out. An index
     * outside 0 to 31 returns plain null.
     */
    @Override public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0) {
            // Nested objects are returned as they are, so their own serialization decides how they
            // are written.
            return FlightDesignator != null ? FlightDesignator : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 1) {
            return DepartureCountry != null ? DepartureCountry : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 2) {
            return ArrivalCountry != null ? ArrivalCountry : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 3) {
            // The Boolean goes out as an object, matching BOOLEAN_CLASS at index 3.
            return InternationalFlight != null ? InternationalFlight : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 4) {
            // The enum is sent as its toString() text, which is why index 4 is declared
            // STRING_CLASS.
            return LegStatus_2 != null ? LegStatus_2.toString() : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 5) {
            // Dates leave as formatted strings, which is why indices 5 and 6 are declared
            // STRING_CLASS rather than a date type.
            return DepartureTime != null ? OPSHelper.getDateTimeFormat().format(DepartureTime)
                    : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 6) {
            return ArrivalTime != null ? OPSHelper.getDateTimeFormat().format(ArrivalTime)
                    : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 7) {
            // Strings and numbers below are returned unchanged; only the enum and the dates are
            // converted before output.
            return DepartureGate != null ? DepartureGate : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 8) {
            return CheckInLid != null ? CheckInLid : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 9) {
            return InventoryLegKey != null ? InventoryLegKey : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 10) {
            // Because the field starts as an empty array, this branch returns the array rather
            // than NullSkip unless a caller set it to null.
            return PassengerList != null ? PassengerList : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 11) {
            // Same non-null default as PassengerList, so index 11 is normally written.
            return CabinPassengerCounts != null ? CabinPassengerCounts : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 12) {
            // Each counter at indices 12 to 23 is skipped when null, so an unset count never goes
            // out as 0.
            return Manifested != null ? Manifested : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 13) {
            return CheckedIn != null ? CheckedIn : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 14) {
            return NoShow != null ? NoShow : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 15) {
            return ThruManifested != null ? ThruManifested : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 16) {
            return ThruCheckedIn != null ? ThruCheckedIn : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 17) {
            return ThruNoShow != null ? ThruNoShow : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 18) {
            return StandBy != null ? StandBy : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 19) {
            return ClearedStandBy != null ? ClearedStandBy : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 20) {
            return ThruStandBy != null ? ThruStandBy : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 21) {
            return ClearedThruStandBy != null ? ClearedThruStandBy : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 22) {
            return TotalCheckedIn != null ? TotalCheckedIn : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 23) {
            return TotalOnBoard != null ? TotalOnBoard : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 24) {
            // Verified at index 24 pairs with BOOLEAN_CLASS in getPropertyInfo.
            return Verified != null ? Verified : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 25) {
            return CodeShareIndicator != null ? CodeShareIndicator : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 26) {
            return OperatingCarrier != null ? OperatingCarrier : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 27) {
            // Line-wrapped, but the same null-to-NullSkip rule applies.
            return OperatingFlightNumber != null ? OperatingFlightNumber
                    : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 28) {
            return OperatingOpSuffix != null ? OperatingOpSuffix : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 29) {
            return OperatedByText != null ? OperatedByText : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 30) {
            // Written whenever the array exists, including the default empty one.
            return InventoryLegCrossReferences != null ? InventoryLegCrossReferences
                    : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        } else if (propertyIndex == 31) {
            // The last index, 31; this is why getPropertyCount reports 32.
            return InventoryLegID != null ? InventoryLegID : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        }

        // Reached only for an index outside 0 to 31; unlike the skip marker, this returns a bare
        // null.
        return null;
    }

    /**
     * Must equal the number of index branches in getProperty and getPropertyInfo. Adding a field
     * means adding index 32 to both methods and raising this to 33.
     */
    @Override public int getPropertyCount() {
        return 32;
    }

    /**
     * Fills name, namespace and declared type for one index. The Hashtable argument is unused.
     * Each if tests a distinct index, so at most one block runs, and an index outside 0 to 31
     * leaves info unchanged.
     */
    @SuppressWarnings("unchecked") @Override public void getPropertyInfo(int propertyIndex,
            Hashtable arg1,
            org.ksoap2.serialization.PropertyInfo info) {
        if (propertyIndex == 0) {
            info.type = OPSFlightDesignator.class;
            info.name = "FlightDesignator";
            // Every index uses this same namespace string; a block copied for a new field should
            // keep it identical.
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 1) {
            info.type = OPSManifestCountry.class;
            info.name = "DepartureCountry";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 2) {
            info.type = OPSManifestCountry.class;
            info.name = "ArrivalCountry";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 3) {
            // Declared as Boolean to match the Boolean object getProperty returns at index 3.
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "InternationalFlight";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 4) {
            // Declared as a string because getProperty writes the enum's text, not the enum
            // object.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LegStatus";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 5) {
            // String type because getProperty writes the formatted date text.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureTime";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 6) {
            // String type for the same reason as DepartureTime.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalTime";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 7) {
            // Plain string field, written unchanged.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureGate";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 8) {
            // Integer type for the counters and CheckInLid, matching the Integer objects
            // getProperty returns.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CheckInLid";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 9) {
            // Declared with the concrete key class, matching the nested object returned at index
            // 9.
            info.type = OPSInventoryLegKey.class;
            info.name = "InventoryLegKey";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 10) {
            // The three array fields at indices 10, 11 and 30 are declared as VECTOR_CLASS rather
            // than their own classes.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "PassengerList";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 11) {
            // Vector type, as for PassengerList.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "CabinPassengerCounts";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 12) {
            // Indices 12 through 23 are all INTEGER_CLASS, in the same order as the field
            // declarations.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Manifested";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 13) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CheckedIn";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 14) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "NoShow";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 15) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ThruManifested";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 16) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ThruCheckedIn";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 17) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ThruNoShow";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 18) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "StandBy";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 19) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ClearedStandBy";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 20) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ThruStandBy";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 21) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ClearedThruStandBy";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 22) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "TotalCheckedIn";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 23) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "TotalOnBoard";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 24) {
            // Second Boolean field, at index 24.
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "Verified";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 25) {
            // Indices 25 to 29 are the five verbatim String fields, in declaration order.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CodeShareIndicator";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 26) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OperatingCarrier";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 27) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OperatingFlightNumber";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 28) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OperatingOpSuffix";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 29) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OperatedByText";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 30) {
            // Third vector-typed slot, for the cross-reference array.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "InventoryLegCrossReferences";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 31) {
            // The only LONG_CLASS slot, matching the Long returned at index 31.
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "InventoryLegID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    }

    /**
     * Ignores both arguments, so anything written through this KvmSerializable setter is lost. The
     * fields change only through the parsing constructor or direct assignment.
     */
    @Override public void setProperty(int arg0, Object arg1) {
        // no-op
    }

}
