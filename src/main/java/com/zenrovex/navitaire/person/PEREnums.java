/*
 * Nested enums for the person service, each pairing a constant with a fixed integer code and
 * offering a fromString lookup by exact constant name. getCode is the only way from constant to
 * number, and fromString the only way from text to constant; nothing here turns a code back into a
 * constant. Every enum except GetPersonBy ends with an Unmapped constant whose code is -1, below
 * the 0-based run of the others.
 */
package com.zenrovex.navitaire.person;

public class PEREnums {
	/**
	 * The only enum here without an Unmapped member, so its fromString can yield just its two
	 * constants or null.
	 */
	public enum GetPersonBy {
		GetPersonByID(0),
		GetPersonByCustomerNumber(1);
		
		/**
		 * Set once by the constructor and returned by getCode. It is separate from ordinal(), even
		 * where the two happen to agree, as they do for both constants here.
		 */
		private int code;
		GetPersonBy(int code)
		{
			this.code = code;
		}
		
		public int getCode() { return code; }
		
		/**
		 * Compares case-sensitively against each constant name in turn. Other text, such as
		 * "getpersonbyid", returns null rather than throwing. A null argument throws
		 * NullPointerException because equals is called on it.
		 */
		public static GetPersonBy fromString(String text){
			
			return text.equals("GetPersonByID")?GetPersonBy.GetPersonByID:(text.equals("GetPersonByCustomerNumber")?GetPersonBy.GetPersonByCustomerNumber:null);
		}
	};

	public enum OSISeverity {
		General(0),
		Warning(1),
		Critical(2),
		/**
		 * Ordinal 3 but code -1, so code and ordinal cannot be swapped for each other on Unmapped
		 * members.
		 */
		Unmapped(-1);
		
		private int code;
		OSISeverity(int code)
		{
			this.code = code;
		}

		public int getCode() { return code; }
		
		public static OSISeverity fromString(String text){
			
			// "Critical" fails the General and Warning tests, then matches the third one and
			// returns Critical, whose code is 2.
			return text.equals("General")?OSISeverity.General:(text.equals("Warning")?OSISeverity.Warning:(text.equals("Critical")?OSISeverity.Critical:(text.equals("Unmapped")?OSISeverity.Unmapped:null)));
		}
	};

	public enum SearchType {
		StartsWith(0),
		EndsWith(1),
		Contains(2),
		ExactMatch(3),
		Unmapped(-1);
		
		private int code;
		SearchType(int code)
		{
			this.code = code;
		}
		
		public int getCode() { return code; }
		
		public static SearchType fromString(String text){
			
			// Because matching uses the exact constant name, the result for the five names equals
			// SearchType.valueOf(text). Unknown text yields null here, where valueOf would throw
			// IllegalArgumentException.
			return text.equals("StartsWith")?SearchType.StartsWith:(text.equals("EndsWith")?SearchType.EndsWith:(text.equals("Contains")?SearchType.Contains:(text.equals("ExactMatch")?SearchType.ExactMatch:(text.equals("Unmapped")?SearchType.Unmapped:null))));
		}
	};

	public enum NameType {
		True(0),
		Alias(1),
		Variant(2),
		Unmapped(-1);
		
		private int code;
		NameType(int code)
		{
			this.code = code;
		}
		
		public int getCode() { return code; }
		
		public static NameType fromString(String text){
			
			return text.equals("True")?NameType.True:(text.equals("Alias")?NameType.Alias:(text.equals("Variant")?NameType.Variant:(text.equals("Unmapped")?NameType.Unmapped:null)));
		}
	};

	public enum PaymentMethodType {
		PrePaid(0),
		ExternalAccount(1),
		AgencyAccount(2),
		CustomerAccount(3),
		Voucher(4),
		Loyalty(5),
		Unmapped(-1);
		
		private int code;
		PaymentMethodType(int code)
		{
			this.code = code;
		}
		
		public int getCode() { return code; }
		
		public static PaymentMethodType fromString(String text){
			
			// A seven-way chain in declaration order: "Voucher" matches on the fifth test and
			// returns the constant with code 4.
			return text.equals("PrePaid")?PaymentMethodType.PrePaid:(text.equals("ExternalAccount")?PaymentMethodType.ExternalAccount:(text.equals("AgencyAccount")?PaymentMethodType.AgencyAccount:(text.equals("CustomerAccount")?PaymentMethodType.CustomerAccount:(text.equals("Voucher")?PaymentMethodType.Voucher:(text.equals("Loyalty")?PaymentMethodType.Loyalty:(text.equals("Unmapped")?PaymentMethodType.Unmapped:null))))));
		}
	};

	public enum CommentType {
		Default(0),
		Itinerary(1),
		Manifest(2),
		Alert(3),
		Archive(4),
		Unmapped(-1);
		
		private int code;
		CommentType(int code)
		{
			this.code = code;
		}
		
		public int getCode() { return code; }
		
		public static CommentType fromString(String text){
			
			return text.equals("Default")?CommentType.Default:(text.equals("Itinerary")?CommentType.Itinerary:(text.equals("Manifest")?CommentType.Manifest:(text.equals("Alert")?CommentType.Alert:(text.equals("Archive")?CommentType.Archive:(text.equals("Unmapped")?CommentType.Unmapped:null)))));
		}
	};

	public enum NotificationPreference {
		None(0),
		Promotional(1),
		Unmapped(-1);
		
		private int code;
		NotificationPreference(int code)
		{
			this.code = code;
		}
		
		public int getCode() { return code; }
		
		public static NotificationPreference fromString(String text){
			
			return text.equals("None")?NotificationPreference.None:(text.equals("Promotional")?NotificationPreference.Promotional:(text.equals("Unmapped")?NotificationPreference.Unmapped:null));
		}
	};

	public enum Gender {
		Male(0),
		Female(1),
		Unmapped(-1);
		
		private int code;
		Gender (int code)
		{
			this.code = code;
		}
		
		public int getCode() { return code; }
		
		public static Gender fromString(String text){
			
			return text.equals("Male")?Gender.Male:(text.equals("Female")?Gender.Female:(text.equals("Unmapped")?Gender.Unmapped:null));
		}
	};

	public enum PersonStatus {
		Active(0),
		Terminated(1),
		Suspended(2),
		Unmapped(-1);
		
		private int code;
		PersonStatus(int code)
		{
			this.code = code;
		}
		
		public int getCode() { return code; }
		
		public static PersonStatus fromString(String text){
			
			return text.equals("Active")?PersonStatus.Active:(text.equals("Terminated")?PersonStatus.Terminated:(text.equals("Suspended")?PersonStatus.Suspended:(text.equals("Unmapped")?PersonStatus.Unmapped:null)));
		}
	};

	public enum PersonType {
		None(0),
		Customer(1),
		Agent(2),
		Unmapped(-1);
		
		private int code;
		PersonType(int code)
		{
			this.code = code;
		}
		
		public int getCode() { return code; }
		
		public static PersonType fromString(String text){
			
			return text.equals("None")?PersonType.None:(text.equals("Customer")?PersonType.Customer:(text.equals("Agent")?PersonType.Agent:(text.equals("Unmapped")?PersonType.Unmapped:null)));
		}
	};

	public enum VoucherStatus {
		Available(0),
		Redeemed(1),
		Void(2),
		Expired(3),
		Unmapped(-1);
		
		private int code;
		VoucherStatus(int code)
		{
			this.code = code;
		}
		
		public int getCode() { return code; }
		
		public static VoucherStatus fromString(String text){
			
			return text.equals("Available")?VoucherStatus.Available:(text.equals("Redeemed")?VoucherStatus.Redeemed:(text.equals("Void")?VoucherStatus.Void:(text.equals("Expired")?VoucherStatus.Expired:(text.equals("Unmapped")?VoucherStatus.Unmapped:null))));
		}
	};

	public enum VoucherType {
		Credit(0),
		SingleUseCredit(1),
		Service(2),
		SingleUse(3),
		MultiUse(4),
		Unmapped(-1);
		
		private int code;
		VoucherType(int code)
		{
			this.code = code;
		}
		
		public int getCode() { return code; }
		
		public static VoucherType fromString(String text){
			
			return text.equals("Credit")?VoucherType.Credit:(text.equals("SingleUseCredit")?VoucherType.SingleUseCredit:(text.equals("Service")?VoucherType.Service:(text.equals("SingleUse")?VoucherType.SingleUse:(text.equals("MultiUse")?VoucherType.MultiUse:(text.equals("Unmapped")?VoucherType.Unmapped:null)))));
		}
	};

	public enum VoucherTransactionType {
		Debit(0),
		Credit(1),
		Void(2),
		Reinstate(3),
		Adjustment(4),
		Unmapped(-1);
		
		private int code;
		VoucherTransactionType(int code)
		{
			this.code = code;
		}
		
		public int getCode() { return code; }
		
		public static VoucherTransactionType fromString(String text){
			
			// Names such as "Credit" and "Void" occur in several enums, and each fromString
			// resolves only to its own constants. The same text "Credit" gives VoucherType.Credit
			// (code 0) here in VoucherType, but VoucherTransactionType.Credit (code 1) in this
			// lookup.
			return text.equals("Debit")?VoucherTransactionType.Debit:(text.equals("Credit")?VoucherTransactionType.Credit:(text.equals("Void")?VoucherTransactionType.Void:(text.equals("Reinstate")?VoucherTransactionType.Reinstate:(text.equals("Adjustment")?VoucherTransactionType.Adjustment:(text.equals("Unmapped")?VoucherTransactionType.Unmapped:null)))));
		}
	};

	public enum MessageState {
		New(0),
		Clean(1),
		Modified(2),
		Deleted(3),
		Confirmed(4),
		Unmapped(-1);
		
		private int code;
		MessageState(int code)
		{
			this.code = code;
		}
		
		public int getCode() { return code; }
		
		public static MessageState fromString(String text){
			
			// Unmatched text is recognised only after all six comparisons fail, and then null is
			// returned.
			return text.equals("New")?MessageState.New:(text.equals("Clean")?MessageState.Clean:(text.equals("Modified")?MessageState.Modified:(text.equals("Deleted")?MessageState.Deleted:(text.equals("Confirmed")?MessageState.Confirmed:(text.equals("Unmapped")?MessageState.Unmapped:null)))));
		}
	};

}
