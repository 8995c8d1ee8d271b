/*
 * Defines the integer-coded enumerations for the booking package, each a Java enum whose constants
 * carry a fixed integer code. A private constructor stores the code and getCode reads it back.
 * Every enum also has a static fromString that compares its argument, case-sensitively, with each
 * constant name in turn. It returns the matching constant, or null when nothing matches, and a
 * null argument throws NullPointerException at the first equals call. Many enums end with an
 * Unmapped constant coded -1, which fromString returns only for the exact text "Unmapped".
 * TripType also has two methods that turn a whitespace-separated list of names into an EnumSet and
 * turn a set back into such a list.
 */
package com.zenrovex.navitaire.booking;

import java.util.EnumSet;
import java.util.Set;

/**
 * Acts only as a namespace: it declares no fields or methods of its own, and nested enums are
 * implicitly static, so callers write BKGEnums.BookingStatus.Confirmed without ever creating a
 * BKGEnums instance.
 */
public class BKGEnums {

    /**
     * Codes 0 to 2 follow declaration order, so for the first three constants ordinal() and
     * getCode agree. Unmapped breaks that pattern with ordinal 3 but code -1, so any stored or
     * transmitted number should come from getCode and not from ordinal().
     */
    public enum LowFareFlightFilter {
	NoFlights(0),
	AllFlights(1),
	SelectedFlight(2),
	Unmapped(-1)
	;  
	
	/**
	 * Set once per constant by the constructor and read only through getCode; each enum in the
	 * class repeats this field, constructor and getter trio.
	 */
	private int code;
	
	/**
	 * Enum constructors can only be private, so the four declared constants are the only
	 * instances; each passes its literal code here exactly once, when the enum class is
	 * initialised.
	 */
	private LowFareFlightFilter(int code) {
	    this.code = code;
	}
	
	/**
	 * Returns the integer stored at construction, for example 2 for SelectedFlight and -1 for
	 * Unmapped.
	 */
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Compares strValue with each constant name using String.equals, so matching is exact and
	 * case-sensitive: "AllFlights" yields AllFlights, but "allflights" or " AllFlights" yields
	 * null. Unlike Enum.valueOf, an unrecognised name returns null instead of throwing
	 * IllegalArgumentException, while a null strValue still throws NullPointerException because
	 * equals is invoked on it.
	 */
	public static LowFareFlightFilter fromString(String strValue) {
	    // Stays null unless one branch matches, so callers must be ready for a null result on any
	    // text that is not a declared name.
	    LowFareFlightFilter rtn = null;
		
	    // equals compares content, not identity, so a name built or parsed at runtime matches just
	    // as a literal would.
	    if (strValue.equals("NoFlights")) {
		rtn = NoFlights;
	    }
	    else if (strValue.equals("AllFlights")) {
		rtn = AllFlights;
	    }
	    else if (strValue.equals("SelectedFlight")) {
		rtn = SelectedFlight;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}
    }

    /**
     * Four real filters coded 0 to 3 plus Unmapped at -1; PreserveCurrent is the last real value,
     * with ordinal and code both 3.
     */
    public enum LoyaltyFilter {
	MonetaryOnly(0),
	PointsOnly(1),
	PointsAndMonetary(2),
	PreserveCurrent(3),
	Unmapped(-1)
	;  
	
	private int code;
	
	private LoyaltyFilter(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Same exact-name lookup as the other fromString methods: "PointsOnly" returns PointsOnly with
	 * code 1, while a near miss such as "Points" or "pointsonly" returns null, not Unmapped.
	 */
	public static LoyaltyFilter fromString(String strValue) {
	    LoyaltyFilter rtn = null;
		
	    if (strValue.equals("MonetaryOnly")) {
		rtn = MonetaryOnly;
	    }
	    else if (strValue.equals("PointsOnly")) {
		rtn = PointsOnly;
	    }
	    else if (strValue.equals("PointsAndMonetary")) {
		rtn = PointsAndMonetary;
	    }
	    else if (strValue.equals("PreserveCurrent")) {
		rtn = PreserveCurrent;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Only two real values, ServiceFee coded 0 and PenaltyFee coded 1. FeeType has constants with
     * the same names coded 3 and 5, so a bare integer code is meaningful only together with the
     * enum type it came from.
     */
    public enum SellFeeType {
	ServiceFee(0),
	PenaltyFee(1),
	Unmapped(-1)
	;  
	
	private int code;
	
	private SellFeeType(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Recognises exactly the three texts "ServiceFee", "PenaltyFee" and "Unmapped"; any other
	 * text, including one with surrounding spaces, yields null.
	 */
	public static SellFeeType fromString(String strValue) {
	    SellFeeType rtn = null;
		
	    if (strValue.equals("ServiceFee")) {
		rtn = ServiceFee;
	    }
	    else if (strValue.equals("PenaltyFee")) {
		rtn = PenaltyFee;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Has no Unmapped constant, so fromString has no sentinel and returns null for every unknown
     * name. Codes 0 to 3 follow declaration order. CancelBy reuses the names Journey, Fee and SSR
     * with codes 0, 1 and 2, so SellBy.Journey (1) and CancelBy.Journey (0) must not be compared
     * by code.
     */
    public enum SellBy {
	JourneyBySellKey(0),
	Journey(1),
	SSR(2),
	Fee(3)
	;  
	
	private int code;
	
	private SellBy(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Tests "JourneyBySellKey" and "Journey" as separate whole strings; because equals compares
	 * the full text, the longer name never captures the shorter one, and the order of the branches
	 * has no effect on the result.
	 */
	public static SellBy fromString(String strValue) {
	    SellBy rtn = null;
		
	    if (strValue.equals("JourneyBySellKey")) {
		rtn = JourneyBySellKey;
	    }
	    else if (strValue.equals("Journey")) {
		rtn = Journey;
	    }
	    else if (strValue.equals("SSR")) {
		rtn = SSR;
	    }
	    else if (strValue.equals("Fee")) {
		rtn = Fee;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * The codes skip 1: JourneyBySellKey is 0 and JourneyWithLegs is 2, so JourneyWithLegs has
     * ordinal 1 but code 2, and ordinal() cannot stand in for getCode in this enum.
     */
    public enum PriceItineraryBy {
	JourneyBySellKey(0),
	JourneyWithLegs(2)
	;  
	
	private int code;
	
	private PriceItineraryBy(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Only the two declared names match; with no Unmapped fallback, everything else, including
	 * "Unmapped", returns null.
	 */
	public static PriceItineraryBy fromString(String strValue) {
	    PriceItineraryBy rtn = null;
		
	    if (strValue.equals("JourneyBySellKey")) {
		rtn = JourneyBySellKey;
	    }
	    else if (strValue.equals("JourneyWithLegs")) {
		rtn = JourneyWithLegs;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Session, Blocked, Broken and None carry codes 0 to 3 in order. None here is an ordinary
     * value coded 3, unlike FlightType.None or TripType.None, which are coded 0. SeatAvailability
     * also has Blocked and Broken, but with codes 2 and 11.
     */
    public enum UnitHoldType {
	Session(0),
	Blocked(1),
	Broken(2),
	None(3),
	Unmapped(-1)
	;  
	
	private int code;
	
	private UnitHoldType(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * The text "None" maps to the None constant (code 3), while unknown text gives null, which is
	 * distinct from both None and Unmapped.
	 */
	public static UnitHoldType fromString(String strValue) {
	    UnitHoldType rtn = null;
		
	    if (strValue.equals("Session")) {
		rtn = Session;
	    }
	    else if (strValue.equals("Blocked")) {
		rtn = Blocked;
	    }
	    else if (strValue.equals("Broken")) {
		rtn = Broken;
	    }
	    else if (strValue.equals("None")) {
		rtn = None;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}
    }
    
    /**
     * Three real modes coded 0 to 2 plus Unmapped at -1.
     */
    public enum SeatAssignmentMode {
	AutoDetermine(0),
	PreSeatAssignment(1),
	WebCheckIn(2),
	Unmapped(-1)
	;  
	
	private int code;
	
	private SeatAssignmentMode(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * For example "WebCheckIn" returns WebCheckIn, whose getCode is 2, but "Webcheckin" returns
	 * null because the comparison is case-sensitive.
	 */
	public static SeatAssignmentMode fromString(String strValue) {
	    SeatAssignmentMode rtn = null;
		
	    if (strValue.equals("AutoDetermine")) {
		rtn = AutoDetermine;
	    }
	    else if (strValue.equals("PreSeatAssignment")) {
		rtn = PreSeatAssignment;
	    }
	    else if (strValue.equals("WebCheckIn")) {
		rtn = WebCheckIn;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}
    }
    
    /**
     * The largest list in the class: codes rise by one from Unknown (0) to
     * ExternalCurrencyConversion (51), then jump to 53 for StoredCardSecurityViolation. From that
     * point ordinal and code differ by one: AccountNumberDecryptionFailure has ordinal 53 but code
     * 54, and DirectCurrencyConversionIssueOnRefund has ordinal 54 and code 55.
     */
    public enum PaymentValidationErrorType {
	Unknown(0),
	Other(1),
	AccountNumber(2),
	Amount(3),
	ExpirationDate(4),
	RestrictionHours(5),
	MissingAccountNumber(6),
	MissingExpirationDate(7),
	PaymentSystemUnavailable(8),
	MissingParentPaymentID(9),
	InProcessPaymentChanged(10),
	InvalidNumberOfInstallments(11),
	CreditShellCommentRequired(12),
	NoQuotedCurrencyProvided(13),
	NoBaseCurrencyForBooking(14),
	QuotedCurrencyDoesNotMatchBaseCurrency(15),
	QuotedRefundAmountNotLessThanZero(16),
	QuotedPaymentAmountIsLessThanZero(17),
	RoleCodeNotFound(18),
	UnknownOrInactivePaymentMethod(19),
	DepositPaymentsNotAllowedForPaymentMethod(20),
	UnableToRetrieveRoleCodeSettings(21),
	DepositPaymentsNotAllowedForRole(22),
	PaymentMethodNotAllowedForRole(23),
	InvalidAccountNumberLength(24),
	PaymentTextIsRequired(25),
	InvalidPaymentTextLength(26),
	InvalidMiscPaymentFieldLength(27),
	MiscPaymentFieldRequired(28),
	BookingCurrencyIsInvalidForSkyPay(29),
	SkyPayExceptionThrown(30),
	InvalidAccountNumberForPaymentMethod(31),
	InvalidELVTransaction(32),
	BlackListedCard(33),
	InvalidPaymentAddress(34),
	InvalidSecurityCode(35),
	InvalidCurrencyCode(36),
	InvalidAmount(37),
	PossibleFraud(38),
	InvalidCustomerAccount(39),
	AccountHolderIsNotAnAgency(40),
	InvalidStartDate(41),
	InvalidInitialPaymentStatus(42),
	PaymentCurrencyMustMatchBookingCurrency(43),
	CollectedAmountMustMatchPaymentAmount(44),
	RefundsNotAllowedUsingThisPaymentMethod(45),
	CreditShellAmountGreaterThanOrEqualToZero(46),
	CreditFileAmountLessThanOrEqualToZero(47),
	InvalidPrepaidApprovalCodeLength(48),
	AccountNumberFailedModulousCheck(49),
	NoExternalRatesAvailable(50),
	ExternalCurrencyConversion(51),
	/**
	 * No constant is declared with code 52, so an integer taken from elsewhere cannot be assumed
	 * to name a constant just because it lies between 0 and 55.
	 */
	StoredCardSecurityViolation(53),
	AccountNumberDecryptionFailure(54),
	DirectCurrencyConversionIssueOnRefund(55),
	Unmapped(-1)
	;  
	
	private int code;
	
	private PaymentValidationErrorType(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Runs up to fifty-six equals checks in declaration order, the last one for "Unmapped", so a
	 * miss costs a full pass. Every branch compares whole strings, so names that share parts, such
	 * as "Amount" and "InvalidAmount" or "AccountNumber" and "MissingAccountNumber", never match
	 * each other.
	 */
	public static PaymentValidationErrorType fromString(String strValue) {
	    PaymentValidationErrorType rtn = null;
		
	    // Unknown is a real constant coded 0 and is returned only for the text "Unknown"; an
	    // unrecognised name gives null, not Unknown.
	    if (strValue.equals("Unknown")) {
		rtn = Unknown;
	    }
	    else if (strValue.equals("Other")) {
		rtn = Other;
	    }
	    else if (strValue.equals("AccountNumber")) {
		rtn = AccountNumber;
	    }
	    else if (strValue.equals("Amount")) {
		rtn = Amount;
	    }
	    else if (strValue.equals("ExpirationDate")) {
		rtn = ExpirationDate;
	    }
	    else if (strValue.equals("RestrictionHours")) {
		rtn = RestrictionHours;
	    }
	    else if (strValue.equals("MissingAccountNumber")) {
		rtn = MissingAccountNumber;
	    }
	    else if (strValue.equals("MissingExpirationDate")) {
		rtn = MissingExpirationDate;
	    }
	    else if (strValue.equals("PaymentSystemUnavailable")) {
		rtn = PaymentSystemUnavailable;
	    }
	    else if (strValue.equals("MissingParentPaymentID")) {
		rtn = MissingParentPaymentID;
	    }
	    else if (strValue.equals("InProcessPaymentChanged")) {
		rtn = InProcessPaymentChanged;
	    }
	    else if (strValue.equals("InvalidNumberOfInstallments")) {
		rtn = InvalidNumberOfInstallments;
	    }
	    else if (strValue.equals("CreditShellCommentRequired")) {
		rtn = CreditShellCommentRequired;
	    }
	    else if (strValue.equals("NoQuotedCurrencyProvided")) {
		rtn = NoQuotedCurrencyProvided;
	    }
	    else if (strValue.equals("NoBaseCurrencyForBooking")) {
		rtn = NoBaseCurrencyForBooking;
	    }
	    else if (strValue.equals("QuotedCurrencyDoesNotMatchBaseCurrency")) {
		rtn = QuotedCurrencyDoesNotMatchBaseCurrency;
	    }
	    else if (strValue.equals("QuotedRefundAmountNotLessThanZero")) {
		rtn = QuotedRefundAmountNotLessThanZero;
	    }
	    else if (strValue.equals("QuotedPaymentAmountIsLessThanZero")) {
		rtn = QuotedPaymentAmountIsLessThanZero;
	    }
	    else if (strValue.equals("RoleCodeNotFound")) {
		rtn = RoleCodeNotFound;
	    }
	    else if (strValue.equals("UnknownOrInactivePaymentMethod")) {
		rtn = UnknownOrInactivePaymentMethod;
	    }
	    else if (strValue.equals("DepositPaymentsNotAllowedForPaymentMethod")) {
		rtn = DepositPaymentsNotAllowedForPaymentMethod;
	    }
	    else if (strValue.equals("UnableToRetrieveRoleCodeSettings")) {
		rtn = UnableToRetrieveRoleCodeSettings;
	    }
	    else if (strValue.equals("DepositPaymentsNotAllowedForRole")) {
		rtn = DepositPaymentsNotAllowedForRole;
	    }
	    else if (strValue.equals("PaymentMethodNotAllowedForRole")) {
		rtn = PaymentMethodNotAllowedForRole;
	    }
	    else if (strValue.equals("InvalidAccountNumberLength")) {
		rtn = InvalidAccountNumberLength;
	    }
	    else if (strValue.equals("PaymentTextIsRequired")) {
		rtn = PaymentTextIsRequired;
	    }
	    else if (strValue.equals("InvalidPaymentTextLength")) {
		rtn = InvalidPaymentTextLength;
	    }
	    else if (strValue.equals("InvalidMiscPaymentFieldLength")) {
		rtn = InvalidMiscPaymentFieldLength;
	    }
	    else if (strValue.equals("MiscPaymentFieldRequired")) {
		rtn = MiscPaymentFieldRequired;
	    }
	    else if (strValue.equals("BookingCurrencyIsInvalidForSkyPay")) {
		rtn = BookingCurrencyIsInvalidForSkyPay;
	    }
	    else if (strValue.equals("SkyPayExceptionThrown")) {
		rtn = SkyPayExceptionThrown;
	    }
	    else if (strValue.equals("InvalidAccountNumberForPaymentMethod")) {
		rtn = InvalidAccountNumberForPaymentMethod;
	    }
	    else if (strValue.equals("InvalidELVTransaction")) {
		rtn = InvalidELVTransaction;
	    }
	    else if (strValue.equals("BlackListedCard")) {
		rtn = BlackListedCard;
	    }
	    else if (strValue.equals("InvalidPaymentAddress")) {
		rtn = InvalidPaymentAddress;
	    }
	    else if (strValue.equals("InvalidSecurityCode")) {
		rtn = InvalidSecurityCode;
	    }
	    else if (strValue.equals("InvalidCurrencyCode")) {
		rtn = InvalidCurrencyCode;
	    }
	    else if (strValue.equals("InvalidAmount")) {
		rtn = InvalidAmount;
	    }
	    else if (strValue.equals("PossibleFraud")) {
		rtn = PossibleFraud;
	    }
	    else if (strValue.equals("InvalidCustomerAccount")) {
		rtn = InvalidCustomerAccount;
	    }
	    else if (strValue.equals("AccountHolderIsNotAnAgency")) {
		rtn = AccountHolderIsNotAnAgency;
	    }
	    else if (strValue.equals("InvalidStartDate")) {
		rtn = InvalidStartDate;
	    }
	    else if (strValue.equals("InvalidInitialPaymentStatus")) {
		rtn = InvalidInitialPaymentStatus;
	    }
	    else if (strValue.equals("PaymentCurrencyMustMatchBookingCurrency")) {
		rtn = PaymentCurrencyMustMatchBookingCurrency;
	    }
	    else if (strValue.equals("CollectedAmountMustMatchPaymentAmount")) {
		rtn = CollectedAmountMustMatchPaymentAmount;
	    }
	    else if (strValue.equals("RefundsNotAllowedUsingThisPaymentMethod")) {
		rtn = RefundsNotAllowedUsingThisPaymentMethod;
	    }
	    else if (strValue.equals("CreditShellAmountGreaterThanOrEqualToZero")) {
		rtn = CreditShellAmountGreaterThanOrEqualToZero;
	    }
	    else if (strValue.equals("CreditFileAmountLessThanOrEqualToZero")) {
		rtn = CreditFileAmountLessThanOrEqualToZero;
	    }
	    else if (strValue.equals("InvalidPrepaidApprovalCodeLength")) {
		rtn = InvalidPrepaidApprovalCodeLength;
	    }
	    else if (strValue.equals("AccountNumberFailedModulousCheck")) {
		rtn = AccountNumberFailedModulousCheck;
	    }
	    else if (strValue.equals("NoExternalRatesAvailable")) {
		rtn = NoExternalRatesAvailable;
	    }
	    else if (strValue.equals("ExternalCurrencyConversion")) {
		rtn = ExternalCurrencyConversion;
	    }
	    else if (strValue.equals("StoredCardSecurityViolation")) {
		rtn = StoredCardSecurityViolation;
	    }
	    else if (strValue.equals("AccountNumberDecryptionFailure")) {
		rtn = AccountNumberDecryptionFailure;
	    }
	    else if (strValue.equals("DirectCurrencyConversionIssueOnRefund")) {
		rtn = DirectCurrencyConversionIssueOnRefund;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}
    }

    /**
     * Seven methods coded 0 to 6 plus Unmapped. PaymentMethodType puts CustomerAccount at 3 where
     * this list has CreditShell and CreditFile at 3 and 4, so Voucher is 5 here but 4 there, and
     * Loyalty is 6 here but 5 there.
     */
    public enum RequestPaymentMethodType {
	PrePaid(0),
	ExternalAccount(1),
	AgencyAccount(2),
	CreditShell(3),
	CreditFile(4),
	Voucher(5),
	Loyalty(6),
	Unmapped(-1)
	;  
	
	private int code;
	
	private RequestPaymentMethodType(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Returns the constant whose name equals strValue exactly; "CreditFile" gives CreditFile (code
	 * 4). Names that exist only in PaymentMethodType, such as "CustomerAccount", give null here.
	 */
	public static RequestPaymentMethodType fromString(String strValue) {
	    RequestPaymentMethodType rtn = null;
		
	    if (strValue.equals("PrePaid")) {
		rtn = PrePaid;
	    }
	    else if (strValue.equals("ExternalAccount")) {
		rtn = ExternalAccount;
	    }
	    else if (strValue.equals("AgencyAccount")) {
		rtn = AgencyAccount;
	    }
	    else if (strValue.equals("CreditShell")) {
		rtn = CreditShell;
	    }
	    else if (strValue.equals("CreditFile")) {
		rtn = CreditFile;
	    }
	    else if (strValue.equals("Voucher")) {
		rtn = Voucher;
	    }
	    else if (strValue.equals("Loyalty")) {
		rtn = Loyalty;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}
    }
    
    /**
     * Two values only, Divide coded 0 and DivideAndCancel coded 1, with no Unmapped constant.
     */
    public enum DivideAction {
	Divide(0),
	DivideAndCancel(1)
	;  
	
	private int code;
	
	private DivideAction(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Because each branch needs full-string equality, "Divide" never matches DivideAndCancel and
	 * "DivideAndCancel" never matches Divide; any other text returns null.
	 */
	public static DivideAction fromString(String strValue) {
	    DivideAction rtn = null;
		
	    if (strValue.equals("Divide")) {
		rtn = Divide;
	    }
	    else if (strValue.equals("DivideAndCancel")) {
		rtn = DivideAndCancel;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Codes 0 to 3 with All last at 3; with no Unmapped constant, unknown names come back from
     * fromString as null.
     */
    public enum CancelBy {
	Journey(0),
	Fee(1),
	SSR(2),
	All(3)
	;  
	
	private int code;
	
	private CancelBy(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Example: "SSR" returns SSR with code 2, while "ssr" or "Ssr" returns null.
	 */
	public static CancelBy fromString(String strValue) {
	    CancelBy rtn = null;
		
	    if (strValue.equals("Journey")) {
		rtn = Journey;
	    }
	    else if (strValue.equals("Fee")) {
		rtn = Fee;
	    }
	    else if (strValue.equals("SSR")) {
		rtn = SSR;
	    }
	    else if (strValue.equals("All")) {
		rtn = All;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Three lookup keys coded 0 to 2. ID is 2 here, but GetBookingFilteredBy.ID and BookingBy.ID
     * are both 1, because only this enum puts ThirdPartyRecordLocator at 1.
     */
    public enum GetBookingBy {
	RecordLocator(0),
	ThirdPartyRecordLocator(1),
	ID(2)
	;  
	
	private int code;
	
	private GetBookingBy(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Null for anything other than the three declared names, since there is no Unmapped fallback.
	 */
	public static GetBookingBy fromString(String strValue) {
	    GetBookingBy rtn = null;
		
	    if (strValue.equals("RecordLocator")) {
		rtn = RecordLocator;
	    }
	    else if (strValue.equals("ThirdPartyRecordLocator")) {
		rtn = ThirdPartyRecordLocator;
	    }
	    else if (strValue.equals("ID")) {
		rtn = ID;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Sixteen search modes coded 0 to 15 in declaration order with no gaps and no Unmapped, so in
     * this enum ordinal() equals getCode. RecordLocator and ThirdPartyRecordLocator are 0 and 2
     * here, not 0 and 1 as in GetBookingBy.
     */
    public enum FindBookingBy {
	RecordLocator(0),
	Contact(1),
	ThirdPartyRecordLocator(2),
	Name(3),
	AgentID(4),
	AgentName(5),
	AgencyNumber(6),
	EmailAddress(7),
	PhoneNumber(8),
	CreditCardNumber(9),
	CustomerNumber(10),
	ContactCustomerNumber(11),
	Customer(12),
	OSTag(13),
	TravelDocument(14),
	BookingDate(15)
	;  
	
	private int code;
	
	private FindBookingBy(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Checks "CustomerNumber" and "ContactCustomerNumber" before "Customer", but the order is
	 * irrelevant because each branch needs an exact match; "Customer" reaches the thirteenth
	 * branch and returns Customer with code 12.
	 */
	public static FindBookingBy fromString(String strValue) {
	    FindBookingBy rtn = null;
		
	    if (strValue.equals("RecordLocator")) {
		rtn = RecordLocator;
	    }
	    else if (strValue.equals("Contact")) {
		rtn = Contact;
	    }
	    else if (strValue.equals("ThirdPartyRecordLocator")) {
		rtn = ThirdPartyRecordLocator;
	    }
	    else if (strValue.equals("Name")) {
		rtn = Name;
	    }
	    else if (strValue.equals("AgentID")) {
		rtn = AgentID;
	    }
	    else if (strValue.equals("AgentName")) {
		rtn = AgentName;
	    }
	    else if (strValue.equals("AgencyNumber")) {
		rtn = AgencyNumber;
	    }
	    else if (strValue.equals("EmailAddress")) {
		rtn = EmailAddress;
	    }
	    else if (strValue.equals("PhoneNumber")) {
		rtn = PhoneNumber;
	    }
	    else if (strValue.equals("CreditCardNumber")) {
		rtn = CreditCardNumber;
	    }
	    else if (strValue.equals("CustomerNumber")) {
		rtn = CustomerNumber;
	    }
	    else if (strValue.equals("ContactCustomerNumber")) {
		rtn = ContactCustomerNumber;
	    }
	    else if (strValue.equals("Customer")) {
		rtn = Customer;
	    }
	    else if (strValue.equals("OSTag")) {
		rtn = OSTag;
	    }
	    else if (strValue.equals("TravelDocument")) {
		rtn = TravelDocument;
	    }
	    else if (strValue.equals("BookingDate")) {
		rtn = BookingDate;
	    }
	    
	    return rtn;
	}
    }
    
    /**
     * Four states coded 0 to 3 and Unmapped at -1. None is a real value coded 0 and is not the
     * same as the null that fromString returns for unknown text.
     */
    public enum FlyAheadOfferStatus {
	None(0),
	Involuntary(1),
	Voluntary(2),
	DisabledIfFirstLeg(3),
	Unmapped(-1)
	;  
	
	private int code;
	
	private FlyAheadOfferStatus(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * "Voluntary" is the tail of "Involuntary", but equals compares the whole string, so each text
	 * yields only its own constant; anything outside the five names gives null.
	 */
	public static FlyAheadOfferStatus fromString(String strValue) {
	    FlyAheadOfferStatus rtn = null;
		
	    if (strValue.equals("None")) {
		rtn = None;
	    }
	    else if (strValue.equals("Involuntary")) {
		rtn = Involuntary;
	    }
	    else if (strValue.equals("Voluntary")) {
		rtn = Voluntary;
	    }
	    else if (strValue.equals("DisabledIfFirstLeg")) {
		rtn = DisabledIfFirstLeg;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}
    }

    /**
     * Default (0) and TripPlanner (1), plus Unmapped (-1).
     */
    public enum FareRuleFilter {
	Default(0),
	TripPlanner(1),
	Unmapped(-1)
	;  
	
	private int code;
	
	private FareRuleFilter(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Exact, case-sensitive lookup over three names; "tripplanner" or "Trip Planner" returns null.
	 */
	public static FareRuleFilter fromString(String strValue) {
	    FareRuleFilter rtn = null;
		
	    if (strValue.equals("Default")) {
		rtn = Default;
	    }
	    else if (strValue.equals("TripPlanner")) {
		rtn = TripPlanner;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}
    }

    /**
     * Nine sort choices coded 0 to 8, with NoSort as an explicit value at 8; Unmapped stays at -1,
     * so it sorts below every real code if codes are compared numerically.
     */
    public enum JourneySortKey {
	ServiceType(0),
	ShortestTravelTime(1),
	LowestFare(2),
	HighestFare(3),
	EarliestDeparture(4),
	LatestDeparture(5),
	EarliestArrival(6),
	LatestArrival(7),
	NoSort(8),
	Unmapped(-1)
	;  
	
	private int code;
	
	private JourneySortKey(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * For instance "LatestArrival" returns LatestArrival (code 7), while "Latest Arrival" with a
	 * space returns null.
	 */
	public static JourneySortKey fromString(String strValue) {
	    JourneySortKey rtn = null;
		
	    if (strValue.equals("ServiceType")) {
		rtn = ServiceType;
	    }
	    else if (strValue.equals("ShortestTravelTime")) {
		rtn = ShortestTravelTime;
	    }
	    else if (strValue.equals("LowestFare")) {
		rtn = LowestFare;
	    }
	    else if (strValue.equals("HighestFare")) {
		rtn = HighestFare;
	    }
	    else if (strValue.equals("EarliestDeparture")) {
		rtn = EarliestDeparture;
	    }
	    else if (strValue.equals("LatestDeparture")) {
		rtn = LatestDeparture;
	    }
	    else if (strValue.equals("EarliestArrival")) {
		rtn = EarliestArrival;
	    }
	    else if (strValue.equals("LatestArrival")) {
		rtn = LatestArrival;
	    }
	    else if (strValue.equals("NoSort")) {
		rtn = NoSort;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }

    /**
     * None, Leg, Segment and All take codes 0 to 3 in declaration order, and Unmapped takes -1.
     */
    public enum SSRCollectionsMode {
	None(0),
	Leg(1),
	Segment(2),
	All(3),
	Unmapped(-1)
	;  
	
	private int code;
	
	private SSRCollectionsMode(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Text that names none of the five constants yields null.
	 */
	public static SSRCollectionsMode fromString(String strValue) {
	    SSRCollectionsMode rtn = null;
		
	    if (strValue.equals("None")) {
		rtn = None;
	    }
	    else if (strValue.equals("Leg")) {
		rtn = Leg;
	    }
	    else if (strValue.equals("Segment")) {
		rtn = Segment;
	    }
	    else if (strValue.equals("All")) {
		rtn = All;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Default is coded 2 here, not 0 as in most enums in the class that have a Default constant,
     * because LowestFareClass and CompressByProductClass are declared first.
     */
    public enum FareClassControl {
	LowestFareClass(0),
	CompressByProductClass(1),
	Default(2),
	Unmapped(-1)
	;  
	
	private int code;
	
	private FareClassControl(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * The text "Default" returns the constant with code 2; unknown text returns null rather than
	 * Default.
	 */
	public static FareClassControl fromString(String strValue) {
	    FareClassControl rtn = null;
		
	    if (strValue.equals("LowestFareClass")) {
		rtn = LowestFareClass;
	    }
	    else if (strValue.equals("CompressByProductClass")) {
		rtn = CompressByProductClass;
	    }
	    else if (strValue.equals("Default")) {
		rtn = Default;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}
    }
    
    /**
     * Default is 0 and the three Exclude options are 1 to 3.
     */
    public enum AvailabilityFilter {
	Default(0),
	ExcludeDeparted(1),
	ExcludeImminent(2),
	ExcludeUnavailable(3),
	Unmapped(-1)
	;  
	
	private int code;
	
	private AvailabilityFilter(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Each Exclude name must match in full; a partial text such as "Exclude" returns null.
	 */
	public static AvailabilityFilter fromString(String strValue) {
	    AvailabilityFilter rtn = null;
		
	    if (strValue.equals("Default")) {
		rtn = Default;
	    }
	    else if (strValue.equals("ExcludeDeparted")) {
		rtn = ExcludeDeparted;
	    }
	    else if (strValue.equals("ExcludeImminent")) {
		rtn = ExcludeImminent;
	    }
	    else if (strValue.equals("ExcludeUnavailable")) {
		rtn = ExcludeUnavailable;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }

    /**
     * Default, Standby, Overbook and NoPricing take codes 0 to 3, plus Unmapped at -1.
     */
    public enum AvailabilityType {
	Default(0),
	Standby(1),
	Overbook(2),
	NoPricing(3),
	Unmapped(-1)
	;  
	
	private int code;
	
	private AvailabilityType(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Case-sensitive match over five names; "overbook" returns null.
	 */
	public static AvailabilityType fromString(String strValue) {
	    AvailabilityType rtn = null;
		
	    if (strValue.equals("Default")) {
		rtn = Default;
	    }
	    else if (strValue.equals("Standby")) {
		rtn = Standby;
	    }
	    else if (strValue.equals("Overbook")) {
		rtn = Overbook;
	    }
	    else if (strValue.equals("NoPricing")) {
		rtn = NoPricing;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }

    /**
     * Codes are not plain weekday numbers: WeekDay sits at 6 between Friday (5) and Saturday (7),
     * Sunday is 8, WeekEnd 9 and Daily 10, with None at 0. Adding one to a code to step to the
     * next day would therefore take Friday to WeekDay, not Saturday.
     */
    public enum DOW {
	None(0),
	Monday(1),
	Tuesday(2),
	Wednesday(3),
	Thursday(4),
	Friday(5),
	WeekDay(6),
	Saturday(7),
	Sunday(8),
	WeekEnd(9),
	Daily(10),
	Unmapped(-1)
	;  
	
	private int code;
	
	private DOW(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Example: "Saturday" fails the first seven comparisons, matches at the eighth and returns
	 * Saturday with code 7.
	 */
	public static DOW fromString(String strValue) {
	    DOW rtn = null;
		
	    if (strValue.equals("None")) {
		rtn = None;
	    }
	    else if (strValue.equals("Monday")) {
		rtn = Monday;
	    }
	    else if (strValue.equals("Tuesday")) {
		rtn = Tuesday;
	    }
	    else if (strValue.equals("Wednesday")) {
		rtn = Wednesday;
	    }
	    else if (strValue.equals("Thursday")) {
		rtn = Thursday;
	    }
	    else if (strValue.equals("Friday")) {
		rtn = Friday;
	    }
	    else if (strValue.equals("WeekDay")) {
		rtn = WeekDay;
	    }
	    else if (strValue.equals("Saturday")) {
		rtn = Saturday;
	    }
	    else if (strValue.equals("Sunday")) {
		rtn = Sunday;
	    }
	    else if (strValue.equals("WeekEnd")) {
		rtn = WeekEnd;
	    }
	    else if (strValue.equals("Daily")) {
		rtn = Daily;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }

    /**
     * None is coded 0, NonStop, Through, Direct and Connect take 1 to 4, and All takes 5.
     * ChannelType also has Direct, coded 1, so the code depends on the type.
     */
    public enum FlightType {
	None(0),
	NonStop(1),
	Through(2),
	Direct(3),
	Connect(4),
	All(5),
	Unmapped(-1)
	;  
	
	private int code;
	
	private FlightType(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Unknown names give null; "All" is matched like any other name and returns the constant coded
	 * 5.
	 */
	public static FlightType fromString(String strValue) {
	    FlightType rtn = null;
		
	    if (strValue.equals("None")) {
		rtn = None;
	    }
	    else if (strValue.equals("NonStop")) {
		rtn = NonStop;
	    }
	    else if (strValue.equals("Through")) {
		rtn = Through;
	    }
	    else if (strValue.equals("Direct")) {
		rtn = Direct;
	    }
	    else if (strValue.equals("Connect")) {
		rtn = Connect;
	    }
	    else if (strValue.equals("All")) {
		rtn = All;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }

    /**
     * RecordLocator 0 and ID 1, with no Unmapped.
     */
    public enum GetBookingFilteredBy {
	RecordLocator(0),
	ID(1)
	;  
	
	private int code;
	
	private GetBookingFilteredBy(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Only "RecordLocator" and "ID" match; "Id" or "id" returns null.
	 */
	public static GetBookingFilteredBy fromString(String strValue) {
	    GetBookingFilteredBy rtn = null;
		
	    if (strValue.equals("RecordLocator")) {
		rtn = RecordLocator;
	    }
	    else if (strValue.equals("ID")) {
		rtn = ID;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Same two names and codes as GetBookingFilteredBy, but a separate type, so a value of one
     * cannot be passed where the other is expected. Converting means calling this fromString with
     * the other constant's name() or comparing getCode values.
     */
    public enum BookingBy {
	RecordLocator(0),
	ID(1)
	;  
	
	private int code;
	
	private BookingBy(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Null for any text other than the two names.
	 */
	public static BookingBy fromString(String strValue) {
	    BookingBy rtn = null;
		
	    if (strValue.equals("RecordLocator")) {
		rtn = RecordLocator;
	    }
	    else if (strValue.equals("ID")) {
		rtn = ID;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Route 0, RouteAndSector 1 and UseSystemSetting 2, plus Unmapped.
     */
    public enum PricingType {
	Route(0),
	RouteAndSector(1),
	UseSystemSetting(2),
	Unmapped(-1)
	;  
	
	private int code;
	
	private PricingType(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * "Route" and "RouteAndSector" are tested as whole strings, so neither captures the other.
	 */
	public static PricingType fromString(String strValue) {
	    PricingType rtn = null;
		
	    if (strValue.equals("Route")) {
		rtn = Route;
	    }
	    else if (strValue.equals("RouteAndSector")) {
		rtn = RouteAndSector;
	    }
	    else if (strValue.equals("UseSystemSetting")) {
		rtn = UseSystemSetting;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Codes start at 1, not 0: SellingSystemCollects is 1 and PassThroughCharge is 5, so for the
     * five real values ordinal is one less than code and no constant has code 0.
     */
    public enum PaymentOptions {
	SellingSystemCollects(1),
	PassThroughHold(2),
	NoPaymentRequired(3),
	ReferToSupplierMessage(4),
	PassThroughCharge(5),
	Unmapped(-1)
	;  
	
	private int code;
	
	private PaymentOptions(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Example: "PassThroughHold" returns PassThroughHold, whose ordinal is 1 but whose getCode is
	 * 2.
	 */
	public static PaymentOptions fromString(String strValue) {
	    PaymentOptions rtn = null;
		
	    if (strValue.equals("SellingSystemCollects")) {
		rtn = SellingSystemCollects;
	    }
	    else if (strValue.equals("PassThroughHold")) {
		rtn = PassThroughHold;
	    }
	    else if (strValue.equals("NoPaymentRequired")) {
		rtn = NoPaymentRequired;
	    }
	    else if (strValue.equals("ReferToSupplierMessage")) {
		rtn = ReferToSupplierMessage;
	    }
	    else if (strValue.equals("PassThroughCharge")) {
		rtn = PassThroughCharge;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Discount is coded 4, skipping 3, so the real codes are 0, 1, 2 and 4 while Discount's
     * ordinal is 3.
     */
    public enum AOSFeeType {
	Default(0),
	Tax(1),
	Markup(2),
	Discount(4),
	Unmapped(-1)
	;  
	
	private int code;
	
	private AOSFeeType(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Matches on names only, so the gap in the codes has no effect here; "Discount" returns the
	 * constant whose getCode is 4.
	 */
	public static AOSFeeType fromString(String strValue) {
	    AOSFeeType rtn = null;
		
	    if (strValue.equals("Default")) {
		rtn = Default;
	    }
	    else if (strValue.equals("Tax")) {
		rtn = Tax;
	    }
	    else if (strValue.equals("Markup")) {
		rtn = Markup;
	    }
	    else if (strValue.equals("Discount")) {
		rtn = Discount;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Prompt 0, DoNotPrompt 1 and Required 2, plus Unmapped.
     */
    public enum ParticipantDataUseStatus {
	Prompt(0),
	DoNotPrompt(1),
	Required(2),
	Unmapped(-1)
	;  
	
	private int code;
	
	private ParticipantDataUseStatus(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * "Prompt" and "DoNotPrompt" are distinct whole strings; a text differing only in case returns
	 * null.
	 */
	public static ParticipantDataUseStatus fromString(String strValue) {
	    ParticipantDataUseStatus rtn = null;
		
	    if (strValue.equals("Prompt")) {
		rtn = Prompt;
	    }
	    else if (strValue.equals("DoNotPrompt")) {
		rtn = DoNotPrompt;
	    }
	    else if (strValue.equals("Required")) {
		rtn = Required;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }

    /**
     * Codes follow declaration order: DCCInitialValue is 3, after the not-offered, rejected and
     * accepted states, and MCCInUse follows at 4.
     */
    public enum DCCStatus {
	DCCNotOffered(0),
	DCCOfferRejected(1),
	DCCOfferAccepted(2),
	DCCInitialValue(3),
	MCCInUse(4),
	Unmapped(-1)
	;  
	
	private int code;
	
	private DCCStatus(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Five real names plus "Unmapped" are recognised; anything else returns null.
	 */
	public static DCCStatus fromString(String strValue) {
	    DCCStatus rtn = null;
		
	    if (strValue.equals("DCCNotOffered")) {
		rtn = DCCNotOffered;
	    }
	    else if (strValue.equals("DCCOfferRejected")) {
		rtn = DCCOfferRejected;
	    }
	    else if (strValue.equals("DCCOfferAccepted")) {
		rtn = DCCOfferAccepted;
	    }
	    else if (strValue.equals("DCCInitialValue")) {
		rtn = DCCInitialValue;
	    }
	    else if (strValue.equals("MCCInUse")) {
		rtn = MCCInUse;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Seventeen statuses coded 0 to 16 without gaps, then Unmapped at -1, so for the real values
     * ordinal() and getCode agree.
     */
    public enum AuthorizationStatus {
	Unknown(0),
	Acknowledged(1),
	Pending(2),
	InProcess(3),
	Approved(4),
	Declined(5),
	Referral(6),
	PickUpCard(7),
	HotCard(8),
	Voided(9),
	Retrieval(10),
	ChargedBack(11),
	Error(12),
	ValidationFailed(13),
	Address(14),
	VerificationCode(15),
	FraudPrevention(16),
	Unmapped(-1)
	;  
	
	private int code;
	
	private AuthorizationStatus(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Up to eighteen full-string comparisons; "Unknown" returns the real constant coded 0, while
	 * unrecognised text returns null.
	 */
	public static AuthorizationStatus fromString(String strValue) {
	    AuthorizationStatus rtn = null;
		
	    if (strValue.equals("Unknown")) {
		rtn = Unknown;
	    }
	    else if (strValue.equals("Acknowledged")) {
		rtn = Acknowledged;
	    }
	    else if (strValue.equals("Pending")) {
		rtn = Pending;
	    }
	    else if (strValue.equals("InProcess")) {
		rtn = InProcess;
	    }
	    else if (strValue.equals("Approved")) {
		rtn = Approved;
	    }
	    else if (strValue.equals("Declined")) {
		rtn = Declined;
	    }
	    else if (strValue.equals("Referral")) {
		rtn = Referral;
	    }
	    else if (strValue.equals("PickUpCard")) {
		rtn = PickUpCard;
	    }
	    else if (strValue.equals("HotCard")) {
		rtn = HotCard;
	    }
	    else if (strValue.equals("Voided")) {
		rtn = Voided;
	    }
	    else if (strValue.equals("Retrieval")) {
		rtn = Retrieval;
	    }
	    else if (strValue.equals("ChargedBack")) {
		rtn = ChargedBack;
	    }
	    else if (strValue.equals("Error")) {
		// In this expression position Java resolves the simple name Error to the enum constant
		// AuthorizationStatus.Error, not java.lang.Error, because a variable in scope takes
		// precedence over a type of the same name.
		rtn = Error;
	    }
	    else if (strValue.equals("ValidationFailed")) {
		rtn = ValidationFailed;
	    }
	    else if (strValue.equals("Address")) {
		rtn = Address;
	    }
	    else if (strValue.equals("VerificationCode")) {
		rtn = VerificationCode;
	    }
	    else if (strValue.equals("FraudPrevention")) {
		rtn = FraudPrevention;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Unknown is coded 5 here, whereas AuthorizationStatus.Unknown and
     * PaymentValidationErrorType.Unknown are 0; PendingCustomerAction is the highest real code at
     * 6.
     */
    public enum BookingPaymentStatus {
	New(0),
	Received(1),
	Pending(2),
	Approved(3),
	Declined(4),
	Unknown(5),
	PendingCustomerAction(6),
	Unmapped(-1)
	;  
	
	private int code;
	
	private BookingPaymentStatus(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * "Pending" and "PendingCustomerAction" are separate whole-string matches; unknown text gives
	 * null.
	 */
	public static BookingPaymentStatus fromString(String strValue) {
	    BookingPaymentStatus rtn = null;
		
	    if (strValue.equals("New")) {
		rtn = New;
	    }
	    else if (strValue.equals("Received")) {
		rtn = Received;
	    }
	    else if (strValue.equals("Pending")) {
		rtn = Pending;
	    }
	    else if (strValue.equals("Approved")) {
		rtn = Approved;
	    }
	    else if (strValue.equals("Declined")) {
		rtn = Declined;
	    }
	    else if (strValue.equals("Unknown")) {
		rtn = Unknown;
	    }
	    else if (strValue.equals("PendingCustomerAction")) {
		rtn = PendingCustomerAction;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }

    /**
     * Six methods coded 0 to 5; compared with RequestPaymentMethodType, CustomerAccount takes 3
     * here, so the shared names Voucher and Loyalty carry codes one lower than in that enum.
     */
    public enum PaymentMethodType {
	PrePaid(0),
	ExternalAccount(1),
	AgencyAccount(2),
	CustomerAccount(3),
	Voucher(4),
	Loyalty(5),
	Unmapped(-1)
	;  
	
	private int code;
	
	private PaymentMethodType(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * "CreditShell" and "CreditFile" are not names in this enum and return null.
	 */
	public static PaymentMethodType fromString(String strValue) {
	    PaymentMethodType rtn = null;
		
	    if (strValue.equals("PrePaid")) {
		rtn = PrePaid;
	    }
	    else if (strValue.equals("ExternalAccount")) {
		rtn = ExternalAccount;
	    }
	    else if (strValue.equals("AgencyAccount")) {
		rtn = AgencyAccount;
	    }
	    else if (strValue.equals("CustomerAccount")) {
		rtn = CustomerAccount;
	    }
	    else if (strValue.equals("Voucher")) {
		rtn = Voucher;
	    }
	    else if (strValue.equals("Loyalty")) {
		rtn = Loyalty;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}
    }

    /**
     * Default 0, Booking 1 and Session 2; UnitHoldType.Session is coded 0, so the same name again
     * carries a different number.
     */
    public enum PaymentReferenceType {
	Default(0),
	Booking(1),
	Session(2),
	Unmapped(-1)
	;  
	
	private int code;
	
	private PaymentReferenceType(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Exact-name lookup over four texts, returning null on a miss.
	 */
	public static PaymentReferenceType fromString(String strValue) {
	    PaymentReferenceType rtn = null;
		
	    if (strValue.equals("Default")) {
		rtn = Default;
	    }
	    else if (strValue.equals("Booking")) {
		rtn = Booking;
	    }
	    else if (strValue.equals("Session")) {
		rtn = Session;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}
    }
    
    /**
     * Only None (0) and Promotional (1), plus Unmapped.
     */
    public enum NotificationPreference {
	None(0),
	Promotional(1),
	Unmapped(-1)
	;  
	
	private int code;
	
	private NotificationPreference(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * "None" returns the constant coded 0; unknown text returns null.
	 */
	public static NotificationPreference fromString(String strValue) {
	    NotificationPreference rtn = null;
		
	    if (strValue.equals("None")) {
		rtn = None;
	    }
	    else if (strValue.equals("Promotional")) {
		rtn = Promotional;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Codes are a plain sequence from 0 to 7. MailFax is a separate constant coded 4, and it
     * cannot be built from Mail (1) and Fax (3) by combining their codes.
     */
    public enum DistributionOption {
	None(0),
	Mail(1),
	Email(2),
	Fax(3),
	MailFax(4),
	Airport(5),
	Hold(6),
	Print(7),
	Unmapped(-1)
	;  
	
	private int code;
	
	private DistributionOption(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * "Mail" and "MailFax" are distinct whole strings, so the text "Mail" never yields MailFax.
	 */
	public static DistributionOption fromString(String strValue) {
	    DistributionOption rtn = null;
		
	    if (strValue.equals("None")) {
		rtn = None;
	    }
	    else if (strValue.equals("Mail")) {
		rtn = Mail;
	    }
	    else if (strValue.equals("Email")) {
		rtn = Email;
	    }
	    else if (strValue.equals("Fax")) {
		rtn = Fax;
	    }
	    else if (strValue.equals("MailFax")) {
		rtn = MailFax;
	    }
	    else if (strValue.equals("Airport")) {
		rtn = Airport;
	    }
	    else if (strValue.equals("Hold")) {
		rtn = Hold;
	    }
	    else if (strValue.equals("Print")) {
		rtn = Print;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}
    }
    
    /**
     * EnQueued 0 and DeQueued 1, plus Unmapped.
     */
    public enum QueueMode {
	EnQueued(0),
	DeQueued(1),
	Unmapped(-1)
	;  
	
	private int code;
	
	private QueueMode(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * The capital Q inside each name is required: "Enqueued" returns null.
	 */
	public static QueueMode fromString(String strValue) {
	    QueueMode rtn = null;
		
	    if (strValue.equals("EnQueued")) {
		rtn = EnQueued;
	    }
	    else if (strValue.equals("DeQueued")) {
		rtn = DeQueued;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}
    }
    
    /**
     * Three base actions coded 0 to 2 are followed by their AndNotify forms coded 3 to 5, so each
     * AndNotify code is its base code plus 3, for example Lock 2 and LockAndNotify 5. Only the
     * declared literals keep that pairing.
     */
    public enum QueueAction {
	Default(0),
	Warning(1),
	Lock(2),
	DefaultAndNotify(3),
	WarningAndNotify(4),
	LockAndNotify(5),
	Unmapped(-1)
	;  
	
	private int code;
	
	private QueueAction(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Full-string equality keeps "Warning" from matching WarningAndNotify; unknown text returns
	 * null.
	 */
	public static QueueAction fromString(String strValue) {
	    QueueAction rtn = null;
		
	    if (strValue.equals("Default")) {
		rtn = Default;
	    }
	    else if (strValue.equals("Warning")) {
		rtn = Warning;
	    }
	    else if (strValue.equals("Lock")) {
		rtn = Lock;
	    }
	    else if (strValue.equals("DefaultAndNotify")) {
		rtn = DefaultAndNotify;
	    }
	    else if (strValue.equals("WarningAndNotify")) {
		rtn = WarningAndNotify;
	    }
	    else if (strValue.equals("LockAndNotify")) {
		rtn = LockAndNotify;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}
    }
    
    /**
     * Fifty-three event kinds coded 0 to 52 consecutively in declaration order, with Unmapped last
     * at -1. Inserting a constant mid-list would shift ordinals but not the explicit codes, so any
     * stored number keeps its meaning only if read through getCode.
     */
    public enum QueueEventType {
	Default(0),
	BookingBalanceDue(1),
	BookingNegativeBalance(2),
	BookingCustomerComment(3),
	DeclinedPaymentInitial(4),
	DeclinedPaymentChange(5),
	FareOverride(6),
	ScheduleTimeChange(7),
	ScheduleTimeChangeMisconnect(8),
	ScheduleCancellation(9),
	FlightDesignatorChange(10),
	ReaccommodationMove(11),
	GDSCancelWithPendingPayment(12),
	InvalidPriceStatusOverride(13),
	FareRestrictionOverride(14),
	HeldBookings(15),
	InvalidPriceStatus(16),
	Watchlist(17),
	NonFlightServiceFee(18),
	NotAllTicketNumbersReceived(19),
	BookingSegmentOversold(20),
	ReaccommodationCancel(21),
	ExternalSSRAutoConfirmed(22),
	OpCarrierSegUpdate(23),
	OpCarrierSSRUpdate(24),
	OpCarrierOtherUpdate(25),
	NameChangeNotAllowed(26),
	InboundASCNotProcessed(27),
	OpCarrierInformationChange(28),
	BookingComponentUpdate(29),
	GroupBookings(30),
	BankDirectPNROutOfBalance(31),
	NoSeatAssigned(32),
	SeatNumberChange(33),
	SSRNotSupportedOnNewSeat(34),
	FewerSeatPreferencesMetOnNewSeat(35),
	AOSUnableToConfirmCancel(36),
	ETicketIssue(37),
	ETicketFollowup(38),
	InvoluntaryFlyAhead(39),
	ManualClearanceOnOutage(40),
	UnbalancedPoints(41),
	VoluntaryFlightChange(42),
	InvoluntaryFlightChange(43),
	OpCarrierTimeChange(44),
	OACarrierTimeChange(45),
	MustBeSeatGroupViolation(46),
	HoldCancellationFailed(47),
	ItineraryIntegrity(48),
	ScheduleTimeChangeWithDynamicQueueCode(49),
	ReaccommodationMoveWithDynamicQueueCode(50),
	ReducePartyNotProcessed(51),
	CheckedPassengerUpdate(52),
	Unmapped(-1)
	;  
	
	private int code;
	
	private QueueEventType(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Up to fifty-four comparisons; names that share parts, such as "ScheduleTimeChange" and
	 * "ScheduleTimeChangeMisconnect", each match only their own constant because equals compares
	 * whole strings.
	 */
	public static QueueEventType fromString(String strValue) {
	    QueueEventType rtn = null;
		
	    if (strValue.equals("Default")) {
		rtn = Default;
	    }
	    else if (strValue.equals("BookingBalanceDue")) {
		rtn = BookingBalanceDue;
	    }
	    else if (strValue.equals("BookingNegativeBalance")) {
		rtn = BookingNegativeBalance;
	    }
	    else if (strValue.equals("BookingCustomerComment")) {
		rtn = BookingCustomerComment;
	    }
	    else if (strValue.equals("DeclinedPaymentInitial")) {
		rtn = DeclinedPaymentInitial;
	    }
	    else if (strValue.equals("DeclinedPaymentChange")) {
		rtn = DeclinedPaymentChange;
	    }
	    else if (strValue.equals("FareOverride")) {
		rtn = FareOverride;
	    }
	    else if (strValue.equals("ScheduleTimeChange")) {
		rtn = ScheduleTimeChange;
	    }
	    else if (strValue.equals("ScheduleTimeChangeMisconnect")) {
		rtn = ScheduleTimeChangeMisconnect;
	    }
	    else if (strValue.equals("ScheduleCancellation")) {
		rtn = ScheduleCancellation;
	    }
	    else if (strValue.equals("FlightDesignatorChange")) {
		rtn = FlightDesignatorChange;
	    }
	    else if (strValue.equals("ReaccommodationMove")) {
		rtn = ReaccommodationMove;
	    }
	    else if (strValue.equals("GDSCancelWithPendingPayment")) {
		rtn = GDSCancelWithPendingPayment;
	    }
	    else if (strValue.equals("InvalidPriceStatusOverride")) {
		rtn = InvalidPriceStatusOverride;
	    }
	    else if (strValue.equals("FareRestrictionOverride")) {
		rtn = FareRestrictionOverride;
	    }
	    else if (strValue.equals("HeldBookings")) {
		rtn = HeldBookings;
	    }
	    else if (strValue.equals("InvalidPriceStatus")) {
		rtn = InvalidPriceStatus;
	    }
	    else if (strValue.equals("Watchlist")) {
		rtn = Watchlist;
	    }
	    else if (strValue.equals("NonFlightServiceFee")) {
		rtn = NonFlightServiceFee;
	    }
	    else if (strValue.equals("NotAllTicketNumbersReceived")) {
		rtn = NotAllTicketNumbersReceived;
	    }
	    else if (strValue.equals("BookingSegmentOversold")) {
		rtn = BookingSegmentOversold;
	    }
	    else if (strValue.equals("ReaccommodationCancel")) {
		rtn = ReaccommodationCancel;
	    }
	    else if (strValue.equals("ExternalSSRAutoConfirmed")) {
		rtn = ExternalSSRAutoConfirmed;
	    }
	    else if (strValue.equals("OpCarrierSegUpdate")) {
		rtn = OpCarrierSegUpdate;
	    }
	    else if (strValue.equals("OpCarrierSSRUpdate")) {
		rtn = OpCarrierSSRUpdate;
	    }
	    else if (strValue.equals("OpCarrierOtherUpdate")) {
		rtn = OpCarrierOtherUpdate;
	    }
	    else if (strValue.equals("NameChangeNotAllowed")) {
		rtn = NameChangeNotAllowed;
	    }
	    else if (strValue.equals("InboundASCNotProcessed")) {
		rtn = InboundASCNotProcessed;
	    }
	    else if (strValue.equals("OpCarrierInformationChange")) {
		rtn = OpCarrierInformationChange;
	    }
	    else if (strValue.equals("BookingComponentUpdate")) {
		rtn = BookingComponentUpdate;
	    }
	    else if (strValue.equals("GroupBookings")) {
		rtn = GroupBookings;
	    }
	    else if (strValue.equals("BankDirectPNROutOfBalance")) {
		rtn = BankDirectPNROutOfBalance;
	    }
	    else if (strValue.equals("NoSeatAssigned")) {
		rtn = NoSeatAssigned;
	    }
	    else if (strValue.equals("SeatNumberChange")) {
		rtn = SeatNumberChange;
	    }
	    else if (strValue.equals("SSRNotSupportedOnNewSeat")) {
		rtn = SSRNotSupportedOnNewSeat;
	    }
	    else if (strValue.equals("FewerSeatPreferencesMetOnNewSeat")) {
		rtn = FewerSeatPreferencesMetOnNewSeat;
	    }
	    else if (strValue.equals("AOSUnableToConfirmCancel")) {
		rtn = AOSUnableToConfirmCancel;
	    }
	    else if (strValue.equals("ETicketIssue")) {
		rtn = ETicketIssue;
	    }
	    else if (strValue.equals("ETicketFollowup")) {
		rtn = ETicketFollowup;
	    }
	    else if (strValue.equals("InvoluntaryFlyAhead")) {
		rtn = InvoluntaryFlyAhead;
	    }
	    else if (strValue.equals("ManualClearanceOnOutage")) {
		rtn = ManualClearanceOnOutage;
	    }
	    else if (strValue.equals("UnbalancedPoints")) {
		rtn = UnbalancedPoints;
	    }
	    else if (strValue.equals("VoluntaryFlightChange")) {
		rtn = VoluntaryFlightChange;
	    }
	    else if (strValue.equals("InvoluntaryFlightChange")) {
		rtn = InvoluntaryFlightChange;
	    }
	    else if (strValue.equals("OpCarrierTimeChange")) {
		rtn = OpCarrierTimeChange;
	    }
	    else if (strValue.equals("OACarrierTimeChange")) {
		rtn = OACarrierTimeChange;
	    }
	    else if (strValue.equals("MustBeSeatGroupViolation")) {
		rtn = MustBeSeatGroupViolation;
	    }
	    else if (strValue.equals("HoldCancellationFailed")) {
		rtn = HoldCancellationFailed;
	    }
	    else if (strValue.equals("ItineraryIntegrity")) {
		rtn = ItineraryIntegrity;
	    }
	    else if (strValue.equals("ScheduleTimeChangeWithDynamicQueueCode")) {
		rtn = ScheduleTimeChangeWithDynamicQueueCode;
	    }
	    else if (strValue.equals("ReaccommodationMoveWithDynamicQueueCode")) {
		rtn = ReaccommodationMoveWithDynamicQueueCode;
	    }
	    else if (strValue.equals("ReducePartyNotProcessed")) {
		rtn = ReducePartyNotProcessed;
	    }
	    else if (strValue.equals("CheckedPassengerUpdate")) {
		rtn = CheckedPassengerUpdate;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}
    }
    
    /**
     * Default, Itinerary, Manifest, Alert and Archive take codes 0 to 4, plus Unmapped.
     */
    public enum CommentType {
	Default(0),
	Itinerary(1),
	Manifest(2),
	Alert(3),
	Archive(4),
	Unmapped(-1)
	;  
	
	private int code;
	
	private CommentType(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Five real names plus "Unmapped"; anything else returns null.
	 */
	public static CommentType fromString(String strValue) {
	    CommentType rtn = null;
		
	    if (strValue.equals("Default")) {
		rtn = Default;
	    }
	    else if (strValue.equals("Itinerary")) {
		rtn = Itinerary;
	    }
	    else if (strValue.equals("Manifest")) {
		rtn = Manifest;
	    }
	    else if (strValue.equals("Alert")) {
		rtn = Alert;
	    }
	    else if (strValue.equals("Archive")) {
		rtn = Archive;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Shares Male (0) and Female (1) with Gender and adds Child at 2; the two enums are separate
     * types, and no conversion between them is declared in the class.
     */
    public enum WeightCategory {
	Male(0),
	Female(1),
	Child(2),
	Unmapped(-1)
	;  
	
	private int code;
	
	private WeightCategory(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * "Child" returns the constant coded 2; Gender.fromString would return null for the same text.
	 */
	public static WeightCategory fromString(String strValue) {
	    WeightCategory rtn = null;
		
	    if (strValue.equals("Male")) {
		rtn = Male;
	    }
	    else if (strValue.equals("Female")) {
		rtn = Female;
	    }
	    else if (strValue.equals("Child")) {
		rtn = Child;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Two real values, Male 0 and Female 1, plus Unmapped at -1.
     */
    public enum Gender {
	Male(0),
	Female(1),
	Unmapped(-1)
	;  
	
	private int code;
	
	private Gender(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Case-sensitive: "male" or "MALE" returns null.
	 */
	public static Gender fromString(String strValue) {
	    Gender rtn = null;
		
	    if (strValue.equals("Male")) {
		rtn = Male;
	    }
	    else if (strValue.equals("Female")) {
		rtn = Female;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * UnderPaid 0, PaidInFull 1 and OverPaid 2, plus Unmapped.
     */
    public enum PaidStatus {
	UnderPaid(0),
	PaidInFull(1),
	OverPaid(2),
	Unmapped(-1)
	;  
	
	private int code;
	
	private PaidStatus(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Exact match over four names; "Paid" alone returns null.
	 */
	public static PaidStatus fromString(String strValue) {
	    PaidStatus rtn = null;
		
	    if (strValue.equals("UnderPaid")) {
		rtn = UnderPaid;
	    }
	    else if (strValue.equals("PaidInFull")) {
		rtn = PaidInFull;
	    }
	    else if (strValue.equals("OverPaid")) {
		rtn = OverPaid;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Eight statuses coded 0 to 7. NotUsed is an ordinary constant coded 4, and fromString returns
     * it for the text "NotUsed" like any other.
     */
    public enum BookingProfileStatus {
	Default(0),
	KnownIndividual(1),
	ResolutionGroup(2),
	SelecteeGroup(3),
	NotUsed(4),
	FailureGroup(5),
	RandomSelectee(6),
	Exempt(7),
	Unmapped(-1)
	;  
	
	private int code;
	
	private BookingProfileStatus(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Up to nine full-string checks, returning null when none match.
	 */
	public static BookingProfileStatus fromString(String strValue) {
	    BookingProfileStatus rtn = null;
		
	    if (strValue.equals("Default")) {
		rtn = Default;
	    }
	    else if (strValue.equals("KnownIndividual")) {
		rtn = KnownIndividual;
	    }
	    else if (strValue.equals("ResolutionGroup")) {
		rtn = ResolutionGroup;
	    }
	    else if (strValue.equals("SelecteeGroup")) {
		rtn = SelecteeGroup;
	    }
	    else if (strValue.equals("NotUsed")) {
		rtn = NotUsed;
	    }
	    else if (strValue.equals("FailureGroup")) {
		rtn = FailureGroup;
	    }
	    else if (strValue.equals("RandomSelectee")) {
		rtn = RandomSelectee;
	    }
	    else if (strValue.equals("Exempt")) {
		rtn = Exempt;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Invalid is coded 0 and Valid 2, with Override between them at 1, so comparing codes
     * numerically does not rank validity.
     */
    public enum PriceStatus {
	Invalid(0),
	Override(1),
	Valid(2),
	Unmapped(-1)
	;  
	
	private int code;
	
	private PriceStatus(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * "Valid" and "Invalid" are distinct whole strings; neither text matches the other constant.
	 */
	public static PriceStatus fromString(String strValue) {
	    PriceStatus rtn = null;
		
	    if (strValue.equals("Invalid")) {
		rtn = Invalid;
	    }
	    else if (strValue.equals("Override")) {
		rtn = Override;
	    }
	    else if (strValue.equals("Valid")) {
		rtn = Valid;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Default 0, then Hold 1, Confirmed 2, Closed 3, HoldCanceled 4, PendingArchive 5 and Archived
     * 6. LegStatus.Closed is 1 and MessageState.Confirmed is 4, so these codes must stay paired
     * with this type.
     */
    public enum BookingStatus {
	Default(0),
	Hold(1),
	Confirmed(2),
	Closed(3),
	HoldCanceled(4),
	PendingArchive(5),
	Archived(6),
	Unmapped(-1)
	;  
	
	private int code;
	
	private BookingStatus(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * "Hold" and "HoldCanceled" match separately; unknown text returns null.
	 */
	public static BookingStatus fromString(String strValue) {
	    BookingStatus rtn = null;
		
	    if (strValue.equals("Default")) {
		rtn = Default;
	    }
	    else if (strValue.equals("Hold")) {
		rtn = Hold;
	    }
	    else if (strValue.equals("Confirmed")) {
		rtn = Confirmed;
	    }
	    else if (strValue.equals("Closed")) {
		rtn = Closed;
	    }
	    else if (strValue.equals("HoldCanceled")) {
		rtn = HoldCanceled;
	    }
	    else if (strValue.equals("PendingArchive")) {
		rtn = PendingArchive;
	    }
	    else if (strValue.equals("Archived")) {
		rtn = Archived;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Apart from None (0) and Unmapped (-1), every code is a power of two or the combined value
     * AllCategories. This layout differs from the sequential codes used by the other enums in the
     * class.
     */
    public enum EquipmentCategory {
	None(0),
	JetAircraft(1),
	PistonAircraft(2),
	TurbopropAircraft(4),
	Helicopter(8),
	Surface(16),
	Train(32),
	Bus(64),
	/**
	 * 127 equals 1 + 2 + 4 + 8 + 16 + 32 + 64, the sum of the seven category codes after None, so
	 * a bitwise OR of those seven codes equals this code. fromString still matches AllCategories
	 * only by its name.
	 */
	AllCategories(127),
	Unmapped(-1)
	;  
	
	private int code;
	
	private EquipmentCategory(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Looks up single names only; a text naming several categories returns null, since no branch
	 * splits or combines input.
	 */
	public static EquipmentCategory fromString(String strValue) {
	    EquipmentCategory rtn = null;
		
	    if (strValue.equals("None")) {
		rtn = None;
	    }
	    else if (strValue.equals("JetAircraft")) {
		rtn = JetAircraft;
	    }
	    else if (strValue.equals("PistonAircraft")) {
		rtn = PistonAircraft;
	    }
	    else if (strValue.equals("TurbopropAircraft")) {
		rtn = TurbopropAircraft;
	    }
	    else if (strValue.equals("Helicopter")) {
		rtn = Helicopter;
	    }
	    else if (strValue.equals("Surface")) {
		rtn = Surface;
	    }
	    else if (strValue.equals("Train")) {
		rtn = Train;
	    }
	    else if (strValue.equals("Bus")) {
		rtn = Bus;
	    }
	    else if (strValue.equals("AllCategories")) {
		rtn = AllCategories;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Thirteen states coded 0 to 12 plus Unmapped. Blocked is 2 and Broken 11 here, against 1 and
     * 2 in UnitHoldType.
     */
    public enum SeatAvailability {
	Unknown(0),
	Reserved(1),
	Blocked(2),
	HeldForAnotherSession(3),
	HeldForThisSession(4),
	Open(5),
	Missing(6),
	NotVisible(7),
	CheckedIn(8),
	FleetBlocked(9),
	Restricted(10),
	Broken(11),
	ReservedForPNR(12),
	Unmapped(-1)
	;  
	
	private int code;
	
	private SeatAvailability(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * "HeldForAnotherSession" and "HeldForThisSession" must match in full; up to fourteen
	 * comparisons are made before null is returned.
	 */
	public static SeatAvailability fromString(String strValue) {
	    SeatAvailability rtn = null;
		
	    if (strValue.equals("Unknown")) {
		rtn = Unknown;
	    }
	    else if (strValue.equals("Reserved")) {
		rtn = Reserved;
	    }
	    else if (strValue.equals("Blocked")) {
		rtn = Blocked;
	    }
	    else if (strValue.equals("HeldForAnotherSession")) {
		rtn = HeldForAnotherSession;
	    }
	    else if (strValue.equals("HeldForThisSession")) {
		rtn = HeldForThisSession;
	    }
	    else if (strValue.equals("Open")) {
		rtn = Open;
	    }
	    else if (strValue.equals("Missing")) {
		rtn = Missing;
	    }
	    else if (strValue.equals("NotVisible")) {
		rtn = NotVisible;
	    }
	    else if (strValue.equals("CheckedIn")) {
		rtn = CheckedIn;
	    }
	    else if (strValue.equals("FleetBlocked")) {
		rtn = FleetBlocked;
	    }
	    else if (strValue.equals("Restricted")) {
		rtn = Restricted;
	    }
	    else if (strValue.equals("Broken")) {
		rtn = Broken;
	    }
	    else if (strValue.equals("ReservedForPNR")) {
		rtn = ReservedForPNR;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * IgnoreCheckin 1 and IgnoreBoarded 2 line up numerically with LiftStatus.CheckedIn and
     * LiftStatus.Boarded, but the names differ, so this fromString returns null for "CheckedIn".
     */
    public enum IgnoreLiftStatus {
	IgnoreNotAllowed(0),
	IgnoreCheckin(1),
	IgnoreBoarded(2),
	Unmapped(-1)
	;  
	
	private int code;
	
	private IgnoreLiftStatus(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Note the lower-case "in" in "IgnoreCheckin"; "IgnoreCheckIn" returns null.
	 */
	public static IgnoreLiftStatus fromString(String strValue) {
	    IgnoreLiftStatus rtn = null;
		
	    if (strValue.equals("IgnoreNotAllowed")) {
		rtn = IgnoreNotAllowed;
	    }
	    else if (strValue.equals("IgnoreCheckin")) {
		rtn = IgnoreCheckin;
	    }
	    else if (strValue.equals("IgnoreBoarded")) {
		rtn = IgnoreBoarded;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * None 0 through SplitJourney 5, plus Unmapped.
     */
    public enum MovePassengerJourneyType {
	None(0),
	IROP(1),
	Diversion(2),
	FlightClose(3),
	FlyAhead(4),
	SplitJourney(5),
	Unmapped(-1)
	;  
	
	private int code;
	
	private MovePassengerJourneyType(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * "IROP" must be upper case to match; "Irop" returns null.
	 */
	public static MovePassengerJourneyType fromString(String strValue) {
	    MovePassengerJourneyType rtn = null;
		
	    if (strValue.equals("None")) {
		rtn = None;
	    }
	    else if (strValue.equals("IROP")) {
		rtn = IROP;
	    }
	    else if (strValue.equals("Diversion")) {
		rtn = Diversion;
	    }
	    else if (strValue.equals("FlightClose")) {
		rtn = FlightClose;
	    }
	    else if (strValue.equals("FlyAhead")) {
		rtn = FlyAhead;
	    }
	    else if (strValue.equals("SplitJourney")) {
		rtn = SplitJourney;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Default 0, Direct 1, Web 2, GDS 3 and API 4; FlightType.Direct is 3, so the same name maps
     * to a different code.
     */
    public enum ChannelType {
	Default(0),
	Direct(1),
	Web(2),
	GDS(3),
	API(4),
	Unmapped(-1)
	;  
	
	private int code;
	
	private ChannelType(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Acronym names such as "GDS" and "API" must be written exactly as declared.
	 */
	public static ChannelType fromString(String strValue) {
	    ChannelType rtn = null;
		
	    if (strValue.equals("Default")) {
		rtn = Default;
	    }
	    else if (strValue.equals("Direct")) {
		rtn = Direct;
	    }
	    else if (strValue.equals("Web")) {
		rtn = Web;
	    }
	    else if (strValue.equals("GDS")) {
		rtn = GDS;
	    }
	    else if (strValue.equals("API")) {
		rtn = API;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Default 0, Pounds 1 and Kilograms 2, plus Unmapped.
     */
    public enum WeightType {
	Default(0),
	Pounds(1),
	Kilograms(2),
	Unmapped(-1)
	;  
	
	private int code;
	
	private WeightType(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * "Kilograms" and "Pounds" match only in this exact spelling and case.
	 */
	public static WeightType fromString(String strValue) {
	    WeightType rtn = null;
		
	    if (strValue.equals("Default")) {
		rtn = Default;
	    }
	    else if (strValue.equals("Pounds")) {
		rtn = Pounds;
	    }
	    else if (strValue.equals("Kilograms")) {
		rtn = Kilograms;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}
    }

    /**
     * Codes are sequential from 0 to 6, not bit values, so the helper methods keep multiple trip
     * types as an EnumSet or a space-separated text rather than combining codes into one integer.
     */
    public enum TripType {
	None(0),
	OneWay(1),
	RoundTrip(2),
	HalfRound(3),
	OpenJaw(4),
	CircleTrip(5),
	All(6),
	Unmapped(-1)
	;  
	
	private int code;
	
	private TripType(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * "All" is returned as an ordinary constant coded 6; it does not expand into the other values.
	 */
	public static TripType fromString(String strValue) {
	    TripType rtn = null;
		
	    if (strValue.equals("None")) {
		rtn = None;
	    }
	    else if (strValue.equals("OneWay")) {
		rtn = OneWay;
	    }
	    else if (strValue.equals("RoundTrip")) {
		rtn = RoundTrip;
	    }
	    else if (strValue.equals("HalfRound")) {
		rtn = HalfRound;
	    }
	    else if (strValue.equals("OpenJaw")) {
		rtn = OpenJaw;
	    }
	    else if (strValue.equals("CircleTrip")) {
		rtn = CircleTrip;
	    }
	    else if (strValue.equals("All")) {
		rtn = All;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}
	
	/**
	 * Parses a whitespace-separated list of TripType names into a set. For example, " RoundTrip
	 * None OneWay" splits into "", "RoundTrip", "None" and "OneWay", and the result is {OneWay,
	 * RoundTrip}. For any set that does not contain None, this method reverses getFlagValue.
	 */
	public static EnumSet<TripType> getStatusFlags(String strValue){
	    // Splits on runs of whitespace, so "OneWay  RoundTrip" gives two tokens. A leading space
	    // gives an empty first token, and trailing whitespace adds nothing because split drops
	    // trailing empty strings. A null strValue throws NullPointerException here.
	    String values[] = strValue.split("\\s+");
		
	    // Starts empty, so a string with no recognised names returns an empty set rather than
	    // null; a repeated name such as "OneWay OneWay" still yields a single element.
	    EnumSet<TripType> statusFlags = EnumSet.noneOf(TripType.class);
		
	    for(String val: values){
		TripType enumValue = TripType.fromString(val);
		// The null check drops tokens that name no constant, including the empty token left by
		// leading whitespace. None is also dropped, so it never appears in the result, while All
		// and Unmapped are kept when named.
		if(enumValue != null && !enumValue.equals(TripType.None)){
		    statusFlags.add(enumValue);
		}
	    }
		
	    return statusFlags;
	}
	
	/**
	 * Joins the names of flags, each followed by one space, so {OneWay, RoundTrip} becomes "OneWay
	 * RoundTrip " with a trailing space. Passing that to getStatusFlags restores the same set. The
	 * order follows the iterator of flags, which for an EnumSet is declaration order, and a null
	 * flags throws NullPointerException in the loop.
	 */
	public static String getFlagValue (Set<TripType> flags){
	    String value = "";
		
	    for(TripType val: flags){
		// No enum in the class overrides toString, so this appends the declared name, which is the
		// spelling fromString accepts.
		value += val.toString() + " ";
	    }
		
	    // Only an empty flags leaves value as the empty string; what BKGHelper.isEmpty accepts
	    // decides when the name of None is returned instead. getStatusFlags later discards that
	    // None and gives back an empty set.
	    if(BKGHelper.isEmpty(value)){
		value = TripType.None.toString();
	    }
		
	    return value;
	}
    }

    /**
     * Default 0, CheckedIn 1, Boarded 2 and NoShow 3, plus Unmapped.
     */
    public enum LiftStatus {
	Default(0),
	CheckedIn(1),
	Boarded(2),
	NoShow(3),
	Unmapped(-1)
	;  
	
	private int code;
	
	private LiftStatus(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * "CheckedIn" needs a capital I; "Checkedin" returns null.
	 */
	public static LiftStatus fromString(String strValue) {
	    LiftStatus rtn = null;
		
	    if (strValue.equals("Default")) {
		rtn = Default;
	    }
	    else if (strValue.equals("CheckedIn")) {
		rtn = CheckedIn;
	    }
	    else if (strValue.equals("Boarded")) {
		rtn = Boarded;
	    }
	    else if (strValue.equals("NoShow")) {
		rtn = NoShow;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}
    }

    /**
     * Each combined preference is its own constant: WindowFront is 6, not Window (1) combined with
     * Front (4), which would give 5. Codes run 0 to 9 with NoPreference at 3, separate from None
     * at 0.
     */
    public enum SeatPreference {
	None(0),
	Window(1),
	Aisle(2),
	NoPreference(3),
	Front(4),
	Rear(5),
	WindowFront(6),
	WindowRear(7),
	AisleFront(8),
	AisleRear(9),
	Unmapped(-1)
	;  
	
	private int code;
	
	private SeatPreference(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * "Window" and "WindowFront" are distinct whole strings, so the text "Window" never yields a
	 * combined preference.
	 */
	public static SeatPreference fromString(String strValue) {
	    SeatPreference rtn = null;
		
	    if (strValue.equals("None")) {
		rtn = None;
	    }
	    else if (strValue.equals("Window")) {
		rtn = Window;
	    }
	    else if (strValue.equals("Aisle")) {
		rtn = Aisle;
	    }
	    else if (strValue.equals("NoPreference")) {
		rtn = NoPreference;
	    }
	    else if (strValue.equals("Front")) {
		rtn = Front;
	    }
	    else if (strValue.equals("Rear")) {
		rtn = Rear;
	    }
	    else if (strValue.equals("WindowFront")) {
		rtn = WindowFront;
	    }
	    else if (strValue.equals("WindowRear")) {
		rtn = WindowRear;
	    }
	    else if (strValue.equals("AisleFront")) {
		rtn = AisleFront;
	    }
	    else if (strValue.equals("AisleRear")) {
		rtn = AisleRear;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}
    }
 
    /**
     * Default 0 through AddedPrinted 4, plus Unmapped.
     */
    public enum BaggageStatus {
	Default(0),
	Checked(1),
	Removed(2),
	Added(3),
	AddedPrinted(4),
	Unmapped(-1)
	;  
	
	private int code;
	
	private BaggageStatus(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * "Added" and "AddedPrinted" each match only themselves; other text returns null.
	 */
	public static BaggageStatus fromString(String strValue) {
	    BaggageStatus rtn = null;
		
	    if (strValue.equals("Default")) {
		rtn = Default;
	    }
	    else if (strValue.equals("Checked")) {
		rtn = Checked;
	    }
	    else if (strValue.equals("Removed")) {
		rtn = Removed;
	    }
	    else if (strValue.equals("Added")) {
		rtn = Added;
	    }
	    else if (strValue.equals("AddedPrinted")) {
		rtn = AddedPrinted;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}
    }

    /**
     * Shares Default, Cancelled, SeeAgent and Delayed with ArrivalStatus at the same codes 0, 1, 3
     * and 4, but code 2 is Boarding here and Arrived there, and only this enum has Departed at 5.
     */
    public enum DepartureStatus {
	Default(0),
	Cancelled(1),
	Boarding(2),
	SeeAgent(3),
	Delayed(4),
	Departed(5),
	Unmapped(-1)
	;  
	
	private int code;
	
	private DepartureStatus(int code) {
	    this.code = code;
	}
	

	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * The spelling "Cancelled" with two l's is required here, while LegStatus uses "Canceled";
	 * each fromString returns null for the other's spelling.
	 */
	public static DepartureStatus fromString(String strValue) {
	    DepartureStatus rtn = null;
		
	    if (strValue.equals("Default")) {
		rtn = Default;
	    }
	    else if (strValue.equals("Cancelled")) {
		rtn = Cancelled;
	    }
	    else if (strValue.equals("Boarding")) {
		rtn = Boarding;
	    }
	    else if (strValue.equals("SeeAgent")) {
		rtn = SeeAgent;
	    }
	    else if (strValue.equals("Delayed")) {
		rtn = Delayed;
	    }
	    else if (strValue.equals("Departed")) {
		rtn = Departed;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
 
    /**
     * Default 0, Cancelled 1, Arrived 2, SeeAgent 3 and Delayed 4, plus Unmapped.
     */
    public enum ArrivalStatus {
	Default(0),
	Cancelled(1),
	Arrived(2),
	SeeAgent(3),
	Delayed(4),
	Unmapped(-1)
	;  
	
	private int code;
	
	private ArrivalStatus(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * "Departed" is not a name in this enum and returns null.
	 */
	public static ArrivalStatus fromString(String strValue) {
	    ArrivalStatus rtn = null;
		
	    if (strValue.equals("Default")) {
		rtn = Default;
	    }
	    else if (strValue.equals("Cancelled")) {
		rtn = Cancelled;
	    }
	    else if (strValue.equals("Arrived")) {
		rtn = Arrived;
	    }
	    else if (strValue.equals("SeeAgent")) {
		rtn = SeeAgent;
	    }
	    else if (strValue.equals("Delayed")) {
		rtn = Delayed;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }

    /**
     * Default 0, Net 1, Serial 2 and OneBooking 3, plus Unmapped.
     */
    public enum NestType {
	Default(0),
	Net(1),
	Serial(2),
	OneBooking(3),
	Unmapped(-1)
	;  
	
	private int code;
	
	private NestType(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Exact, case-sensitive lookup; "Net" matches only in that capitalisation.
	 */
	public static NestType fromString(String strValue) {
	    NestType rtn = null;
		
	    if (strValue.equals("Default")) {
		rtn = Default;
	    }
	    else if (strValue.equals("Net")) {
		rtn = Net;
	    }
	    else if (strValue.equals("Serial")) {
		rtn = Serial;
	    }
	    else if (strValue.equals("OneBooking")) {
		rtn = OneBooking;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Normal 0 through Mishap 6. Canceled is spelled with one l and coded 2, and Closed is 1 here
     * but 3 in BookingStatus.
     */
    public enum LegStatus {
	Normal(0),
	Closed(1),
	Canceled(2),
	Suspended(3),
	ClosedPending(4),
	BlockAllActivities(5),
	Mishap(6),
	Unmapped(-1)
	;  
	
	private int code;
	
	private LegStatus(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * "Closed" and "ClosedPending" are separate matches; up to eight comparisons run before null
	 * is returned.
	 */
	public static LegStatus fromString(String strValue) {
	    LegStatus rtn = null;
		
	    if (strValue.equals("Normal")) {
		rtn = Normal;
	    }
	    else if (strValue.equals("Closed")) {
		rtn = Closed;
	    }
	    else if (strValue.equals("Canceled")) {
		rtn = Canceled;
	    }
	    else if (strValue.equals("Suspended")) {
		rtn = Suspended;
	    }
	    else if (strValue.equals("ClosedPending")) {
		rtn = ClosedPending;
	    }
	    else if (strValue.equals("BlockAllActivities")) {
		rtn = BlockAllActivities;
	    }
	    else if (strValue.equals("Mishap")) {
		rtn = Mishap;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Active 0, InActive 1, then three AVS states coded 2 to 4.
     */
    public enum ClassStatus {
	Active(0),
	InActive(1),
	AVSOpen(2),
	AVSOnRequest(3),
	AVSClosed(4),
	Unmapped(-1)
	;  
	
	private int code;
	
	private ClassStatus(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * The capital A in "InActive" is required, so "Inactive" returns null.
	 */
	public static ClassStatus fromString(String strValue) {
	    ClassStatus rtn = null;
		
	    if (strValue.equals("Active")) {
		rtn = Active;
	    }
	    else if (strValue.equals("InActive")) {
		rtn = InActive;
	    }
	    else if (strValue.equals("AVSOpen")) {
		rtn = AVSOpen;
	    }
	    else if (strValue.equals("AVSOnRequest")) {
		rtn = AVSOnRequest;
	    }
	    else if (strValue.equals("AVSClosed")) {
		rtn = AVSClosed;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * None 0, Inbound 1, Outbound 2, Both 3, RoundFrom 4 and RoundTo 5; Both is a separate
     * constant that fromString returns only for the text "Both".
     */
    public enum InboundOutbound {
	None(0),
	Inbound(1),
	Outbound(2),
	Both(3),
	RoundFrom(4),
	RoundTo(5),
	Unmapped(-1)
	;  
	
	private int code;
	
	private InboundOutbound(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * "Inbound" and "Outbound" match only as whole strings; unknown text gives null.
	 */
	public static InboundOutbound fromString(String strValue) {
	    InboundOutbound rtn = null;
		
	    if (strValue.equals("None")) {
		rtn = None;
	    }
	    else if (strValue.equals("Inbound")) {
		rtn = Inbound;
	    }
	    else if (strValue.equals("Outbound")) {
		rtn = Outbound;
	    }
	    else if (strValue.equals("Both")) {
		rtn = Both;
	    }
	    else if (strValue.equals("RoundFrom")) {
		rtn = RoundFrom;
	    }
	    else if (strValue.equals("RoundTo")) {
		rtn = RoundTo;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Route 0, Sector 1 and Governing 2. PricingType also has Route at 0, but the two are distinct
     * types.
     */
    public enum FareApplicationType {
	Route(0),
	Sector(1),
	Governing(2),
	Unmapped(-1)
	;  
	
	private int code;
	
	private FareApplicationType(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Four names recognised; "RouteAndSector" belongs to PricingType and returns null here.
	 */
	public static FareApplicationType fromString(String strValue) {
	    FareApplicationType rtn = null;
		
	    if (strValue.equals("Route")) {
		rtn = Route;
	    }
	    else if (strValue.equals("Sector")) {
		rtn = Sector;
	    }
	    else if (strValue.equals("Governing")) {
		rtn = Governing;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Default 0, SameDayStandBy 1, then FareOverrideConfirming 2 and FareOverrideConfirmed 3.
     */
    public enum FareStatus {
	Default(0),
	SameDayStandBy(1),
	FareOverrideConfirming(2),
	FareOverrideConfirmed(3),
	Unmapped(-1)
	;  
	
	private int code;
	
	private FareStatus(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * The two override names differ only in their endings, and equals keeps them apart.
	 */
	public static FareStatus fromString(String strValue) {
	    FareStatus rtn = null;
		
	    if (strValue.equals("Default")) {
		rtn = Default;
	    }
	    else if (strValue.equals("SameDayStandBy")) {
		rtn = SameDayStandBy;
	    }
	    else if (strValue.equals("FareOverrideConfirming")) {
		rtn = FareOverrideConfirming;
	    }
	    else if (strValue.equals("FareOverrideConfirmed")) {
		rtn = FareOverrideConfirmed;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Five collection kinds coded 0 to 4, plus Unmapped.
     */
    public enum CollectType {
	SellerChargeable(0),
	ExternalChargeable(1),
	SellerNonChargeable(2),
	ExternalNonChargeable(3),
	ExternalChargeableImmediate(4),
	Unmapped(-1)
	;  
	
	private int code;
	
	private CollectType(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * "ExternalChargeable" and "ExternalChargeableImmediate" match separately because each branch
	 * compares the full string.
	 */
	public static CollectType fromString(String strValue) {
	    CollectType rtn = null;
		
	    if (strValue.equals("SellerChargeable")) {
		rtn = SellerChargeable;
	    }
	    else if (strValue.equals("ExternalChargeable")) {
		rtn = ExternalChargeable;
	    }
	    else if (strValue.equals("SellerNonChargeable")) {
		rtn = SellerNonChargeable;
	    }
	    else if (strValue.equals("ExternalNonChargeable")) {
		rtn = ExternalNonChargeable;
	    }
	    else if (strValue.equals("ExternalChargeableImmediate")) {
		rtn = ExternalChargeableImmediate;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Twenty charge kinds coded 0 to 19 without gaps. Tax is 5 and PromotionDiscount 7 here,
     * against 1 and 16 in FeeType, though FareSurcharge is 15 in both.
     */
    public enum ChargeType {
	FarePrice(0),
	Discount(1),
	IncludedTravelFee(2),
	IncludedTax(3),
	TravelFee(4),
	Tax(5),
	ServiceCharge(6),
	PromotionDiscount(7),
	ConnectionAdjustmentAmount(8),
	AddOnServicePrice(9),
	IncludedAddOnServiceFee(10),
	AddOnServiceFee(11),
	Calculated(12),
	Note(13),
	AddOnServiceMarkup(14),
	FareSurcharge(15),
	Loyalty(16),
	FarePoints(17),
	DiscountPoints(18),
	AddOnServiceCancelFee(19),
	Unmapped(-1)
	;  
	
	private int code;
	
	private ChargeType(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * Up to twenty-one full-string comparisons; "Discount", "PromotionDiscount" and
	 * "DiscountPoints" each match only their own constant.
	 */
	public static ChargeType fromString(String strValue) {
	    ChargeType rtn = null;
		
	    if (strValue.equals("FarePrice")) {
		rtn = FarePrice;
	    }
	    else if (strValue.equals("Discount")) {
		rtn = Discount;
	    }
	    else if (strValue.equals("IncludedTravelFee")) {
		rtn = IncludedTravelFee;
	    }
	    else if (strValue.equals("IncludedTax")) {
		rtn = IncludedTax;
	    }
	    else if (strValue.equals("TravelFee")) {
		rtn = TravelFee;
	    }
	    else if (strValue.equals("Tax")) {
		rtn = Tax;
	    }
	    else if (strValue.equals("ServiceCharge")) {
		rtn = ServiceCharge;
	    }
	    else if (strValue.equals("PromotionDiscount")) {
		rtn = PromotionDiscount;
	    }
	    else if (strValue.equals("ConnectionAdjustmentAmount")) {
		rtn = ConnectionAdjustmentAmount;
	    }
	    else if (strValue.equals("AddOnServicePrice")) {
		rtn = AddOnServicePrice;
	    }
	    else if (strValue.equals("IncludedAddOnServiceFee")) {
		rtn = IncludedAddOnServiceFee;
	    }
	    else if (strValue.equals("AddOnServiceFee")) {
		rtn = AddOnServiceFee;
	    }
	    else if (strValue.equals("Calculated")) {
		rtn = Calculated;
	    }
	    else if (strValue.equals("Note")) {
		rtn = Note;
	    }
	    else if (strValue.equals("AddOnServiceMarkup")) {
		rtn = AddOnServiceMarkup;
	    }
	    else if (strValue.equals("FareSurcharge")) {
		rtn = FareSurcharge;
	    }
	    else if (strValue.equals("Loyalty")) {
		rtn = Loyalty;
	    }
	    else if (strValue.equals("FarePoints")) {
		rtn = FarePoints;
	    }
	    else if (strValue.equals("DiscountPoints")) {
		rtn = DiscountPoints;
	    }
	    else if (strValue.equals("AddOnServiceCancelFee")) {
		rtn = AddOnServiceCancelFee;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * Seventeen fee kinds coded 0 to 16 with All first at 0. All is an ordinary constant here and
     * does not stand for the other values in code.
     */
    public enum FeeType {
	All(0),
	Tax(1),
	TravelFee(2),
	ServiceFee(3),
	PaymentFee(4),
	PenaltyFee(5),
	SSRFee(6),
	NonFlightServiceFee(7),
	UpgradeFee(8),
	SeatFee(9),
	BaseFare(10),
	SpoilageFee(11),
	NameChangeFee(12),
	ConvenienceFee(13),
	BaggageFee(14),
	FareSurcharge(15),
	PromotionDiscount(16),
	Unmapped(-1)
	;  
	
	private int code;
	
	private FeeType(int code) {
	    this.code = code;
	}
	
	public int getCode() { 
	    return this.code; 
	}
	
	/**
	 * "All" returns the constant coded 0, and "Unmapped" the one coded -1; anything else returns
	 * null.
	 */
	public static FeeType fromString(String strValue) {
	    FeeType rtn = null;
		
	    if (strValue.equals("All")) {
		rtn = All;
	    }
	    else if (strValue.equals("Tax")) {
		rtn = Tax;
	    }
	    else if (strValue.equals("TravelFee")) {
		rtn = TravelFee;
	    }
	    else if (strValue.equals("ServiceFee")) {
		rtn = ServiceFee;
	    }
	    else if (strValue.equals("PaymentFee")) {
		rtn = PaymentFee;
	    }
	    else if (strValue.equals("PenaltyFee")) {
		rtn = PenaltyFee;
	    }
	    else if (strValue.equals("SSRFee")) {
		rtn = SSRFee;
	    }
	    else if (strValue.equals("NonFlightServiceFee")) {
		rtn = NonFlightServiceFee;
	    }
	    else if (strValue.equals("UpgradeFee")) {
		rtn = UpgradeFee;
	    }
	    else if (strValue.equals("SeatFee")) {
		rtn = SeatFee;
	    }
	    else if (strValue.equals("BaseFare")) {
		rtn = BaseFare;
	    }
	    else if (strValue.equals("SpoilageFee")) {
		rtn = SpoilageFee;
	    }
	    else if (strValue.equals("NameChangeFee")) {
		rtn = NameChangeFee;
	    }
	    else if (strValue.equals("ConvenienceFee")) {
		rtn = ConvenienceFee;
	    }
	    else if (strValue.equals("BaggageFee")) {
		rtn = BaggageFee;
	    }
	    else if (strValue.equals("FareSurcharge")) {
		rtn = FareSurcharge;
	    }
	    else if (strValue.equals("PromotionDiscount")) {
		rtn = PromotionDiscount;
	    }
	    else if (strValue.equals("Unmapped")) {
		rtn = Unmapped;
	    }
	    
	    return rtn;
	}

    }
    
    /**
     * General 0, Warning 1 and Critical 2, plus Unmapped.
     */
    public enum OSISeverity {
	General(0),
	Warning(1),
	Critical(2),
	Unmapped(-1);
	
	private int code;
	
	private OSISeverity(int code){
	    this.code = code;
	}
	
	public int getCode(){
	    return this.code;
	}
	
	/**
	 * Exact-name lookup over four texts, returning null on a miss.
	 */
	public static OSISeverity fromString(String strValue){
	    OSISeverity rtn = null;
		
	    if(strValue.equals("General")){
		rtn = General;
	    }
	    else if(strValue.equals("Warning")){
		rtn = Warning;
	    }
	    else if(strValue.equals("Critical")){
		rtn = Critical;
	    }
	    else if(strValue.equals("Unmapped")){
		rtn = Unmapped;
	    }
		
	    return rtn;
	}
    }
    
    /**
     * New 0, Clean 1, Modified 2, Deleted 3 and Confirmed 4; BookingStatus.Confirmed is 2, so
     * codes must stay with their type.
     */
    public enum MessageState {
	New(0),
	Clean(1),
	Modified(2),
	Deleted(3),
	Confirmed(4),
	Unmapped(-1);
	
	private int code;
	
	private MessageState(int code){
	    this.code = code;
	}
	
	public int getCode(){
	    return this.code;
	}
	
	/**
	 * Six names recognised, including "Unmapped"; unknown or differently cased text returns null.
	 */
	public static MessageState fromString(String strValue){
	    MessageState rtn = null;
		
	    if(strValue.equals("New")){
		rtn = New;
	    }
	    else if(strValue.equals("Clean")){
		rtn = Clean;
	    }
	    else if(strValue.equals("Modified")){
		rtn = Modified;
	    }
	    else if(strValue.equals("Deleted")){
		rtn = Deleted;
	    }
	    else if(strValue.equals("Confirmed")){
		rtn = Confirmed;
	    }
	    else if(strValue.equals("Unmapped")){
		rtn = Unmapped;
	    }
		
	    return rtn;
	}
    }

}
