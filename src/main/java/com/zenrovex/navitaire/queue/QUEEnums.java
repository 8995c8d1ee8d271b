/*
 * Defines the enumerations used by the queue types, each with a stored integer code and a
 * fromString lookup. Each enum here follows one pattern: codes count up from 0 in declaration
 * order, and a final Unmapped constant has code -1. getCode returns the stored code, and
 * fromString compares the input with each constant's name in turn. Text is turned into a constant
 * through fromString and a constant into a number through getCode, and ordinal() differs from
 * getCode for Unmapped. Unrecognised text gives null rather than an exception.
 */
package com.zenrovex.navitaire.queue;

/**
* A collection of possible enumerations,
* each mapped to an integer code
*
*/
public class QUEEnums {
	/**
	 * Departure states with codes 0 to 5 plus Unmapped at -1. For example Delayed.getCode() and
	 * Delayed.ordinal() are both 4, but Unmapped.ordinal() is 6 while its code is -1, so numeric
	 * values must come from getCode.
	 */
	public enum DepartureStatus {
		Default(0),
		Cancelled(1),
		Boarding(2),
		SeeAgent(3),
		Delayed(4),
		Departed(5),
		Unmapped(-1);
		/**
		 * Set once by the constructor and read only by getCode; no member here assigns it again.
		 */
		private int code;
		DepartureStatus(int code) { this.code = code; }
		public int getCode() { return this.code; }
		/**
		 * Matches the exact constant name, case-sensitive: "Delayed" gives Delayed, while
		 * "delayed" or " Delayed" give null. A null argument throws NullPointerException at the
		 * first equals call, because value is the receiver. Unlike valueOf, an unknown name
		 * returns null instead of throwing IllegalArgumentException.
		 */
		public static DepartureStatus fromString(String value) {
	        if (value.equals("Default")) {
	            return DepartureStatus.Default;   }
	        if (value.equals("Cancelled")) {
	            return DepartureStatus.Cancelled;   }
	        if (value.equals("Boarding")) {
	            return DepartureStatus.Boarding;   }
	        if (value.equals("SeeAgent")) {
	            return DepartureStatus.SeeAgent;   }
	        if (value.equals("Delayed")) {
	            return DepartureStatus.Delayed;   }
	        if (value.equals("Departed")) {
	            return DepartureStatus.Departed;   }
	        if (value.equals("Unmapped")) {
	            return DepartureStatus.Unmapped;   }
	        // Reached only when no name matched, so callers must handle null for unexpected text.
	        return null;   }
	};
	/**
	 * Arrival states that share the numbers of DepartureStatus for Default, Cancelled, SeeAgent
	 * and Delayed (0, 1, 3, 4), with Arrived at code 2 where DepartureStatus has Boarding. There
	 * is no Departed here, so "Departed" passed to this fromString gives null.
	 */
	public enum ArrivalStatus {
		Default(0),
		Cancelled(1),
		Arrived(2),
		SeeAgent(3),
		Delayed(4),
		Unmapped(-1);
		private int code;
		ArrivalStatus(int code) { this.code = code; }
		public int getCode() { return this.code; }
		/**
		 * Same linear name match as DepartureStatus.fromString; names are checked in declaration
		 * order, so at most six comparisons run before null is returned.
		 */
		public static ArrivalStatus fromString(String value) {
	        if (value.equals("Default")) {
	            return ArrivalStatus.Default;   }
	        if (value.equals("Cancelled")) {
	            return ArrivalStatus.Cancelled;   }
	        if (value.equals("Arrived")) {
	            return ArrivalStatus.Arrived;   }
	        if (value.equals("SeeAgent")) {
	            return ArrivalStatus.SeeAgent;   }
	        if (value.equals("Delayed")) {
	            return ArrivalStatus.Delayed;   }
	        if (value.equals("Unmapped")) {
	            return ArrivalStatus.Unmapped;   }
	        return null;   }
	};
	/**
	 * Kinds of operational time with codes 0 to 16 in declaration order. ScheduledArrivalTime is
	 * the last real entry at 16, and Unmapped, declared after it, has code -1 but ordinal 17.
	 */
	public enum OpTimeType {
		ActualTouchDownTime(0),
		ActualOnBlockTime(1),
		ActualOffBlockTime(2),
		AirborneTime(3),
		CrewReportTime(4),
		EstimatedTouchDownTime(5),
		EstimatedOnBlockTime(6),
		EstimatedDepartureTime(7),
		EstimatedTakeOffTime(8),
		ForcedTouchDownTime(9),
		ForcedReturnOnBlockTime(10),
		MovementAfterPushBackTime(11),
		NextInformationTime(12),
		ReclearanceTime(13),
		ReturnToRampTime(14),
		ScheduledDepartureTime(15),
		ScheduledArrivalTime(16),
		Unmapped(-1);
		private int code;
		OpTimeType(int code) { this.code = code; }
		public int getCode() { return this.code; }
		/**
		 * Up to eighteen equals calls run before an unknown name falls through to null;
		 * "ScheduledArrivalTime" is the seventeenth check and returns the constant with code 16.
		 */
		public static OpTimeType fromString(String value) {
	        if (value.equals("ActualTouchDownTime")) {
	            return OpTimeType.ActualTouchDownTime;   }
	        if (value.equals("ActualOnBlockTime")) {
	            return OpTimeType.ActualOnBlockTime;   }
	        if (value.equals("ActualOffBlockTime")) {
	            return OpTimeType.ActualOffBlockTime;   }
	        if (value.equals("AirborneTime")) {
	            return OpTimeType.AirborneTime;   }
	        if (value.equals("CrewReportTime")) {
	            return OpTimeType.CrewReportTime;   }
	        if (value.equals("EstimatedTouchDownTime")) {
	            return OpTimeType.EstimatedTouchDownTime;   }
	        if (value.equals("EstimatedOnBlockTime")) {
	            return OpTimeType.EstimatedOnBlockTime;   }
	        if (value.equals("EstimatedDepartureTime")) {
	            return OpTimeType.EstimatedDepartureTime;   }
	        if (value.equals("EstimatedTakeOffTime")) {
	            return OpTimeType.EstimatedTakeOffTime;   }
	        if (value.equals("ForcedTouchDownTime")) {
	            return OpTimeType.ForcedTouchDownTime;   }
	        if (value.equals("ForcedReturnOnBlockTime")) {
	            return OpTimeType.ForcedReturnOnBlockTime;   }
	        if (value.equals("MovementAfterPushBackTime")) {
	            return OpTimeType.MovementAfterPushBackTime;   }
	        if (value.equals("NextInformationTime")) {
	            return OpTimeType.NextInformationTime;   }
	        if (value.equals("ReclearanceTime")) {
	            return OpTimeType.ReclearanceTime;   }
	        if (value.equals("ReturnToRampTime")) {
	            return OpTimeType.ReturnToRampTime;   }
	        if (value.equals("ScheduledDepartureTime")) {
	            return OpTimeType.ScheduledDepartureTime;   }
	        if (value.equals("ScheduledArrivalTime")) {
	            return OpTimeType.ScheduledArrivalTime;   }
	        if (value.equals("Unmapped")) {
	            return OpTimeType.Unmapped;   }
	        return null;   }
	};
	/**
	 * Leg states with codes 0 to 6 and Unmapped at -1. The constant is spelled Canceled here, so
	 * fromString("Cancelled"), which works for DepartureStatus and ArrivalStatus, returns null for
	 * LegStatus.
	 */
	public enum LegStatus {
		Normal(0),
		Closed(1),
		Canceled(2),
		Suspended(3),
		ClosedPending(4),
		BlockAllActivities(5),
		Mishap(6),
		Unmapped(-1);
		private int code;
		LegStatus(int code) { this.code = code; }
		public int getCode() { return this.code; }
		/**
		 * Eight names are recognised, from "Normal" (code 0) through "Mishap" (code 6) to
		 * "Unmapped" (code -1); anything else returns null.
		 */
		public static LegStatus fromString(String value) {
	        if (value.equals("Normal")) {
	            return LegStatus.Normal;   }
	        if (value.equals("Closed")) {
	            return LegStatus.Closed;   }
	        if (value.equals("Canceled")) {
	            return LegStatus.Canceled;   }
	        if (value.equals("Suspended")) {
	            return LegStatus.Suspended;   }
	        if (value.equals("ClosedPending")) {
	            return LegStatus.ClosedPending;   }
	        if (value.equals("BlockAllActivities")) {
	            return LegStatus.BlockAllActivities;   }
	        if (value.equals("Mishap")) {
	            return LegStatus.Mishap;   }
	        if (value.equals("Unmapped")) {
	            return LegStatus.Unmapped;   }
	        return null;   }
	};
	/**
	 * Two states, Ready at 0 and Pending at 1, plus Unmapped at -1.
	 */
	public enum ProcessStatus {
		Ready(0),
		Pending(1),
		Unmapped(-1);
		private int code;
		ProcessStatus(int code) { this.code = code; }
		public int getCode() { return this.code; }
		/**
		 * Only "Ready", "Pending" and "Unmapped" are recognised; any other text returns null.
		 */
		public static ProcessStatus fromString(String value) {
	        if (value.equals("Ready")) {
	            return ProcessStatus.Ready;   }
	        if (value.equals("Pending")) {
	            return ProcessStatus.Pending;   }
	        if (value.equals("Unmapped")) {
	            return ProcessStatus.Unmapped;   }
	        return null;   }
	};
	/**
	 * Codes 0 to 2 follow declaration order. Comparing by getCode puts Unmapped (-1) below
	 * Restricted, whereas compareTo, which uses ordinal, puts Unmapped after Allowed.
	 */
	public enum QueueRestriction {
		Restricted(0),
		AddAllowedOnly(1),
		Allowed(2),
		Unmapped(-1);
		private int code;
		QueueRestriction(int code) { this.code = code; }
		public int getCode() { return this.code; }
		/**
		 * For "Allowed", two comparisons fail before the third returns the constant with code 2.
		 */
		public static QueueRestriction fromString(String value) {
	        if (value.equals("Restricted")) {
	            return QueueRestriction.Restricted;   }
	        if (value.equals("AddAllowedOnly")) {
	            return QueueRestriction.AddAllowedOnly;   }
	        if (value.equals("Allowed")) {
	            return QueueRestriction.Allowed;   }
	        if (value.equals("Unmapped")) {
	            return QueueRestriction.Unmapped;   }
	        return null;   }
	};
	/**
	 * Queue event kinds with codes 0 to 52 and no gaps in declaration order, so getCode equals
	 * ordinal() for every constant except Unmapped, whose ordinal is 53 and code -1. For example
	 * HeldBookings is 15 and CheckedPassengerUpdate is 52.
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
		Unmapped(-1);
		private int code;
		QueueEventType(int code) { this.code = code; }
		public int getCode() { return this.code; }
		/**
		 * Checks the 54 names one by one in declaration order, so "CheckedPassengerUpdate" matches
		 * on the 53rd comparison and an unknown name runs all 54 before null is returned. Matching
		 * is exact and case-sensitive, and a null argument throws NullPointerException.
		 */
		public static QueueEventType fromString(String value) {
	        if (value.equals("Default")) {
	            return QueueEventType.Default;   }
	        if (value.equals("BookingBalanceDue")) {
	            return QueueEventType.BookingBalanceDue;   }
	        if (value.equals("BookingNegativeBalance")) {
	            return QueueEventType.BookingNegativeBalance;   }
	        if (value.equals("BookingCustomerComment")) {
	            return QueueEventType.BookingCustomerComment;   }
	        if (value.equals("DeclinedPaymentInitial")) {
	            return QueueEventType.DeclinedPaymentInitial;   }
	        if (value.equals("DeclinedPaymentChange")) {
	            return QueueEventType.DeclinedPaymentChange;   }
	        if (value.equals("FareOverride")) {
	            return QueueEventType.FareOverride;   }
	        if (value.equals("ScheduleTimeChange")) {
	            return QueueEventType.ScheduleTimeChange;   }
	        if (value.equals("ScheduleTimeChangeMisconnect")) {
	            return QueueEventType.ScheduleTimeChangeMisconnect;   }
	        if (value.equals("ScheduleCancellation")) {
	            return QueueEventType.ScheduleCancellation;   }
	        if (value.equals("FlightDesignatorChange")) {
	            return QueueEventType.FlightDesignatorChange;   }
	        if (value.equals("ReaccommodationMove")) {
	            return QueueEventType.ReaccommodationMove;   }
	        if (value.equals("GDSCancelWithPendingPayment")) {
	            return QueueEventType.GDSCancelWithPendingPayment;   }
	        if (value.equals("InvalidPriceStatusOverride")) {
	            return QueueEventType.InvalidPriceStatusOverride;   }
	        if (value.equals("FareRestrictionOverride")) {
	            return QueueEventType.FareRestrictionOverride;   }
	        if (value.equals("HeldBookings")) {
	            return QueueEventType.HeldBookings;   }
	        if (value.equals("InvalidPriceStatus")) {
	            return QueueEventType.InvalidPriceStatus;   }
	        if (value.equals("Watchlist")) {
	            return QueueEventType.Watchlist;   }
	        if (value.equals("NonFlightServiceFee")) {
	            return QueueEventType.NonFlightServiceFee;   }
	        if (value.equals("NotAllTicketNumbersReceived")) {
	            return QueueEventType.NotAllTicketNumbersReceived;   }
	        if (value.equals("BookingSegmentOversold")) {
	            return QueueEventType.BookingSegmentOversold;   }
	        if (value.equals("ReaccommodationCancel")) {
	            return QueueEventType.ReaccommodationCancel;   }
	        if (value.equals("ExternalSSRAutoConfirmed")) {
	            return QueueEventType.ExternalSSRAutoConfirmed;   }
	        if (value.equals("OpCarrierSegUpdate")) {
	            return QueueEventType.OpCarrierSegUpdate;   }
	        if (value.equals("OpCarrierSSRUpdate")) {
	            return QueueEventType.OpCarrierSSRUpdate;   }
	        if (value.equals("OpCarrierOtherUpdate")) {
	            return QueueEventType.OpCarrierOtherUpdate;   }
	        if (value.equals("NameChangeNotAllowed")) {
	            return QueueEventType.NameChangeNotAllowed;   }
	        if (value.equals("InboundASCNotProcessed")) {
	            return QueueEventType.InboundASCNotProcessed;   }
	        if (value.equals("OpCarrierInformationChange")) {
	            return QueueEventType.OpCarrierInformationChange;   }
	        if (value.equals("BookingComponentUpdate")) {
	            return QueueEventType.BookingComponentUpdate;   }
	        if (value.equals("GroupBookings")) {
	            return QueueEventType.GroupBookings;   }
	        if (value.equals("BankDirectPNROutOfBalance")) {
	            return QueueEventType.BankDirectPNROutOfBalance;   }
	        if (value.equals("NoSeatAssigned")) {
	            return QueueEventType.NoSeatAssigned;   }
	        if (value.equals("SeatNumberChange")) {
	            return QueueEventType.SeatNumberChange;   }
	        if (value.equals("SSRNotSupportedOnNewSeat")) {
	            return QueueEventType.SSRNotSupportedOnNewSeat;   }
	        if (value.equals("FewerSeatPreferencesMetOnNewSeat")) {
	            return QueueEventType.FewerSeatPreferencesMetOnNewSeat;   }
	        if (value.equals("AOSUnableToConfirmCancel")) {
	            return QueueEventType.AOSUnableToConfirmCancel;   }
	        if (value.equals("ETicketIssue")) {
	            return QueueEventType.ETicketIssue;   }
	        if (value.equals("ETicketFollowup")) {
	            return QueueEventType.ETicketFollowup;   }
	        if (value.equals("InvoluntaryFlyAhead")) {
	            return QueueEventType.InvoluntaryFlyAhead;   }
	        if (value.equals("ManualClearanceOnOutage")) {
	            return QueueEventType.ManualClearanceOnOutage;   }
	        if (value.equals("UnbalancedPoints")) {
	            return QueueEventType.UnbalancedPoints;   }
	        if (value.equals("VoluntaryFlightChange")) {
	            return QueueEventType.VoluntaryFlightChange;   }
	        if (value.equals("InvoluntaryFlightChange")) {
	            return QueueEventType.InvoluntaryFlightChange;   }
	        if (value.equals("OpCarrierTimeChange")) {
	            return QueueEventType.OpCarrierTimeChange;   }
	        if (value.equals("OACarrierTimeChange")) {
	            return QueueEventType.OACarrierTimeChange;   }
	        if (value.equals("MustBeSeatGroupViolation")) {
	            return QueueEventType.MustBeSeatGroupViolation;   }
	        if (value.equals("HoldCancellationFailed")) {
	            return QueueEventType.HoldCancellationFailed;   }
	        if (value.equals("ItineraryIntegrity")) {
	            return QueueEventType.ItineraryIntegrity;   }
	        if (value.equals("ScheduleTimeChangeWithDynamicQueueCode")) {
	            return QueueEventType.ScheduleTimeChangeWithDynamicQueueCode;   }
	        if (value.equals("ReaccommodationMoveWithDynamicQueueCode")) {
	            return QueueEventType.ReaccommodationMoveWithDynamicQueueCode;   }
	        if (value.equals("ReducePartyNotProcessed")) {
	            return QueueEventType.ReducePartyNotProcessed;   }
	        if (value.equals("CheckedPassengerUpdate")) {
	            return QueueEventType.CheckedPassengerUpdate;   }
	        if (value.equals("Unmapped")) {
	            return QueueEventType.Unmapped;   }
	        return null;   }
	};
	/**
	 * Free at 0, InProgess at 1 and Unmapped at -1. fromString matches the constant name exactly
	 * as spelled, so "InProgress" returns null and only "InProgess" maps to code 1.
	 */
	public enum BookingQueueCallStatus {
		Free(0),
		InProgess(1),
		Unmapped(-1);
		private int code;
		BookingQueueCallStatus(int code) { this.code = code; }
		public int getCode() { return this.code; }
		public static BookingQueueCallStatus fromString(String value) {
	        if (value.equals("Free")) {
	            return BookingQueueCallStatus.Free;   }
	        if (value.equals("InProgess")) {
	            return BookingQueueCallStatus.InProgess;   }
	        if (value.equals("Unmapped")) {
	            return BookingQueueCallStatus.Unmapped;   }
	        return null;   }
	};
	/**
	 * Voucher states with codes 0 to 3 in declaration order, plus Unmapped at -1.
	 */
	public enum VoucherStatus {
		Available(0),
		Redeemed(1),
		Void(2),
		Expired(3),
		Unmapped(-1);
		private int code;
		VoucherStatus(int code) { this.code = code; }
		public int getCode() { return this.code; }
		/**
		 * For example "Expired" fails three comparisons and then returns Expired, whose getCode is
		 * 3.
		 */
		public static VoucherStatus fromString(String value) {
	        if (value.equals("Available")) {
	            return VoucherStatus.Available;   }
	        if (value.equals("Redeemed")) {
	            return VoucherStatus.Redeemed;   }
	        if (value.equals("Void")) {
	            return VoucherStatus.Void;   }
	        if (value.equals("Expired")) {
	            return VoucherStatus.Expired;   }
	        if (value.equals("Unmapped")) {
	            return VoucherStatus.Unmapped;   }
	        return null;   }
	};
	/**
	 * Voucher kinds with codes 0 to 4. Credit here has code 0 while VoucherTransactionType.Credit
	 * has code 1, so the same name maps to a different number depending on the enum.
	 */
	public enum VoucherType {
		Credit(0),
		SingleUseCredit(1),
		Service(2),
		SingleUse(3),
		MultiUse(4),
		Unmapped(-1);
		private int code;
		VoucherType(int code) { this.code = code; }
		public int getCode() { return this.code; }
		/**
		 * For "MultiUse", four comparisons fail before the fifth returns the constant with code 4.
		 */
		public static VoucherType fromString(String value) {
	        if (value.equals("Credit")) {
	            return VoucherType.Credit;   }
	        if (value.equals("SingleUseCredit")) {
	            return VoucherType.SingleUseCredit;   }
	        if (value.equals("Service")) {
	            return VoucherType.Service;   }
	        if (value.equals("SingleUse")) {
	            return VoucherType.SingleUse;   }
	        if (value.equals("MultiUse")) {
	            return VoucherType.MultiUse;   }
	        if (value.equals("Unmapped")) {
	            return VoucherType.Unmapped;   }
	        return null;   }
	};
	/**
	 * Transaction kinds with codes 0 to 4. Void has the same name and code 2 as
	 * VoucherStatus.Void, but the two are distinct types and never compare equal.
	 */
	public enum VoucherTransactionType {
		Debit(0),
		Credit(1),
		Void(2),
		Reinstate(3),
		Adjustment(4),
		Unmapped(-1);
		private int code;
		VoucherTransactionType(int code) { this.code = code; }
		public int getCode() { return this.code; }
		/**
		 * "Adjustment" matches on the fifth comparison and gives code 4; unrecognised text returns
		 * null.
		 */
		public static VoucherTransactionType fromString(String value) {
	        if (value.equals("Debit")) {
	            return VoucherTransactionType.Debit;   }
	        if (value.equals("Credit")) {
	            return VoucherTransactionType.Credit;   }
	        if (value.equals("Void")) {
	            return VoucherTransactionType.Void;   }
	        if (value.equals("Reinstate")) {
	            return VoucherTransactionType.Reinstate;   }
	        if (value.equals("Adjustment")) {
	            return VoucherTransactionType.Adjustment;   }
	        if (value.equals("Unmapped")) {
	            return VoucherTransactionType.Unmapped;   }
	        return null;   }
	};
	/**
	 * Message states with codes 0 to 4 in declaration order and Unmapped at -1.
	 */
	public enum MessageState {
		New(0),
		Clean(1),
		Modified(2),
		Deleted(3),
		Confirmed(4),
		Unmapped(-1);
		private int code;
		MessageState(int code) { this.code = code; }
		public int getCode() { return this.code; }
		/**
		 * "Confirmed" returns Confirmed with code 4; any other text outside the six names returns
		 * null.
		 */
		public static MessageState fromString(String value) {
	        if (value.equals("New")) {
	            return MessageState.New;   }
	        if (value.equals("Clean")) {
	            return MessageState.Clean;   }
	        if (value.equals("Modified")) {
	            return MessageState.Modified;   }
	        if (value.equals("Deleted")) {
	            return MessageState.Deleted;   }
	        if (value.equals("Confirmed")) {
	            return MessageState.Confirmed;   }
	        if (value.equals("Unmapped")) {
	            return MessageState.Unmapped;   }
	        return null;   }
	};
	/**
	 * Severity levels General 0, Warning 1, Critical 2 and Unmapped -1; ordering by getCode puts
	 * Critical highest and Unmapped lowest.
	 */
	public enum OSISeverity {
		General(0),
		Warning(1),
		Critical(2),
		Unmapped(-1);
		private int code;
		OSISeverity(int code) { this.code = code; }
		public int getCode() { return this.code; }
		/**
		 * Same exact-name lookup as the other enums; a null argument throws NullPointerException
		 * instead of returning null.
		 */
		public static OSISeverity fromString(String value) {
	        if (value.equals("General")) {
	            return OSISeverity.General;   }
	        if (value.equals("Warning")) {
	            return OSISeverity.Warning;   }
	        if (value.equals("Critical")) {
	            return OSISeverity.Critical;   }
	        if (value.equals("Unmapped")) {
	            return OSISeverity.Unmapped;   }
	        return null;   }
	};

}
