/*
 * Converts a flight availability search request to and from ksoap2 SOAP objects. The two-argument
 * constructor walks an incoming SoapObject property by property. It matches each element by name
 * and converts its text into the typed public field. In the other direction, getProperty,
 * getPropertyInfo and getPropertyCount let the ksoap2 serializer walk the same 42 fields by index
 * when the request is written out. The three index-based methods share one fixed order, from index
 * 0 for DepartureStation through 41 for CurrentSourceOrganization, so a field that is added or
 * moved must change in all three and in the constructor's name checks. Unset fields are written as
 * skipped elements, not as nulls.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Holds one availability request in public mutable fields that callers read and assign directly;
 * nothing checks a value when it is assigned, only when it is converted during decoding.
 */
public class BKGAvailabilityRequest extends AttributeContainer implements KvmSerializable, Serializable {


    /**
     * Single-station origin and destination codes travel as plain text. The constructor accepts
     * either a SoapPrimitive or a String for each, and getProperty returns them unchanged at
     * indices 0 and 1.
     */
    public String DepartureStation;
    public String ArrivalStation;
    /**
     * BeginDate and EndDate are parsed from text by BKGHelper.ConvertFromWebService on read and
     * formatted back to text with BKGHelper.getDateTimeFormat() on write, which is why
     * getPropertyInfo declares them as strings.
     */
    public Date BeginDate;
    public Date EndDate;
    public String CarrierCode;
    public String FlightNumber;
    /**
     * Enum-typed fields carry a _2 suffix while their wire elements do not. The constructor
     * matches the element FlightType but stores the value here, and on write the value is sent as
     * its toString() text.
     */
    public BKGEnums.FlightType FlightType_2;
    /**
     * Sent as an Integer at index 7 and declared INTEGER_CLASS. It is read through
     * Integer.parseInt, so the text "3" becomes 3, and non-numeric text throws
     * NumberFormatException out of the constructor.
     */
    public Integer PaxCount;
    public BKGEnums.DOW Dow;
    public String CurrencyCode;
    public String DisplayCurrencyCode;
    public String DiscountCode;
    public String PromotionCode;
    public BKGEnums.AvailabilityType AvailabilityType_2;
    public String SourceOrganization;
    public Integer MaximumConnectingFlights;
    public BKGEnums.AvailabilityFilter AvailabilityFilter_2;
    public BKGEnums.FareClassControl FareClassControl_2;
    /**
     * The fare bounds are BigDecimal, so the decimal text keeps its scale: "125.50" reads as
     * 125.50 with scale 2 and is written back by toString() as "125.50". Both are declared as
     * strings on the wire.
     */
    public BigDecimal MinimumFarePrice;
    public BigDecimal MaximumFarePrice;
    public String ProductClassCode;
    public BKGEnums.SSRCollectionsMode SSRCollectionsMode_2;
    public BKGEnums.InboundOutbound InboundOutbound_2;
    public Integer NightsStay;
    /**
     * Built from text with new Boolean(String), which yields true only for "true" in any letter
     * case, so "TRUE" gives true and "1" gives false.
     */
    public Boolean IncludeAllotments;
    /**
     * BeginTime and EndTime are nested complex values declared with the BKGTime class in
     * getPropertyInfo; the constructor hands their decoding to the envelope.
     */
    public BKGTime BeginTime;
    public BKGTime EndTime;
    /**
     * Collection fields start as empty instances, not null. A request built with the no-argument
     * constructor, or decoded from a message that lacks these elements, therefore returns the
     * collection object from getProperty instead of the skip marker.
     */
    public BKGArrayOfstring DepartureStations = new BKGArrayOfstring();
    public BKGArrayOfstring ArrivalStations = new BKGArrayOfstring();
    public BKGArrayOfstring FareTypes = new BKGArrayOfstring();
    public BKGArrayOfstring ProductClasses = new BKGArrayOfstring();
    public BKGArrayOfstring FareClasses = new BKGArrayOfstring();
    public BKGArrayOfPaxPriceType PaxPriceTypes = new BKGArrayOfPaxPriceType();
    public BKGArrayOfJourneySortKey JourneySortKeys = new BKGArrayOfJourneySortKey();
    /**
     * The only char collection; like the string collections it is declared VECTOR_CLASS, here at
     * index 34.
     */
    public BKGArrayOfchar TravelClassCodes = new BKGArrayOfchar();
    public Boolean IncludeTaxesAndFees;
    public BKGEnums.FareRuleFilter FareRuleFilter_2;
    public BKGEnums.LoyaltyFilter LoyaltyFilter_2;
    public String PaxResidentCountry;
    /**
     * A second string collection, written at index 39 and kept separate from the char-based
     * TravelClassCodes at index 34.
     */
    public BKGArrayOfstring TravelClassCodeList = new BKGArrayOfstring();
    /**
     * SystemCode and CurrentSourceOrganization close the order at indices 40 and 41.
     */
    public String SystemCode;
    public String CurrentSourceOrganization;

    /**
     * Leaves scalar fields null and collection fields empty, so a caller can fill in only the
     * criteria it needs before serialization.
     */
    public BKGAvailabilityRequest() {
    }

    /**
     * Decodes an incoming message into this object. A null argument returns at once with the
     * defaults. A container that is not a SoapObject also keeps the defaults, because only
     * SoapObject properties are walked.
     */
    public BKGAvailabilityRequest(Object paramObj, BKGExtendedSoapSerializationEnvelope envelope) {
        // The cast comes before the null check; casting null is legal, so only a non-null argument
        // of another class throws ClassCastException here.
        AttributeContainer inObj = (AttributeContainer) paramObj;
        if (inObj == null)
            return;

        // Only a SoapObject exposes the named child properties that the loop reads.
        if (inObj instanceof SoapObject) {
            SoapObject S = (SoapObject) inObj;
            // The property count is read once, and the loop then reads properties by position from
            // 0 up to the count minus one.
            int size = S.getPropertyCount();

            // Properties are matched by name, not by position, so element order in the message
            // does not matter. An unknown name is ignored, and a repeated name overwrites the
            // earlier value because the last match wins.
            for (int i = 0; i < size; i++) {
                PropertyInfo info = S.getPropertyInfo(i);
                // The raw value is either a SoapPrimitive holding text, an object already of the
                // field's type, or something the branch below does not accept; null falls in the
                // last group for every scalar field.
                Object obj = info.getValue();
                // Each scalar branch accepts two shapes. An exact SoapPrimitive has its text
                // converted, and a value already of the field's class is assigned as is. A value
                // of any other class, including null, leaves the field unchanged.
                if (info.name.equals("DepartureStation")) {
                    // getClass().equals requires the exact class, so a subclass of SoapPrimitive
                    // does not take this path; since it is not a String either, the field keeps
                    // its previous value.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        // Skips the assignment when the primitive yields no text, so the field
                        // keeps its previous value.
                        if (j.toString() != null) {
                            this.DepartureStation = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        this.DepartureStation = (String) obj;
                    }

                } else if (info.name.equals("ArrivalStation")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.ArrivalStation = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        this.ArrivalStation = (String) obj;
                    }

                } else if (info.name.equals("BeginDate")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            // Date text conversion is handed to BKGHelper; the branch below
                            // accepts a Date object directly without conversion.
                            this.BeginDate = BKGHelper.ConvertFromWebService(j.toString());
                        }
                    } else if (obj != null && obj instanceof Date) {
                        this.BeginDate = (Date) obj;
                    }

                } else if (info.name.equals("EndDate")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.EndDate = BKGHelper.ConvertFromWebService(j.toString());
                        }
                    } else if (obj != null && obj instanceof Date) {
                        this.EndDate = (Date) obj;
                    }

                } else if (info.name.equals("CarrierCode")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.CarrierCode = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        this.CarrierCode = (String) obj;
                    }

                } else if (info.name.equals("FlightNumber")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.FlightNumber = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        this.FlightNumber = (String) obj;
                    }

                } else if (info.name.equals("FlightType")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            // Text-to-enum mapping is handed to the enum's fromString. The wire
                            // name FlightType is stored into FlightType_2.
                            this.FlightType_2 = BKGEnums.FlightType.fromString(j.toString());
                        }
                    } else if (obj != null && obj instanceof BKGEnums.FlightType) {
                        this.FlightType_2 = (BKGEnums.FlightType) obj;
                    }

                } else if (info.name.equals("PaxCount")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            // parseInt throws NumberFormatException for empty or non-numeric text,
                            // which ends construction with the exception.
                            this.PaxCount = Integer.parseInt(j.toString());
                        }
                    } else if (obj != null && obj instanceof Integer) {
                        this.PaxCount = (Integer) obj;
                    }

                } else if (info.name.equals("Dow")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.Dow = BKGEnums.DOW.fromString(j.toString());
                        }
                    } else if (obj != null && obj instanceof BKGEnums.DOW) {
                        this.Dow = (BKGEnums.DOW) obj;
                    }

                } else if (info.name.equals("CurrencyCode")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.CurrencyCode = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        this.CurrencyCode = (String) obj;
                    }

                } else if (info.name.equals("DisplayCurrencyCode")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.DisplayCurrencyCode = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        this.DisplayCurrencyCode = (String) obj;
                    }

                } else if (info.name.equals("DiscountCode")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.DiscountCode = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        this.DiscountCode = (String) obj;
                    }

                } else if (info.name.equals("PromotionCode")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.PromotionCode = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        this.PromotionCode = (String) obj;
                    }

                } else if (info.name.equals("AvailabilityType")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.AvailabilityType_2 = BKGEnums.AvailabilityType.fromString(j.toString());
                        }
                    } else if (obj != null && obj instanceof BKGEnums.AvailabilityType) {
                        this.AvailabilityType_2 = (BKGEnums.AvailabilityType) obj;
                    }

                } else if (info.name.equals("SourceOrganization")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.SourceOrganization = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        this.SourceOrganization = (String) obj;
                    }

                } else if (info.name.equals("MaximumConnectingFlights")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            // Uses the same integer parsing as PaxCount: the text "2" becomes 2,
                            // while "2.0" throws.
                            this.MaximumConnectingFlights = Integer.parseInt(j.toString());
                        }
                    } else if (obj != null && obj instanceof Integer) {
                        this.MaximumConnectingFlights = (Integer) obj;
                    }

                } else if (info.name.equals("AvailabilityFilter")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.AvailabilityFilter_2 = BKGEnums.AvailabilityFilter.fromString(j.toString());
                        }
                    } else if (obj != null && obj instanceof BKGEnums.AvailabilityFilter) {
                        this.AvailabilityFilter_2 = (BKGEnums.AvailabilityFilter) obj;
                    }

                } else if (info.name.equals("FareClassControl")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.FareClassControl_2 = BKGEnums.FareClassControl.fromString(j.toString());
                        }
                    } else if (obj != null && obj instanceof BKGEnums.FareClassControl) {
                        this.FareClassControl_2 = (BKGEnums.FareClassControl) obj;
                    }

                } else if (info.name.equals("MinimumFarePrice")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            // new BigDecimal(String) keeps the exact digits and scale of the text
                            // and throws NumberFormatException on malformed input.
                            this.MinimumFarePrice = new BigDecimal(j.toString());
                        }
                    } else if (obj != null && obj instanceof BigDecimal) {
                        this.MinimumFarePrice = (BigDecimal) obj;
                    }

                } else if (info.name.equals("MaximumFarePrice")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.MaximumFarePrice = new BigDecimal(j.toString());
                        }
                    } else if (obj != null && obj instanceof BigDecimal) {
                        this.MaximumFarePrice = (BigDecimal) obj;
                    }

                } else if (info.name.equals("ProductClassCode")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.ProductClassCode = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        this.ProductClassCode = (String) obj;
                    }

                } else if (info.name.equals("SSRCollectionsMode")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.SSRCollectionsMode_2 = BKGEnums.SSRCollectionsMode.fromString(j.toString());
                        }
                    } else if (obj != null && obj instanceof BKGEnums.SSRCollectionsMode) {
                        this.SSRCollectionsMode_2 = (BKGEnums.SSRCollectionsMode) obj;
                    }

                } else if (info.name.equals("InboundOutbound")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.InboundOutbound_2 = BKGEnums.InboundOutbound.fromString(j.toString());
                        }
                    } else if (obj != null && obj instanceof BKGEnums.InboundOutbound) {
                        this.InboundOutbound_2 = (BKGEnums.InboundOutbound) obj;
                    }

                } else if (info.name.equals("NightsStay")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.NightsStay = Integer.parseInt(j.toString());
                        }
                    } else if (obj != null && obj instanceof Integer) {
                        this.NightsStay = (Integer) obj;
                    }

                } else if (info.name.equals("IncludeAllotments")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            // new Boolean(String) gives true only for "true" ignoring case; any
                            // other text, such as "1" or "yes", gives false rather than an error.
                            this.IncludeAllotments = new Boolean(j.toString());
                        }
                    } else if (obj != null && obj instanceof Boolean) {
                        this.IncludeAllotments = (Boolean) obj;
                    }

                } else if (info.name.equals("BeginTime")) {
                    // Time values are decoded by the envelope's get with the target class, and the
                    // result is cast to BKGTime. Unlike the scalar branches, the assignment
                    // happens whatever the raw value is, so the result of get replaces the field
                    // even for a null value.
                    this.BeginTime = (BKGTime) envelope.get(obj, BKGTime.class);

                } else if (info.name.equals("EndTime")) {
                    this.EndTime = (BKGTime) envelope.get(obj, BKGTime.class);

                } else if (info.name.equals("DepartureStations")) {
                    // Collection elements are rebuilt through the array type's own decoding
                    // constructor, which replaces the empty default instance; this happens for
                    // every matching element, whatever its value.
                    this.DepartureStations = new BKGArrayOfstring(obj, envelope);

                } else if (info.name.equals("ArrivalStations")) {
                    this.ArrivalStations = new BKGArrayOfstring(obj, envelope);

                } else if (info.name.equals("FareTypes")) {
                    this.FareTypes = new BKGArrayOfstring(obj, envelope);

                } else if (info.name.equals("ProductClasses")) {
                    this.ProductClasses = new BKGArrayOfstring(obj, envelope);

                } else if (info.name.equals("FareClasses")) {
                    this.FareClasses = new BKGArrayOfstring(obj, envelope);

                } else if (info.name.equals("PaxPriceTypes")) {
                    this.PaxPriceTypes = new BKGArrayOfPaxPriceType(obj, envelope);

                } else if (info.name.equals("JourneySortKeys")) {
                    this.JourneySortKeys = new BKGArrayOfJourneySortKey(obj, envelope);

                } else if (info.name.equals("TravelClassCodes")) {
                    // Char codes are decoded through BKGArrayOfchar rather than the string array
                    // type.
                    this.TravelClassCodes = new BKGArrayOfchar(obj, envelope);

                } else if (info.name.equals("IncludeTaxesAndFees")) {
                    // Follows the same Boolean text rule as IncludeAllotments: only "true" in any
                    // letter case gives true.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.IncludeTaxesAndFees = new Boolean(j.toString());
                        }
                    } else if (obj != null && obj instanceof Boolean) {
                        this.IncludeTaxesAndFees = (Boolean) obj;
                    }

                } else if (info.name.equals("FareRuleFilter")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.FareRuleFilter_2 = BKGEnums.FareRuleFilter.fromString(j.toString());
                        }
                    } else if (obj != null && obj instanceof BKGEnums.FareRuleFilter) {
                        this.FareRuleFilter_2 = (BKGEnums.FareRuleFilter) obj;
                    }

                } else if (info.name.equals("LoyaltyFilter")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.LoyaltyFilter_2 = BKGEnums.LoyaltyFilter.fromString(j.toString());
                        }
                    } else if (obj != null && obj instanceof BKGEnums.LoyaltyFilter) {
                        this.LoyaltyFilter_2 = (BKGEnums.LoyaltyFilter) obj;
                    }

                } else if (info.name.equals("PaxResidentCountry")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.PaxResidentCountry = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        this.PaxResidentCountry = (String) obj;
                    }

                } else if (info.name.equals("TravelClassCodeList")) {
                    // Decoded as a string collection, the same way as DepartureStations.
                    this.TravelClassCodeList = new BKGArrayOfstring(obj, envelope);

                } else if (info.name.equals("SystemCode")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.SystemCode = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        this.SystemCode = (String) obj;
                    }

                } else if (info.name.equals("CurrentSourceOrganization")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.CurrentSourceOrganization = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        this.CurrentSourceOrganization = (String) obj;
                    }

                }
            }

        }
    }

    /**
     * Returns the value to serialize for a position in the fixed 0–41 order. A null field yields
     * SoapPrimitive.NullSkip, which ksoap2 treats as an element to leave out. Dates, enums and
     * BigDecimals are turned into text here, while Integers, Booleans, BKGTime and collection
     * objects are returned as objects. An index outside 0–41 falls through to null.
     */
    @Override
    public Object getProperty(int index) {
        // Each index must name the same field as the matching branch in getPropertyInfo. Otherwise
        // a value would be written under the wrong element name and declared type.
        if (index == 0)
            return DepartureStation != null ? DepartureStation : SoapPrimitive.NullSkip;
        if (index == 1)
            return ArrivalStation != null ? ArrivalStation : SoapPrimitive.NullSkip;
        // Dates are formatted with the format object that BKGHelper returns on each call, so the
        // text follows whatever pattern that helper supplies.
        if (index == 2)
            return BeginDate != null ? BKGHelper.getDateTimeFormat().format(BeginDate) : SoapPrimitive.NullSkip;
        if (index == 3)
            return EndDate != null ? BKGHelper.getDateTimeFormat().format(EndDate) : SoapPrimitive.NullSkip;
        if (index == 4)
            return CarrierCode != null ? CarrierCode : SoapPrimitive.NullSkip;
        if (index == 5)
            return FlightNumber != null ? FlightNumber : SoapPrimitive.NullSkip;
        // Enums are written with toString() and read back with fromString, so the two must agree
        // on spelling for a value to survive a round trip.
        if (index == 6)
            return FlightType_2 != null ? FlightType_2.toString() : SoapPrimitive.NullSkip;
        // Returned as an Integer, which matches the INTEGER_CLASS declared for index 7; for
        // example, PaxCount 3 writes the element PaxCount with the value 3.
        if (index == 7)
            return PaxCount != null ? PaxCount : SoapPrimitive.NullSkip;
        if (index == 8)
            return Dow != null ? Dow.toString() : SoapPrimitive.NullSkip;
        if (index == 9)
            return CurrencyCode != null ? CurrencyCode : SoapPrimitive.NullSkip;
        if (index == 10)
            return DisplayCurrencyCode != null ? DisplayCurrencyCode : SoapPrimitive.NullSkip;
        if (index == 11)
            return DiscountCode != null ? DiscountCode : SoapPrimitive.NullSkip;
        if (index == 12)
            return PromotionCode != null ? PromotionCode : SoapPrimitive.NullSkip;
        if (index == 13)
            return AvailabilityType_2 != null ? AvailabilityType_2.toString() : SoapPrimitive.NullSkip;
        if (index == 14)
            return SourceOrganization != null ? SourceOrganization : SoapPrimitive.NullSkip;
        if (index == 15)
            return MaximumConnectingFlights != null ? MaximumConnectingFlights : SoapPrimitive.NullSkip;
        if (index == 16)
            return AvailabilityFilter_2 != null ? AvailabilityFilter_2.toString() : SoapPrimitive.NullSkip;
        if (index == 17)
            return FareClassControl_2 != null ? FareClassControl_2.toString() : SoapPrimitive.NullSkip;
        // toString() keeps the scale, so 125.50 is written as "125.50" and 125.5 as "125.5".
        if (index == 18)
            return MinimumFarePrice != null ? MinimumFarePrice.toString() : SoapPrimitive.NullSkip;
        if (index == 19)
            return MaximumFarePrice != null ? MaximumFarePrice.toString() : SoapPrimitive.NullSkip;
        if (index == 20)
            return ProductClassCode != null ? ProductClassCode : SoapPrimitive.NullSkip;
        if (index == 21)
            return SSRCollectionsMode_2 != null ? SSRCollectionsMode_2.toString() : SoapPrimitive.NullSkip;
        if (index == 22)
            return InboundOutbound_2 != null ? InboundOutbound_2.toString() : SoapPrimitive.NullSkip;
        // NightsStay is sent as an Integer and declared INTEGER_CLASS at index 23.
        if (index == 23)
            return NightsStay != null ? NightsStay : SoapPrimitive.NullSkip;
        if (index == 24)
            return IncludeAllotments != null ? IncludeAllotments : SoapPrimitive.NullSkip;
        // Nested time objects are handed to the serializer unchanged, for it to write as child
        // content.
        if (index == 25)
            return BeginTime != null ? BeginTime : SoapPrimitive.NullSkip;
        if (index == 26)
            return EndTime != null ? EndTime : SoapPrimitive.NullSkip;
        // Collection fields are non-null unless a caller assigned null, so these indices normally
        // return the collection object and not the skip marker.
        if (index == 27)
            return DepartureStations != null ? DepartureStations : SoapPrimitive.NullSkip;
        if (index == 28)
            return ArrivalStations != null ? ArrivalStations : SoapPrimitive.NullSkip;
        if (index == 29)
            return FareTypes != null ? FareTypes : SoapPrimitive.NullSkip;
        if (index == 30)
            return ProductClasses != null ? ProductClasses : SoapPrimitive.NullSkip;
        if (index == 31)
            return FareClasses != null ? FareClasses : SoapPrimitive.NullSkip;
        if (index == 32)
            return PaxPriceTypes != null ? PaxPriceTypes : SoapPrimitive.NullSkip;
        if (index == 33)
            return JourneySortKeys != null ? JourneySortKeys : SoapPrimitive.NullSkip;
        if (index == 34)
            return TravelClassCodes != null ? TravelClassCodes : SoapPrimitive.NullSkip;
        // Booleans are returned as Boolean objects; a true field writes the element with the value
        // true.
        if (index == 35)
            return IncludeTaxesAndFees != null ? IncludeTaxesAndFees : SoapPrimitive.NullSkip;
        if (index == 36)
            return FareRuleFilter_2 != null ? FareRuleFilter_2.toString() : SoapPrimitive.NullSkip;
        if (index == 37)
            return LoyaltyFilter_2 != null ? LoyaltyFilter_2.toString() : SoapPrimitive.NullSkip;
        if (index == 38)
            return PaxResidentCountry != null ? PaxResidentCountry : SoapPrimitive.NullSkip;
        if (index == 39)
            return TravelClassCodeList != null ? TravelClassCodeList : SoapPrimitive.NullSkip;
        if (index == 40)
            return SystemCode != null ? SystemCode : SoapPrimitive.NullSkip;
        if (index == 41)
            return CurrentSourceOrganization != null ? CurrentSourceOrganization : SoapPrimitive.NullSkip;

        // Reached only for an index outside 0–41.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // A fixed count of 42 fields, indices 0 through 41. It must equal the number of index
        // branches in getProperty and getPropertyInfo, because the serializer asks for each index
        // below this count.
        return 42;
    }

    /**
     * Fills in the element name, declared type and namespace for an index, in the same order as
     * getProperty. Every index uses the same namespace, and an index outside 0–41 leaves info as
     * passed in.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable prop, PropertyInfo info) {
        // Text fields, including those whose Java type is Date, enum or BigDecimal, are declared
        // STRING_CLASS because getProperty converts them to text first.
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        // Declared as a string because getProperty sends the formatted date text, not the Date
        // object.
        if (index == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BeginDate";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "EndDate";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CarrierCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FlightNumber";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        // Uses the wire name FlightType without the field's _2 suffix; the constructor matches on
        // this same name.
        if (index == 6) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FlightType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        // INTEGER_CLASS pairs with the Integer returned at index 7.
        if (index == 7) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "PaxCount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 8) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Dow";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 9) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CurrencyCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 10) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DisplayCurrencyCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 11) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DiscountCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 12) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PromotionCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 13) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AvailabilityType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 14) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SourceOrganization";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 15) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "MaximumConnectingFlights";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 16) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AvailabilityFilter";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 17) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FareClassControl";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        // Declared as a string to match the BigDecimal text that getProperty returns.
        if (index == 18) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "MinimumFarePrice";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 19) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "MaximumFarePrice";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 20) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ProductClassCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 21) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SSRCollectionsMode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 22) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "InboundOutbound";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 23) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "NightsStay";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        // BOOLEAN_CLASS pairs with the Boolean object returned at index 24.
        if (index == 24) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IncludeAllotments";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        // Declared with the concrete BKGTime class, so the serializer handles the value as a
        // complex type and not as text.
        if (index == 25) {
            info.type = BKGTime.class;
            info.name = "BeginTime";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 26) {
            info.type = BKGTime.class;
            info.name = "EndTime";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        // Collection positions are declared VECTOR_CLASS, the ksoap2 type for repeated content;
        // the char collection at index 34 uses the same type.
        if (index == 27) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "DepartureStations";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 28) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "ArrivalStations";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 29) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "FareTypes";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 30) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "ProductClasses";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 31) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "FareClasses";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 32) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "PaxPriceTypes";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 33) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "JourneySortKeys";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 34) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "TravelClassCodes";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        // BOOLEAN_CLASS pairs with the Boolean returned at index 35.
        if (index == 35) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IncludeTaxesAndFees";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 36) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FareRuleFilter";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 37) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LoyaltyFilter";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 38) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PaxResidentCountry";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        // TravelClassCodeList is a collection and so is declared VECTOR_CLASS, unlike the scalar
        // fields at indices 38 and 40 around it.
        if (index == 39) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "TravelClassCodeList";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == 40) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SystemCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        // The last index. A new field needs a branch here, a matching branch in getProperty, a
        // larger count in getPropertyCount and a name check in the constructor.
        if (index == 41) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CurrentSourceOrganization";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}
