/*
 * Maps named values to fixed integer codes and back, one nested enum per kind of value. Each enum
 * stores its code in a private field set by the constructor and returns it from getCode. Each
 * static fromString compares its argument against every constant name in turn, case-sensitively,
 * and returns the first match, or null when nothing matches. Every enum ends with an Unmapped
 * constant whose code is -1. TripType adds two helpers that turn a whitespace-separated list of
 * names into an EnumSet and back, using fromString for each token.
 */
package com.zenrovex.navitaire.operations;

import java.util.EnumSet;
import java.util.Set;

/**
 * OPSEnums has no fields or methods of its own and only groups the enums, so callers write
 * OPSEnums.ChannelType and so on. Constants such as None, Default, All or Closed appear in several
 * enums, but each belongs to its own type, so TripType.None and FlightType.None are different
 * values and never compare equal.
 */
public class OPSEnums 
{
    /**
     * Codes 0 to 5 follow declaration order, so getCode agrees with ordinal() for every constant
     * except Unmapped, whose ordinal is 6 while its code is -1.
     */
    public enum GovernmentMessageType 
    {
        /**
         * Unmapped is declared last with code -1, so compareTo and EnumSet iteration, which both
         * follow declaration order, place it after the real values even though its code is the
         * lowest.
         */
        None(0), AQQ(1), SecureFlight(2), APPS(3), APIS(4), IAPP(5), Unmapped(-1);
        
        /**
         * Assigned once in the constructor, and no method in the enum changes it, so each constant
         * keeps the code written in its declaration.
         */
        private int code;
        
        /**
         * Enum constructors run only while the constants themselves are created and cannot be
         * called from anywhere else, so the argument in each constant's declaration is the only
         * source of its code.
         */
        GovernmentMessageType(int code)
        {
            this.code = code;
        }
        
        /**
         * Returns the stored number, not the position; for example Unmapped.getCode() is -1 while
         * Unmapped.ordinal() is 6, so any external value must be read through this method.
         */
        public int getCode()
        {
            return code;
        }
        
        /**
         * Each test calls equals on str, so a null argument throws NullPointerException at the
         * first comparison. An unknown or differently cased string such as "aqq" returns null,
         * where Enum.valueOf would throw IllegalArgumentException.
         */
        public static GovernmentMessageType fromString(String str)
        {
            // The chain is checked top to bottom and stops at the first equal name. Enum toString
            // is not overridden, so it returns the constant's name, and fromString(x.toString())
            // gives back x for every constant; for example "SecureFlight" yields SecureFlight,
            // whose code is 2.
            return str.equals("None")? None
                    : str.equals("AQQ")? AQQ
                    : str.equals("SecureFlight")? SecureFlight
                    : str.equals("APPS")? APPS
                    : str.equals("APIS")? APIS
                    : str.equals("IAPP")? IAPP
                    : str.equals("Unmapped")? Unmapped                    
                    : null;
        }
    }
    
    /**
     * Same pattern as the enum above, with codes 0 to 3 in declaration order and Unmapped at -1.
     */
    public enum APPSTransitType 
    {
        /**
         * TransitAtOriginAndDestination is a value of its own with code 3. fromString takes one
         * name only, so "TransitAtOrigin TransitAtDestination" does not produce it and returns
         * null.
         */
        TransitDefault(0), TransitAtOrigin(1), TransitAtDestination(2), TransitAtOriginAndDestination(3), Unmapped(-1);
        
        private int code;
        
        APPSTransitType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        public static APPSTransitType fromString(String str)
        {
            // The input is not trimmed, so " TransitAtOrigin" with a leading space and the empty
            // string both fall through every test and return null.
            return str.equals("TransitDefault")? TransitDefault
                    : str.equals("TransitAtOrigin")? TransitAtOrigin
                    : str.equals("TransitAtDestination")? TransitAtDestination
                    : str.equals("TransitAtOriginAndDestination")? TransitAtOriginAndDestination
                    : str.equals("Unmapped")? Unmapped  
                    : null;
        }
    }
    
    /**
     * Plain name-to-code mapping; Default takes code 0 and the other four channel values take 1 to
     * 4.
     */
    public enum ChannelType 
    {
        Default(0), Direct(1), Web(2), GDS(3), API(4), Unmapped(-1);
        
        private int code;
        
        ChannelType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * The same null rules apply: a null str throws, and any name outside the six listed,
         * including "gds" in lower case, returns null.
         */
        public static ChannelType fromString(String str)
        {
            // Direct also exists in FlightType, with code 3 there and code 1 here, so a value
            // moved between the two enums by name keeps its name but not its number.
            return str.equals("Default")? Default
                    : str.equals("Direct")? Direct
                    : str.equals("Web")? Web
                    : str.equals("GDS")? GDS
                    : str.equals("API")? API
                    : str.equals("Unmapped")? Unmapped 
                    : null;
        }
    }
    
    /**
     * Combined positions are separate constants with their own codes, not sums of the single ones:
     * Window (1) plus Front (4) gives 5, which is Rear, while WindowFront is 6.
     */
    public enum SeatPreference 
    {
        None(0), Window(1), Aisle(2), NoPreference(3), Front(4), Rear(5), WindowFront(6), WindowRear(7), 
        AisleFront(8), AisleRear(9), Unmapped(-1);
        
        private int code;
        
        SeatPreference(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * equals compares whole strings, so "Window" never matches "WindowFront" even though it is
         * tested first; the order of the tests does not affect the result.
         */
        public static SeatPreference fromString(String str)
        {
            // A miss costs eleven comparisons, one for each constant including Unmapped, before
            // null is returned.
            return str.equals("None")? None
                    : str.equals("Window")? Window
                    : str.equals("Aisle")? Aisle
                    : str.equals("NoPreference")? NoPreference
                    : str.equals("Front")? Front
                    : str.equals("Rear")? Rear
                    : str.equals("WindowFront")? WindowFront
                    : str.equals("WindowRear")? WindowRear
                    : str.equals("AisleFront")? AisleFront
                    : str.equals("AisleRear")? AisleRear
                    : str.equals("Unmapped")? Unmapped 
                    : null;
        }
    }
    
    /**
     * Codes run 0 to 3 in declaration order with Unmapped at -1; Default is the zero value.
     */
    public enum NestType 
    {
        Default(0), Net(1), Serial(2), OneBooking(3), Unmapped(-1);
        
        private int code;
        
        NestType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Only the five exact names resolve; any other string returns null.
         */
        public static NestType fromString(String str)
        {
            return str.equals("Default")? Default
                    : str.equals("Net")? Net
                    : str.equals("Serial")? Serial
                    : str.equals("OneBooking")? OneBooking
                    : str.equals("Unmapped")? Unmapped 
                    : null;
        }
    }
    
    /**
     * The constant is spelled InActive with a capital A, and the match is case-sensitive, so
     * fromString("Inactive") returns null.
     */
    public enum ClassStatus 
    {
        Active(0), InActive(1), AVSOpen(2), AVSOnRequest(3), AVSClosed(4), Unmapped(-1);
        
        private int code;
        
        ClassStatus(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * The three AVS constants carry codes 2, 3 and 4 and are matched only by their full names,
         * such as "AVSOpen".
         */
        public static ClassStatus fromString(String str)
        {
            return str.equals("Active")? Active
                    : str.equals("InActive")? InActive
                    : str.equals("AVSOpen")? AVSOpen
                    : str.equals("AVSOnRequest")? AVSOnRequest
                    : str.equals("AVSClosed")? AVSClosed
                    : str.equals("Unmapped")? Unmapped 
                    : null;
        }
    }
    
    /**
     * None is code 0 and Both is code 3. Both is its own constant, not a combination of Inbound
     * (1) and Outbound (2).
     */
    public enum InboundOutbound 
    {
        None(0), Inbound(1), Outbound(2), Both(3), RoundFrom(4), RoundTo(5), Unmapped(-1);
        
        private int code;
        
        InboundOutbound(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Seven names are tested, Unmapped last; a null str throws before the first test
         * completes.
         */
        public static InboundOutbound fromString(String str)
        {
            return str.equals("None")? None
                    : str.equals("Inbound")? Inbound
                    : str.equals("Outbound")? Outbound
                    : str.equals("Both")? Both
                    : str.equals("RoundFrom")? RoundFrom
                    : str.equals("RoundTo")? RoundTo
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Unlike most enums here, there is no None or Default constant, so code 0 belongs to the real
     * value Route.
     */
    public enum FareApplicationType 
    {
        Route(0), Sector(1), Governing(2), Unmapped(-1);
        
        private int code;
        
        FareApplicationType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Four comparisons in all; "Route", "Sector" and "Governing" are the only real matches.
         */
        public static FareApplicationType fromString(String str)
        {
            return str.equals("Route")? Route
                    : str.equals("Sector")? Sector
                    : str.equals("Governing")? Governing
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Default is code 0; the other three statuses take 1 to 3 in declaration order.
     */
    public enum FareStatus 
    {
        Default(0), SameDayStandBy(1), FareOverrideConfirming(2), FareOverrideConfirmed(3), Unmapped(-1);
        
        private int code;
        
        FareStatus(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Case-sensitive exact matching, so "SameDayStandby" with a lower-case b returns null.
         */
        public static FareStatus fromString(String str)
        {
            return str.equals("Default")? Default
                    : str.equals("SameDayStandBy")? SameDayStandBy
                    : str.equals("FareOverrideConfirming")? FareOverrideConfirming
                    : str.equals("FareOverrideConfirmed")? FareOverrideConfirmed
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Several names also appear in ChargeType with different codes: Tax is 1 here but 5 there,
     * TravelFee is 2 here but 4 there, and PromotionDiscount is 16 here but 7 there. FareSurcharge
     * is 15 in both. Converting between the two enums must therefore go by name, not by code.
     */
    public enum FeeType 
    {
        /**
         * All takes code 0 and is an ordinary constant, not a set of the others; the fee kinds run
         * 1 to 16 in declaration order.
         */
        All(0), Tax(1), TravelFee(2), ServiceFee(3), PaymentFee(4), PenaltyFee(5), SSRFee(6), NonFlightServiceFee(7),
        UpgradeFee(8), SeatFee(9), BaseFare(10), SpoilageFee(11), NameChangeFee(12), ConvenienceFee(13), BaggageFee(14),
        FareSurcharge(15), PromotionDiscount(16), Unmapped(-1);
        
        private int code;
        
        FeeType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Returns a single constant; there is no parsing of lists here, so "Tax SeatFee" returns
         * null.
         */
        public static FeeType fromString(String str)
        {
            // Eighteen names are tested in order; "Unmapped" is reached only after the seventeen
            // real names have failed.
            return str.equals("All")? All
                    : str.equals("Tax")? Tax
                    : str.equals("TravelFee")? TravelFee
                    : str.equals("ServiceFee")? ServiceFee
                    : str.equals("PaymentFee")? PaymentFee
                    : str.equals("PenaltyFee")? PenaltyFee
                    : str.equals("SSRFee")? SSRFee
                    : str.equals("NonFlightServiceFee")? NonFlightServiceFee
                    : str.equals("UpgradeFee")? UpgradeFee
                    : str.equals("SeatFee")? SeatFee
                    : str.equals("BaseFare")? BaseFare
                    : str.equals("SpoilageFee")? SpoilageFee
                    : str.equals("NameChangeFee")? NameChangeFee
                    : str.equals("ConvenienceFee")? ConvenienceFee
                    : str.equals("BaggageFee")? BaggageFee
                    : str.equals("FareSurcharge")? FareSurcharge
                    : str.equals("PromotionDiscount")? PromotionDiscount
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Codes are distinct powers of two, so each real category occupies its own bit and getCode can
     * be combined with bitwise OR. fromString still returns only single constants.
     */
    public enum EquipmentCategory 
    {
        /**
         * AllCategories is 127, which is 1 + 2 + 4 + 8 + 16 + 32 + 64, the OR of every category
         * bit. None is 0, with no bit set. A mixed value such as JetAircraft | PistonAircraft = 3
         * has no constant of its own.
         */
        None(0), JetAircraft(1), PistonAircraft(2), TurbopropAircraft(4), Helicopter(8), Surface(16), Train(32), Bus(64), 
        AllCategories(127), Unmapped(-1);
        
        private int code;
        
        EquipmentCategory(int code)
        {
            this.code = code;
        }
        
        /**
         * Here the code differs from the position for most constants: TurbopropAircraft has
         * ordinal 3 but code 4, and Bus has ordinal 7 but code 64.
         */
        public int getCode()
        {
            return code;            
        }
        
        /**
         * Matches names, not numbers, so fromString("64") returns null; only "Bus" yields the
         * constant with code 64.
         */
        public static EquipmentCategory fromString(String str)
        {
            return str.equals("None")? None
                    : str.equals("JetAircraft")? JetAircraft
                    : str.equals("PistonAircraft")? PistonAircraft
                    : str.equals("TurbopropAircraft")? TurbopropAircraft
                    : str.equals("Helicopter")? Helicopter
                    : str.equals("Surface")? Surface
                    : str.equals("Train")? Train
                    : str.equals("Bus")? Bus
                    : str.equals("AllCategories")? AllCategories
                    : str.equals("Unmapped")? Unmapped                   
                    : null;
        }
    }
    
    /**
     * AutoDetermine is code 0, and the two explicit modes follow as 1 and 2.
     */
    public enum SeatAssignmentMode 
    {
        AutoDetermine(0), PreSeatAssignment(1), WebCheckIn(2), Unmapped(-1);
        
        private int code;
        
        SeatAssignmentMode(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Four names are tested; any other string, including the empty one, returns null.
         */
        public static SeatAssignmentMode fromString(String str)
        {
            return str.equals("AutoDetermine")? AutoDetermine
                    : str.equals("PreSeatAssignment")? PreSeatAssignment
                    : str.equals("WebCheckIn")? WebCheckIn
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Codes 0 to 5 follow declaration order; the prefixes in the names are matched literally by
     * fromString.
     */
    public enum APISRequestType 
    {
        APISRequest(0), APISPreRequest(1), APISWithFlightVerify(2), EUBPreRequest(3), EUBCloseRequest(4), UNAPISPreRequest(5), Unmapped(-1);
        
        private int code;
        
        APISRequestType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * "UNAPISPreRequest" and "APISPreRequest" are distinct strings, so neither can match the
         * other in this exact-equality chain.
         */
        public static APISRequestType fromString(String str)
        {
            return str.equals("APISRequest")? APISRequest
                    : str.equals("APISPreRequest")? APISPreRequest
                    : str.equals("APISWithFlightVerify")? APISWithFlightVerify
                    : str.equals("EUBPreRequest")? EUBPreRequest
                    : str.equals("EUBCloseRequest")? EUBCloseRequest
                    : str.equals("UNAPISPreRequest")? UNAPISPreRequest
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * None (0) and All (6) are ordinary constants alongside the trip shapes; getStatusFlags treats
     * None specially, but All gets no special handling.
     */
    public enum TripType 
    {
        None(0), OneWay(1), RoundTrip(2), HalfRound(3), OpenJaw(4), CircleTrip(5), All(6), Unmapped(-1);
        
        private int code;
        
        TripType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Single-name lookup used by getStatusFlags for each token; it returns null for anything
         * that is not one of the eight names.
         */
        public static TripType fromString(String str)
        {
            return str.equals("None") ? None
                    : str.equals("OneWay")? OneWay
                    : str.equals("RoundTrip")? RoundTrip
                    : str.equals("HalfRound")? HalfRound
                    : str.equals("OpenJaw")? OpenJaw
                    : str.equals("CircleTrip")? CircleTrip
                    : str.equals("All")? All
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
                
        // Parses a whitespace-separated list of trip types, leaving out None.
        public static EnumSet<TripType> getStatusFlags(String strValue)
        {
            // Splitting on runs of whitespace turns "OneWay  RoundTrip" into two tokens. Trailing
            // whitespace adds no tokens because split drops trailing empty strings, but leading
            // whitespace yields an empty first token. A null strValue throws NullPointerException
            // here.
            String[] values = strValue.split("\\s+");
            // The set starts empty and ignores repeated adds, so "OneWay OneWay" yields one
            // member, and it iterates in declaration order whatever order the tokens arrived in.
            EnumSet<TripType> statusFlags = EnumSet.noneOf(TripType.class);
            
            for (String val: values)
            {                
                // Every token must be one of TripType's names: fromString returns null for
                // anything else, and the equals call on the next line then throws
                // NullPointerException.
                TripType enumValue = TripType.fromString(val);
                
                // Dropping None means "None" parses to an empty set and "None OneWay" parses to
                // {OneWay}; All and Unmapped are kept as ordinary members.
                if (!enumValue.equals(None))
                    statusFlags.add(enumValue);
            }
            
            // A new set is built on every call, so the caller may change it without affecting
            // other results.
            return statusFlags;
        }
        
        // Joins the flags with spaces; an empty set yields "None".
        public static String getFlagValue(Set<TripType> flags)
        {
            // Each flag is appended with a following space, so {OneWay, RoundTrip} becomes "OneWay
            // RoundTrip " with a trailing space. Passing that to getStatusFlags gives back the
            // same set, because split drops the trailing empty token.
            String value = "";
            
            // Names come out in the iteration order of the given Set. For an EnumSet that is
            // declaration order; for other Set types it may differ, which changes the string but
            // not the set it parses back to.
            for (TripType val: flags)
                value += val.toString() + " ";
            
            if (OPSHelper.isEmpty(value))
                value = TripType.None.toString();
            
            // When the replacement applies, the result "None" has no trailing space, and
            // getStatusFlags filters None out, so it parses back to an empty set.
            return value;
        }
    }
    
    /**
     * The largest enum here. Codes 0 to 52 follow declaration order with no gaps, then Unmapped at
     * -1.
     */
    public enum QueueEventType 
    {
        /**
         * NonFlightServiceFee also exists in FeeType, where its code is 7 rather than 18, so the
         * shared name does not imply a shared number.
         */
        Default(0), BookingBalanceDue(1), BookingNegativeBalance(2), BookingCustomerComment(3), DeclinedPaymentInitial(4), 
        DeclinedPaymentChange(5), FareOverride(6), ScheduleTimeChange(7), ScheduleTimeChangeMisconnect(8), 
        ScheduleCancellation(9), FlightDesignatorChange(10), ReaccommodationMove(11), GDSCancelWithPendingPayment(12), 
        InvalidPriceStatusOverride(13), FareRestrictionOverride(14), HeldBookings(15), InvalidPriceStatus(16), Watchlist(17), 
        NonFlightServiceFee(18), NotAllTicketNumbersReceived(19), BookingSegmentOversold(20), ReaccommodationCancel(21), 
        ExternalSSRAutoConfirmed(22), OpCarrierSegUpdate(23), OpCarrierSSRUpdate(24), OpCarrierOtherUpdate(25), 
        NameChangeNotAllowed(26), InboundASCNotProcessed(27), OpCarrierInformationChange(28), BookingComponentUpdate(29), 
        GroupBookings(30), BankDirectPNROutOfBalance(31), NoSeatAssigned(32), SeatNumberChange(33), SSRNotSupportedOnNewSeat(34), 
        FewerSeatPreferencesMetOnNewSeat(35), AOSUnableToConfirmCancel(36), ETicketIssue(37), ETicketFollowup(38), 
        InvoluntaryFlyAhead(39), ManualClearanceOnOutage(40), UnbalancedPoints(41), VoluntaryFlightChange(42), 
        InvoluntaryFlightChange(43), OpCarrierTimeChange(44), OACarrierTimeChange(45), MustBeSeatGroupViolation(46), 
        HoldCancellationFailed(47), ItineraryIntegrity(48), ScheduleTimeChangeWithDynamicQueueCode(49), 
        ReaccommodationMoveWithDynamicQueueCode(50), ReducePartyNotProcessed(51), CheckedPassengerUpdate(52), Unmapped(-1);
        
        private int code;
        
        QueueEventType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Lookup is a linear chain, so cost grows with position: "Default" matches on the first
         * test, while "CheckedPassengerUpdate" needs 53.
         */
        public static QueueEventType fromString(String str)
        {
            // A string that matches nothing runs all 54 comparisons, including "Unmapped", before
            // returning null; a null str still throws on the first test.
            return str.equals("Default")? Default
                    : str.equals("BookingBalanceDue")? BookingBalanceDue
                    : str.equals("BookingNegativeBalance")? BookingNegativeBalance
                    : str.equals("BookingCustomerComment")? BookingCustomerComment
                    : str.equals("DeclinedPaymentInitial")? DeclinedPaymentInitial
                    : str.equals("DeclinedPaymentChange")? DeclinedPaymentChange
                    : str.equals("FareOverride")? FareOverride
                    : str.equals("ScheduleTimeChange")? ScheduleTimeChange
                    : str.equals("ScheduleTimeChangeMisconnect")? ScheduleTimeChangeMisconnect
                    : str.equals("ScheduleCancellation")? ScheduleCancellation
                    : str.equals("FlightDesignatorChange")? FlightDesignatorChange
                    : str.equals("ReaccommodationMove")? ReaccommodationMove
                    : str.equals("GDSCancelWithPendingPayment")? GDSCancelWithPendingPayment
                    : str.equals("InvalidPriceStatusOverride")? InvalidPriceStatusOverride
                    : str.equals("FareRestrictionOverride")? FareRestrictionOverride
                    : str.equals("HeldBookings")? HeldBookings
                    : str.equals("InvalidPriceStatus")? InvalidPriceStatus
                    : str.equals("Watchlist")? Watchlist
                    : str.equals("NonFlightServiceFee")? NonFlightServiceFee
                    : str.equals("NotAllTicketNumbersReceived")? NotAllTicketNumbersReceived
                    : str.equals("BookingSegmentOversold")? BookingSegmentOversold
                    : str.equals("ReaccommodationCancel")? ReaccommodationCancel
                    : str.equals("ExternalSSRAutoConfirmed")? ExternalSSRAutoConfirmed
                    : str.equals("OpCarrierSegUpdate")? OpCarrierSegUpdate
                    : str.equals("OpCarrierSSRUpdate")? OpCarrierSSRUpdate
                    : str.equals("OpCarrierOtherUpdate")? OpCarrierOtherUpdate
                    : str.equals("NameChangeNotAllowed")? NameChangeNotAllowed
                    : str.equals("InboundASCNotProcessed")? InboundASCNotProcessed
                    : str.equals("OpCarrierInformationChange")? OpCarrierInformationChange
                    : str.equals("BookingComponentUpdate")? BookingComponentUpdate
                    : str.equals("GroupBookings")? GroupBookings
                    : str.equals("BankDirectPNROutOfBalance")? BankDirectPNROutOfBalance
                    : str.equals("NoSeatAssigned")? NoSeatAssigned
                    : str.equals("SeatNumberChange")? SeatNumberChange
                    : str.equals("SSRNotSupportedOnNewSeat")? SSRNotSupportedOnNewSeat
                    : str.equals("FewerSeatPreferencesMetOnNewSeat")? FewerSeatPreferencesMetOnNewSeat
                    : str.equals("AOSUnableToConfirmCancel")? AOSUnableToConfirmCancel
                    : str.equals("ETicketIssue")? ETicketIssue
                    : str.equals("ETicketFollowup")? ETicketFollowup
                    : str.equals("InvoluntaryFlyAhead")? InvoluntaryFlyAhead
                    : str.equals("ManualClearanceOnOutage")? ManualClearanceOnOutage
                    : str.equals("UnbalancedPoints")? UnbalancedPoints
                    : str.equals("VoluntaryFlightChange")? VoluntaryFlightChange
                    : str.equals("InvoluntaryFlightChange")? InvoluntaryFlightChange
                    : str.equals("OpCarrierTimeChange")? OpCarrierTimeChange
                    : str.equals("OACarrierTimeChange")? OACarrierTimeChange
                    : str.equals("MustBeSeatGroupViolation")? MustBeSeatGroupViolation
                    : str.equals("HoldCancellationFailed")? HoldCancellationFailed
                    : str.equals("ItineraryIntegrity")? ItineraryIntegrity
                    : str.equals("ScheduleTimeChangeWithDynamicQueueCode")? ScheduleTimeChangeWithDynamicQueueCode
                    : str.equals("ReaccommodationMoveWithDynamicQueueCode")? ReaccommodationMoveWithDynamicQueueCode
                    : str.equals("ReducePartyNotProcessed")? ReducePartyNotProcessed
                    : str.equals("CheckedPassengerUpdate")? CheckedPassengerUpdate                    
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Default is code 0, BSM is 1 and BUM is 2; the name BSM is both the enum's prefix and one of
     * its constants.
     */
    public enum BSMMessageType 
    {
        Default(0), BSM(1), BUM(2), Unmapped(-1);
        
        private int code;
        
        BSMMessageType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Four exact names; "bsm" in lower case returns null.
         */
        public static BSMMessageType fromString(String str)
        {
            return str.equals("Default")? Default
                    : str.equals("BSM")? BSM
                    : str.equals("BUM")? BUM
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * There is no Default constant, so code 0 is UnderPaid; a zero read as this enum's code means
     * underpaid, not unset.
     */
    public enum PaidStatus 
    {
        UnderPaid(0), PaidInFull(1), OverPaid(2), Unmapped(-1);
        
        private int code;
        
        PaidStatus(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Only the three payment states and Unmapped resolve; anything else returns null.
         */
        public static PaidStatus fromString(String str)
        {
            return str.equals("UnderPaid")? UnderPaid
                    : str.equals("PaidInFull")? PaidInFull
                    : str.equals("OverPaid")? OverPaid
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * The Notify variants are separate constants with codes 3 to 5, not Default, Warning or Lock
     * plus an added flag.
     */
    public enum QueueAction 
    {
        Default(0), Warning(1), Lock(2), DefaultAndNotify(3), WarningAndNotify(4), LockAndNotify(5), Unmapped(-1);
        
        private int code;
        
        QueueAction(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Exact name matching, so "Lock" never matches "LockAndNotify" or the reverse.
         */
        public static QueueAction fromString(String str)
        {
            return str.equals("Default")? Default
                    : str.equals("Warning")? Warning
                    : str.equals("Lock")? Lock
                    : str.equals("DefaultAndNotify")? DefaultAndNotify
                    : str.equals("WarningAndNotify")? WarningAndNotify
                    : str.equals("LockAndNotify")? LockAndNotify
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Codes 0 to 12 in declaration order, with Unmapped at -1.
     */
    public enum SystemType 
    {
        Default(0), WinRez(1), FareManager(2), ScheduleManager(3), WinManager(4), ConsoleRez(5), WebRez(6), WebServicesAPI(7), 
        WebServicesESC(8), InternalService(9), WebReporting(10), TaxAndFeeManager(11), DCS(12), Unmapped(-1);
        
        private int code;
        
        SystemType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Fourteen comparisons in all; names must match in full, such as "WebServicesAPI", not
         * "WebServices".
         */
        public static SystemType fromString(String str)
        {
            return str.equals("Default")? Default
                    : str.equals("WinRez")? WinRez 
                    : str.equals("FareManager")? FareManager
                    : str.equals("ScheduleManager")? ScheduleManager
                    : str.equals("WinManager")? WinManager
                    : str.equals("ConsoleRez")? ConsoleRez
                    : str.equals("WebRez")? WebRez
                    : str.equals("WebServicesAPI")? WebServicesAPI
                    : str.equals("WebServicesESC")? WebServicesESC
                    : str.equals("InternalService")? InternalService
                    : str.equals("WebReporting")? WebReporting
                    : str.equals("TaxAndFeeManager")? TaxAndFeeManager
                    : str.equals("DCS")? DCS
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Default is code 0, and the four comment kinds take 1 to 4.
     */
    public enum CommentType 
    {
        Default(0), Itinerary(1), Manifest(2), Alert(3), Archive(4), Unmapped(-1);
        
        private int code;
        
        CommentType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Returns null for any name other than the six listed.
         */
        public static CommentType fromString(String str)
        {
            return str.equals("Default")? Default
                    : str.equals("Itinerary")? Itinerary
                    : str.equals("Manifest")? Manifest
                    : str.equals("Alert")? Alert
                    : str.equals("Archive")? Archive
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Codes rise from NotRequired (0) through Optional (1) to Required (2), and declaration order
     * matches, so compareTo gives the same ranking as comparing codes, apart from Unmapped.
     */
    public enum APISDocRequirementType 
    {
        NotRequired(0), Optional(1), Required(2), Unmapped(-1);
        
        private int code;
        
        APISDocRequirementType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Four exact names; "Not Required" with a space returns null.
         */
        public static APISDocRequirementType fromString(String str)
        {
            return str.equals("NotRequired")? NotRequired
                    : str.equals("Optional")? Optional
                    : str.equals("Required")? Required
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * NotUsed is a real constant with code 4, so fromString("NotUsed") returns it rather than
     * null.
     */
    public enum BookingProfileStatus 
    {
        Default(0), KnownIndividual(1), ResolutionGroup(2), SelecteeGroup(3), NotUsed(4), FailureGroup(5), RandomSelectee(6), 
        Exempt(7), Unmapped(-1);
        
        private int code;
        
        BookingProfileStatus(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Nine names are tested in declaration order; a miss returns null.
         */
        public static BookingProfileStatus fromString(String str)
        {
            return str.equals("Default")? Default
                    : str.equals("KnownIndividual")? KnownIndividual
                    : str.equals("ResolutionGroup")? ResolutionGroup
                    : str.equals("SelecteeGroup")? SelecteeGroup
                    : str.equals("NotUsed")? NotUsed
                    : str.equals("FailureGroup")? FailureGroup
                    : str.equals("RandomSelectee")? RandomSelectee
                    : str.equals("Exempt")? Exempt
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Through also appears in FlightType, and both give it code 2, but the two constants are still
     * different values of different types.
     */
    public enum CheckInType 
    {
        Default(0), Local(1), Through(2), Connecting(3), NonLocal(4), Unmapped(-1);
        
        private int code;
        
        CheckInType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Six comparisons; "Nonlocal" in a different case returns null.
         */
        public static CheckInType fromString(String str)
        {
            return str.equals("Default")? Default
                    : str.equals("Local")? Local
                    : str.equals("Through")? Through
                    : str.equals("Connecting")? Connecting
                    : str.equals("NonLocal")? NonLocal
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Male (0) and Female (1) carry the same codes as in Gender, but Child (2) has no Gender
     * counterpart, so Gender.fromString(WeightCategory.Child.toString()) returns null.
     */
    public enum WeightCategory 
    {
        Male(0), Female(1), Child(2), Unmapped(-1);
        
        private int code;
        
        WeightCategory(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Only the four names listed resolve.
         */
        public static WeightCategory fromString(String str)
        {
            return str.equals("Male")? Male 
                    : str.equals("Female")? Female
                    : str.equals("Child")? Child
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Closed is code 3 here but 1 in LegStatus, and Confirmed is 2 here but 4 in MessageState, so
     * these shared names carry different numbers.
     */
    public enum BookingStatus
    {
        Default(0), Hold(1), Confirmed(2), Closed(3), HoldCanceled(4), PendingArchive(5), Archived(6), Unmapped(-1);
        
        private int code;
        
        BookingStatus(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;            
        }
        
        /**
         * Eight comparisons; "HoldCancelled" with a double l returns null, since only
         * "HoldCanceled" matches.
         */
        public static BookingStatus fromString(String str)
        {
            return str.equals("Default")? Default
                    : str.equals("Hold")? Hold
                    : str.equals("Confirmed")? Confirmed
                    : str.equals("Closed")? Closed
                    : str.equals("HoldCanceled")? HoldCanceled
                    : str.equals("PendingArchive")? PendingArchive
                    : str.equals("Archived")? Archived
                    : str.equals("Unmapped")? Unmapped                   
                    : null;
        }
    }
    
    /**
     * All is code 3 here but 4 in AvsCollectionsMode, so the two collection modes cannot be
     * converted into each other by code.
     */
    public enum SSRCollectionsMode 
    {
        None(0), Leg(1), Segment(2), All(3), Unmapped(-1);
        
        private int code;
        
        SSRCollectionsMode(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Five exact names, Unmapped last.
         */
        public static SSRCollectionsMode fromString(String str)
        {
            return str.equals("None")? None
                    : str.equals("Leg")? Leg
                    : str.equals("Segment")? Segment
                    : str.equals("All")? All
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * None is 0 and All is 4; the three specific modes sit between them at 1 to 3.
     */
    public enum AvsCollectionsMode 
    {
        None(0), LegNest(1), LegNestAndClass(2), JourneyClass(3), All(4), Unmapped(-1);
        
        private int code;
        
        AvsCollectionsMode(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Returns null for anything outside the six names, including "Legnest" in a different
         * case.
         */
        public static AvsCollectionsMode fromString(String str)
        {
            return str.equals("None")? None
                    : str.equals("LegNest")? LegNest
                    : str.equals("LegNestAndClass")? LegNestAndClass
                    : str.equals("JourneyClass")? JourneyClass
                    : str.equals("All")? All
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * None is 0 and All is 5, with the four flight kinds at 1 to 4.
     */
    public enum FlightType 
    {
        None(0), NonStop(1), Through(2), Direct(3), Connect(4), All(5), Unmapped(-1);
        
        private int code;
        
        FlightType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Seven comparisons in declaration order; a null str throws NullPointerException.
         */
        public static FlightType fromString(String str)
        {
            return str.equals("None")? None
                    : str.equals("NonStop")? NonStop
                    : str.equals("Through")? Through
                    : str.equals("Direct")? Direct
                    : str.equals("Connect")? Connect
                    : str.equals("All")? All
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Codes 0 to 3 in declaration order; DisabledIfFirstLeg is a single value of its own.
     */
    public enum FlyAheadOfferStatus 
    {
        None(0), Involuntary(1), Voluntary(2), DisabledIfFirstLeg(3), Unmapped(-1);
        
        private int code;
        
        FlyAheadOfferStatus(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Five exact names; "Voluntary" and "Involuntary" are different strings, so neither can
         * match the other.
         */
        public static FlyAheadOfferStatus fromString(String str)
        {
            return str.equals("None")? None
                    : str.equals("Involuntary")? Involuntary
                    : str.equals("Voluntary")? Voluntary
                    : str.equals("DisabledIfFirstLeg")? DisabledIfFirstLeg
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Spelled Canceled with one l, while ArrivalStatus and DepartureStatus use Cancelled, so a
     * name taken from one of those enums returns null here.
     */
    public enum LegStatus 
    {
        Normal(0), Closed(1), Canceled(2), Suspended(3), ClosedPending(4), BlockAllActivities(5), Mishap(6), Unmapped(-1);
        
        private int code;
        
        LegStatus(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Eight names are tested; Mishap is code 6 and the last real value.
         */
        public static LegStatus fromString(String str)
        {
            return str.equals("Normal")? Normal
                    : str.equals("Closed")? Closed
                    : str.equals("Canceled")? Canceled
                    : str.equals("Suspended")? Suspended
                    : str.equals("ClosedPending")? ClosedPending
                    : str.equals("BlockAllActivities")? BlockAllActivities
                    : str.equals("Mishap")? Mishap
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Codes 0 to 16 in declaration order, with estimated, actual and scheduled times mixed rather
     * than grouped by code.
     */
    public enum OpTimeType 
    {
        ActualTouchDownTime(0), ActualOnBlockTime(1), ActualOffBlockTime(2), AirborneTime(3), CrewReportTime(4), 
        EstimatedTouchDownTime(5), EstimatedOnBlockTime(6), EstimatedDepartureTime(7), EstimatedTakeOffTime(8), 
        ForcedTouchDownTime(9), ForcedReturnOnBlockTime(10), MovementAfterPushBackTime(11), NextInformationTime(12), 
        ReclearanceTime(13), ReturnToRampTime(14), ScheduledDepartureTime(15), ScheduledArrivalTime(16), Unmapped(-1);
        
        private int code;
        
        OpTimeType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Eighteen comparisons in all; each time type must be spelled in full, such as
         * "ActualOnBlockTime".
         */
        public static OpTimeType fromString(String str)
        {
            return str.equals("ActualTouchDownTime")? ActualTouchDownTime
                    : str.equals("ActualOnBlockTime")? ActualOnBlockTime
                    : str.equals("ActualOffBlockTime")? ActualOffBlockTime
                    : str.equals("AirborneTime")? AirborneTime
                    : str.equals("CrewReportTime")? CrewReportTime
                    : str.equals("EstimatedTouchDownTime")? EstimatedTouchDownTime
                    : str.equals("EstimatedOnBlockTime")? EstimatedOnBlockTime
                    : str.equals("EstimatedDepartureTime")? EstimatedDepartureTime
                    : str.equals("EstimatedTakeOffTime")? EstimatedTakeOffTime
                    : str.equals("ForcedTouchDownTime")? ForcedTouchDownTime
                    : str.equals("ForcedReturnOnBlockTime")? ForcedReturnOnBlockTime
                    : str.equals("MovementAfterPushBackTime")? MovementAfterPushBackTime
                    : str.equals("NextInformationTime")? NextInformationTime
                    : str.equals("ReclearanceTime")? ReclearanceTime
                    : str.equals("ReturnToRampTime")? ReturnToRampTime
                    : str.equals("ScheduledDepartureTime")? ScheduledDepartureTime
                    : str.equals("ScheduledArrivalTime")? ScheduledArrivalTime
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Codes 0 to 6 in declaration order; APPSOverride and ManualAPPSOverride are separate values.
     */
    public enum OpCommentType 
    {
        Default(0), Reservation(1), Operation(2), PITLoad(3), IROP(4), APPSOverride(5), ManualAPPSOverride(6), Unmapped(-1);
        
        private int code;
        
        OpCommentType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Exact matching means "APPSOverride" cannot pick up "ManualAPPSOverride", even though the
         * one name ends with the other.
         */
        public static OpCommentType fromString(String str)
        {
            return str.equals("Default")? Default
                    : str.equals("Reservation")? Reservation
                    : str.equals("Operation")? Operation
                    : str.equals("PITLoad")? PITLoad
                    : str.equals("IROP")? IROP
                    : str.equals("APPSOverride")? APPSOverride
                    : str.equals("ManualAPPSOverride")? ManualAPPSOverride
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Default, Cancelled, SeeAgent and Delayed have the same codes (0, 1, 3 and 4) here as in
     * DepartureStatus; code 2 is Arrived here and Boarding there.
     */
    public enum ArrivalStatus 
    {
        Default(0), Cancelled(1), Arrived(2), SeeAgent(3), Delayed(4), Unmapped(-1);
        
        private int code;
        
        ArrivalStatus(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Six names; "Canceled" with one l returns null.
         */
        public static ArrivalStatus fromString(String str)
        {
            return str.equals("Default")? Default
                    : str.equals("Cancelled")? Cancelled
                    : str.equals("Arrived")? Arrived
                    : str.equals("SeeAgent")? SeeAgent
                    : str.equals("Delayed")? Delayed
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Adds Departed at code 5 beyond the values shared with ArrivalStatus.
     */
    public enum DepartureStatus 
    {
        Default(0), Cancelled(1), Boarding(2), SeeAgent(3), Delayed(4), Departed(5), Unmapped(-1);
        
        private int code;
        
        DepartureStatus(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Seven comparisons; a miss returns null and a null str throws.
         */
        public static DepartureStatus fromString(String str)
        {
            return str.equals("Default")? Default
                    : str.equals("Cancelled")? Cancelled
                    : str.equals("Boarding")? Boarding
                    : str.equals("SeeAgent")? SeeAgent
                    : str.equals("Delayed")? Delayed
                    : str.equals("Departed")? Departed
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * CheckedIn is code 1 here but 8 in SeatAvailability.
     */
    public enum LiftStatus 
    {
        Default(0), CheckedIn(1), Boarded(2), NoShow(3), Unmapped(-1);
        
        private int code;
        
        LiftStatus(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Only the five names listed resolve.
         */
        public static LiftStatus fromString(String str)
        {
            return str.equals("Default")? Default
                    : str.equals("CheckedIn")? CheckedIn
                    : str.equals("Boarded")? Boarded
                    : str.equals("NoShow")? NoShow
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Codes 0 to 4 in declaration order, with ExternalChargeableImmediate last among the real
     * values.
     */
    public enum CollectType 
    {
        SellerChargeable(0), ExternalChargeable(1), SellerNonChargeable(2), ExternalNonChargeable(3), 
        ExternalChargeableImmediate(4), Unmapped(-1);
        
        private int code;
        
        CollectType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Exact names only; "ExternalChargeable" never matches "ExternalChargeableImmediate"
         * despite being a prefix of it.
         */
        public static CollectType fromString(String str)
        {
            return str.equals("SellerChargeable")? SellerChargeable
                    : str.equals("ExternalChargeable")? ExternalChargeable
                    : str.equals("SellerNonChargeable")? SellerNonChargeable
                    : str.equals("ExternalNonChargeable")? ExternalNonChargeable
                    : str.equals("ExternalChargeableImmediate")? ExternalChargeableImmediate
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Codes 0 to 19 in declaration order. Names shared with FeeType carry different codes, apart
     * from FareSurcharge, which is 15 in both.
     */
    public enum ChargeType 
    {
        FarePrice(0), Discount(1), IncludedTravelFee(2), IncludedTax(3), TravelFee(4), Tax(5), ServiceCharge(6), PromotionDiscount(7),
        ConnectionAdjustmentAmount(8), AddOnServicePrice(9), IncludedAddOnServiceFee(10), AddOnServiceFee(11), Calculated(12), Note(13),
        AddOnServiceMarkup(14), FareSurcharge(15), Loyalty(16), FarePoints(17), DiscountPoints(18), AddOnServiceCancelFee(19), Unmapped(-1);
        
        private int code;
        
        ChargeType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Twenty-one comparisons; "Unmapped" is reached only after all twenty real names have
         * failed.
         */
        public static ChargeType fromString(String str)
        {
            return str.equals("FarePrice")? FarePrice
                    : str.equals("Discount")? Discount
                    : str.equals("IncludedTravelFee")? IncludedTravelFee
                    : str.equals("IncludedTax")? IncludedTax
                    : str.equals("TravelFee")? TravelFee
                    : str.equals("Tax")? Tax
                    : str.equals("ServiceCharge")? ServiceCharge
                    : str.equals("PromotionDiscount")? PromotionDiscount
                    : str.equals("ConnectionAdjustmentAmount")? ConnectionAdjustmentAmount
                    : str.equals("AddOnServicePrice")? AddOnServicePrice
                    : str.equals("IncludedAddOnServiceFee")? IncludedAddOnServiceFee
                    : str.equals("AddOnServiceFee")? AddOnServiceFee
                    : str.equals("Calculated")? Calculated
                    : str.equals("Note")? Note
                    : str.equals("AddOnServiceMarkup")? AddOnServiceMarkup
                    : str.equals("FareSurcharge")? FareSurcharge
                    : str.equals("Loyalty")? Loyalty
                    : str.equals("FarePoints")? FarePoints
                    : str.equals("DiscountPoints")? DiscountPoints
                    : str.equals("AddOnServiceCancelFee")? AddOnServiceCancelFee
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * There are only two real values, so any code other than 0, 1 or -1 has no constant in this
     * enum.
     */
    public enum Gender 
    {
        Male(0), Female(1), Unmapped(-1);
        
        private int code;
        
        Gender(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Three names; "male" in lower case returns null.
         */
        public static Gender fromString(String str)
        {
            return str.equals("Male")? Male
                    : str.equals("Female")? Female
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * ExpirationDate (1) is the only property beside None (0).
     */
    public enum DocRequiredPropertyType 
    {
        None(0), ExpirationDate(1), Unmapped(-1);
        
        private int code;
        
        DocRequiredPropertyType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Three exact names, so a miss returns null.
         */
        public static DocRequiredPropertyType fromString(String str)
        {
            return str.equals("None")? None
                    : str.equals("ExpirationDate")? ExpirationDate
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Unknown is code 0 and the document kinds run 1 to 22 in declaration order.
     */
    public enum DocumentType 
    {
        Unknown(0), AlienRegistrationCard(1), PermanentResidentCard(2), FacilitationDocument(3), INSPass(4),
        MilitaryID(5), Passport(6), ReEntryPermit(7), CreditCard(8), TravelVisa(9), OAFrequentFlyer(10), ParoleLetter(11),
        NoticeOfAction(12), TransportationLetter(13), BorderCrossingCard(14), PilotLicense(15), USNaturalizationCertificate(16),
        RefugeeTravelDocument(17), GovernmentID(18), DriversLicense(19), RedressNumber(20), KnownTravelerID(21), FormOfID(22), 
        Unmapped(-1);
        
        private int code;
        
        DocumentType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Twenty-four names are tested; FormOfID is the last real value before Unmapped.
         */
        public static DocumentType fromString(String str)
        {
            return str.equals("Unknown")? Unknown
                    : str.equals("AlienRegistrationCard")? AlienRegistrationCard
                    : str.equals("PermanentResidentCard")? PermanentResidentCard
                    : str.equals("FacilitationDocument")? FacilitationDocument
                    : str.equals("INSPass")? INSPass
                    : str.equals("MilitaryID")? MilitaryID
                    : str.equals("Passport")? Passport
                    : str.equals("ReEntryPermit")? ReEntryPermit
                    : str.equals("CreditCard")? CreditCard
                    : str.equals("TravelVisa")? TravelVisa
                    : str.equals("OAFrequentFlyer")? OAFrequentFlyer
                    : str.equals("ParoleLetter")? ParoleLetter
                    : str.equals("NoticeOfAction")? NoticeOfAction
                    : str.equals("TransportationLetter")? TransportationLetter
                    : str.equals("BorderCrossingCard")? BorderCrossingCard
                    : str.equals("PilotLicense")? PilotLicense
                    : str.equals("USNaturalizationCertificate")? USNaturalizationCertificate
                    : str.equals("RefugeeTravelDocument")? RefugeeTravelDocument
                    : str.equals("GovernmentID")? GovernmentID
                    : str.equals("DriversLicense")? DriversLicense
                    : str.equals("RedressNumber")? RedressNumber
                    : str.equals("KnownTravelerID")? KnownTravelerID
                    : str.equals("FormOfID")? FormOfID                    
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * The constant Void shares its simple name with java.lang.Void. Inside this enum, a plain Void
     * in an expression names the constant, because Java resolves an ambiguous name to a variable
     * before a type.
     */
    public enum VoucherStatus 
    {
        Available(0), Redeemed(1), Void(2), Expired(3), Unmapped(-1);
        
        private int code;
        
        VoucherStatus(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Here the bare Void in the chain therefore returns the VoucherStatus constant, code 2.
         */
        public static VoucherStatus fromString(String str)
        {
            return str.equals("Available")? Available
                    : str.equals("Redeemed")? Redeemed
                    : str.equals("Void")? Void
                    : str.equals("Expired")? Expired
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Credit is code 0 here but 1 in VoucherTransactionType.
     */
    public enum VoucherType 
    {
        Credit(0), SingleUseCredit(1), Service(2), SingleUse(3), MultiUse(4), Unmapped(-1);
        
        private int code;
        
        VoucherType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Six exact names; "SingleUse" and "SingleUseCredit" are separate matches.
         */
        public static VoucherType fromString(String str)
        {
            return str.equals("Credit")? Credit
                    : str.equals("SingleUseCredit")? SingleUseCredit
                    : str.equals("Service")? Service
                    : str.equals("SingleUse")? SingleUse
                    : str.equals("MultiUse")? MultiUse
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Void is code 2, the same number as VoucherStatus.Void, but the two constants belong to
     * different types.
     */
    public enum VoucherTransactionType 
    {
        Debit(0), Credit(1), Void(2), Reinstate(3), Adjustment(4), Unmapped(-1);
        
        private int code;
        
        VoucherTransactionType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * As in VoucherStatus, Void in this chain resolves to the enum constant, not the java.lang
         * type.
         */
        public static VoucherTransactionType fromString(String str)
        {
            return str.equals("Debit")? Debit
                    : str.equals("Credit")? Credit
                    : str.equals("Void")? Void
                    : str.equals("Reinstate")? Reinstate
                    : str.equals("Adjustment")? Adjustment
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * New is code 0, and Confirmed is 4 here but 2 in BookingStatus.
     */
    public enum MessageState 
    {
        New(0), Clean(1), Modified(2), Deleted(3), Confirmed(4), Unmapped(-1);
        
        private int code;
        
        MessageState(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Six comparisons; unknown names return null.
         */
        public static MessageState fromString(String str)
        {
            return str.equals("New")? New
                    : str.equals("Clean")? Clean
                    : str.equals("Modified")? Modified
                    : str.equals("Deleted")? Deleted
                    : str.equals("Confirmed")? Confirmed
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Names contain underscores, such as Type3_1D_Plus_Space, and fromString needs those
     * underscores exactly; "Type3 1D Plus Space" returns null.
     */
    public enum BarCodeType 
    {
        Default(0), Airport(1), M2D(2), S2D(3), Type1_1D(4), Type2_1D(5), Type3_1D(6), Type4_1D(7), BothType1(8),
        BothType2(9), BothType3(10), BothType4(11), Type3_1D_Plus_Space(12),Type3_1D_Date(13), BothType3_Plus_Space(14),
        BothType3_Date(15), Type5_1D(16), BothType5(17), Unmapped(-1);
        
        private int code;
        
        BarCodeType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Nineteen names are tested in declaration order, covering codes 0 to 17 and then
         * Unmapped.
         */
        public static BarCodeType fromString(String str)
        {
            return str.equals("Default")? Default
                    : str.equals("Airport")? Airport
                    : str.equals("M2D")? M2D
                    : str.equals("S2D")? S2D
                    : str.equals("Type1_1D")? Type1_1D
                    : str.equals("Type2_1D")? Type2_1D
                    : str.equals("Type3_1D")? Type3_1D
                    : str.equals("Type4_1D")? Type4_1D
                    : str.equals("BothType1")? BothType1
                    : str.equals("BothType2")? BothType2
                    : str.equals("BothType3")? BothType3
                    : str.equals("BothType4")? BothType4
                    : str.equals("Type3_1D_Plus_Space")? Type3_1D_Plus_Space
                    : str.equals("Type3_1D_Date")? Type3_1D_Date
                    : str.equals("BothType3_Plus_Space")? BothType3_Plus_Space
                    : str.equals("BothType3_Date")? BothType3_Date
                    : str.equals("Type5_1D")? Type5_1D
                    : str.equals("BothType5")? BothType5
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Codes 0 to 3 in declaration order, with Default at 0.
     */
    public enum PrintOperationType 
    {
        Default(0), ClientData(1), ClientStream(2), ServerPrint(3), Unmapped(-1);
        
        private int code;
        
        PrintOperationType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Five exact names; a miss returns null.
         */
        public static PrintOperationType fromString(String str)
        {
            return str.equals("Default")? Default
                    : str.equals("ClientData")? ClientData
                    : str.equals("ClientStream")? ClientStream
                    : str.equals("ServerPrint")? ServerPrint
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Default is 0, separate from the two units Pounds (1) and Kilograms (2).
     */
    public enum WeightType 
    {
        Default(0), Pounds(1), Kilograms(2), Unmapped(-1);
        
        private int code;
        
        WeightType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Four comparisons; "Kilogram" without the s returns null.
         */
        public static WeightType fromString(String str)
        {
            return str.equals("Default")? Default
                    : str.equals("Pounds")? Pounds
                    : str.equals("Kilograms")? Kilograms
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * AddedPrinted is a value of its own with code 4, not Added (3) combined with another status.
     */
    public enum BaggageStatus 
    {
        Default(0), Checked(1), Removed(2), Added(3), AddedPrinted(4), Unmapped(-1);
        
        private int code;
        
        BaggageStatus(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Six names; "Added" does not match "AddedPrinted".
         */
        public static BaggageStatus fromString(String str)
        {
            return str.equals("Default")? Default
                    : str.equals("Checked")? Checked
                    : str.equals("Removed")? Removed
                    : str.equals("Added")? Added
                    : str.equals("AddedPrinted")? AddedPrinted 
                    : str.equals("Unmapped")? Unmapped 
                    : null;
        }
    }
    
    /**
     * Codes are powers of two starting at 1, so even None has a set bit and no constant has code
     * 0. A combination such as Add | CheckIn = 6 has no constant, and ordinal differs from code
     * for each constant, for example Print has ordinal 3 and code 8.
     */
    public enum ProcessBaggageActionType 
    {
        None(1), Add(2), CheckIn(4), Print(8), Unmapped(-1);
        
        private int code;
        
        ProcessBaggageActionType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Works on names only and returns one constant, so a combined action cannot be parsed from
         * a string.
         */
        public static ProcessBaggageActionType fromString(String str)
        {
            return str.equals("None")? None
                    : str.equals("Add")? Add
                    : str.equals("CheckIn")? CheckIn
                    : str.equals("Print")? Print
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Codes rise with declaration order from General (0) to Critical (2), so compareTo ranks
     * severity the same way as the codes, apart from Unmapped.
     */
    public enum OSISeverity 
    {
        General(0), Warning(1), Critical(2), Unmapped(-1);
        
        private int code;
        
        OSISeverity(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Four names, tested in that order; anything else returns null.
         */
        public static OSISeverity fromString(String str)
        {
            return str.equals("General")? General
                    : str.equals("Warning")? Warning
                    : str.equals("Critical")? Critical
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
    
    /**
     * Codes 0 to 12 in declaration order; CheckedIn is 8 here but 1 in LiftStatus.
     */
    public enum SeatAvailability 
    {
        Unknown(0), Reserved(1), Blocked(2), HeldForAnotherSession(3), HeldForThisSession(4), Open(5),
        Missing(6), NotVisible(7), CheckedIn(8), FleetBlocked(9), Restricted(10), Broken(11), ReservedForPNR(12),
        Unmapped(-1);
        
        private int code;
        
        SeatAvailability(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Fourteen comparisons; "HeldForThisSession" and "HeldForAnotherSession" are separate
         * matches.
         */
        public static SeatAvailability fromString(String str)
        {
            return str.equals("Unknown")? Unknown
                    : str.equals("Reserved")? Reserved
                    : str.equals("Blocked")? Blocked
                    : str.equals("HeldForAnotherSession")? HeldForAnotherSession
                    : str.equals("HeldForThisSession")? HeldForThisSession
                    : str.equals("Open")? Open
                    : str.equals("Missing")? Missing
                    : str.equals("NotVisible")? NotVisible
                    : str.equals("CheckedIn")? CheckedIn
                    : str.equals("FleetBlocked")? FleetBlocked
                    : str.equals("Restricted")? Restricted
                    : str.equals("Broken")? Broken
                    : str.equals("ReservedForPNR")? ReservedForPNR
                    : str.equals("Unmapped")? Unmapped
                    : null;                   
        }
    }
    
    /**
     * Unlike most enums here, None has code 3, while code 0 belongs to Session.
     */
    public enum UnitHoldType 
    {
        Session(0), Blocked(1), Broken(2), None(3), Unmapped(-1);
        
        private int code;
        
        UnitHoldType(int code)
        {
            this.code = code;
        }
        
        public int getCode()
        {
            return code;
        }
        
        /**
         * Five exact names, None among them; a miss returns null and a null str throws
         * NullPointerException.
         */
        public static UnitHoldType fromString(String str)
        {
            return str.equals("Session")? Session
                    : str.equals("Blocked")? Blocked
                    : str.equals("Broken")? Broken
                    : str.equals("None")? None
                    : str.equals("Unmapped")? Unmapped
                    : null;
        }
    }
}
