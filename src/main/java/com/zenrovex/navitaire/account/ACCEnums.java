/*
 * Groups the enumerations used by the account, voucher and message data. Each enum pairs its
 * constants with a fixed integer code and includes an Unmapped constant coded -1. All of them
 * follow one pattern: a private code set by the constructor, getCode to read it, and fromString to
 * map an exact, case-sensitive constant name back to the constant. fromString returns null for
 * unrecognised text, where valueOf would throw. A null argument throws NullPointerException
 * because equals is called on it.
 */
package com.zenrovex.navitaire.account;

public class ACCEnums {
	
	/**
	 * Codes run 0 to 2 in declaration order, and Unmapped is -1.
	 */
	public enum MessageTransactionState
	{
		Credit(0),
		Debit(1),
		Adjust(2),
		Unmapped(-1);
		
		/**
		 * Code and ordinal differ for Unmapped: its ordinal is 3 but its code is -1. Callers that
		 * need the wire number must use getCode, not ordinal().
		 */
		private int code;
		
		private MessageTransactionState(int c)
		{
			code = c;
		}
		
		public int getCode()
		{
			return code;
		}
		
		/**
		 * Matching is exact, so "Debit" yields Debit, while "debit" or " Debit" yields null.
		 */
		public static MessageTransactionState fromString(String value) { 
			
			if(value.equals("Credit")) return MessageTransactionState.Credit;
			if(value.equals("Debit")) return MessageTransactionState.Debit;
			if(value.equals("Adjust")) return MessageTransactionState.Adjust;
			if(value.equals("Unmapped")) return MessageTransactionState.Unmapped;
	        return null; 
	    }
	}
	
	/**
	 * Codes run 0 to 2, with Unmapped at -1; the codes follow declaration order.
	 */
	public enum OSISeverity
	{
		General(0),
		Warning(1),
		Critical(2),
		Unmapped(-1);
		
		private int code;
		
		private OSISeverity(int c)
		{
			code = c;
		}
		
		public int getCode()
		{
			return code;
		}
		
		/**
		 * "Warning" maps to Warning, code 1, and any other spelling returns null.
		 */
		public static OSISeverity fromString(String value) { 
			
			if(value.equals("General")) return OSISeverity.General;
			if(value.equals("Warning")) return OSISeverity.Warning;
			if(value.equals("Critical")) return OSISeverity.Critical;
			if(value.equals("Unmapped")) return OSISeverity.Unmapped;          
	        return null; 
	    }
	}
	
	/**
	 * Codes run 0 to 18 in declaration order, so SupplementaryAccountCredit has code 18, and
	 * Unmapped is -1.
	 */
	public enum AccountTransactionType
	{
		Default(0),
		PPAccountDebitForPayment(1),
		PPAccountCredit(2),
		CreditAccountDebitForPayment(3),
		CreditAccountLimitAdjustment(4),
		CreditAccountPayment(5),
		CreditAccountCredit(6),
		CreditAccountSpoilage(7),
		CreditNetCommission(8),
		PayableCommissionAmount(9),
		StatementDateAndBalance(10),
		ParentTransfer(11),
		ChildTransfer(12),
		ChildCredit(13),
		ChildDebit(14),
		ChildNetCommissionTransfer(15),
		ParentNetCommissionTransfer(16),
		SupplementaryAccountDebit(17),
		SupplementaryAccountCredit(18),
		Unmapped(-1);
		
		private int code;
		
		private AccountTransactionType(int c)
		{
			code = c;
		}
		
		public int getCode()
		{
			return code;
		}
		
		/**
		 * The comparisons are checked in sequence, so an unknown string costs all twenty
		 * comparisons before null is returned.
		 */
		public static AccountTransactionType fromString(String value) { 
			
			if(value.equals("Default")) return AccountTransactionType.Default;
			if(value.equals("PPAccountDebitForPayment")) return AccountTransactionType.PPAccountDebitForPayment;
			if(value.equals("PPAccountCredit")) return AccountTransactionType.PPAccountCredit;
			if(value.equals("CreditAccountDebitForPayment")) return AccountTransactionType.CreditAccountDebitForPayment;
			if(value.equals("CreditAccountLimitAdjustment")) return AccountTransactionType.CreditAccountLimitAdjustment;
			if(value.equals("CreditAccountPayment")) return AccountTransactionType.CreditAccountPayment;
			if(value.equals("CreditAccountCredit")) return AccountTransactionType.CreditAccountCredit;
			if(value.equals("CreditAccountSpoilage")) return AccountTransactionType.CreditAccountSpoilage;
			if(value.equals("CreditNetCommission")) return AccountTransactionType.CreditNetCommission;
			if(value.equals("PayableCommissionAmount")) return AccountTransactionType.PayableCommissionAmount;
			if(value.equals("StatementDateAndBalance")) return AccountTransactionType.StatementDateAndBalance;
			if(value.equals("ParentTransfer")) return AccountTransactionType.ParentTransfer;
			if(value.equals("ChildTransfer")) return AccountTransactionType.ChildTransfer;
			if(value.equals("ChildCredit")) return AccountTransactionType.ChildCredit;
			if(value.equals("ChildDebit")) return AccountTransactionType.ChildDebit;
			if(value.equals("ChildNetCommissionTransfer")) return AccountTransactionType.ChildNetCommissionTransfer;
			if(value.equals("ParentNetCommissionTransfer")) return AccountTransactionType.ParentNetCommissionTransfer;
			if(value.equals("SupplementaryAccountDebit")) return AccountTransactionType.SupplementaryAccountDebit;
			if(value.equals("SupplementaryAccountCredit")) return AccountTransactionType.SupplementaryAccountCredit;
			if(value.equals("Unmapped")) return AccountTransactionType.Unmapped;
	        return null; 
	    }
	}
	
	/**
	 * Codes run 0 to 3, with Unmapped at -1.
	 */
	public enum AccountStatus
	{
		Default(0),
		Open(1),
		Closed(2),
		AgencyInactive(3),
		Unmapped(-1);
		
		private int code;
		
		private AccountStatus(int c)
		{
			code = c;
		}
		
		public int getCode()
		{
			return code;
		}
		
		/**
		 * "AgencyInactive" maps to code 3, and any other text returns null.
		 */
		public static AccountStatus fromString(String value) { 
			
			if(value.equals("Default")) return AccountStatus.Default;
			if(value.equals("Open")) return AccountStatus.Open;
			if(value.equals("Closed")) return AccountStatus.Closed;
			if(value.equals("AgencyInactive")) return AccountStatus.AgencyInactive;	
			if(value.equals("Unmapped")) return AccountStatus.Unmapped;
	        return null; 
	    }
	}
	
	/**
	 * Codes run 0 to 3, with Unmapped at -1.
	 */
	public enum AccountHolderType
	{
		Default(0),
		Agency(1),
		Customer(2),
		Nobody(3),
		Unmapped(-1);
		
		private int code;
		
		private AccountHolderType(int c)
		{
			code = c;
		}
		
		public int getCode()
		{
			return code;
		}
		
		/**
		 * "Nobody" maps to code 3, and text not listed returns null.
		 */
		public static AccountHolderType fromString(String value) { 
			
			if(value.equals("Default")) return AccountHolderType.Default;
			if(value.equals("Agency")) return AccountHolderType.Agency;
			if(value.equals("Customer")) return AccountHolderType.Customer;
			if(value.equals("Nobody")) return AccountHolderType.Nobody;		
			if(value.equals("Unmapped")) return AccountHolderType.Unmapped;
	        return null; 
	    }
	}
	
	/**
	 * Codes run 0 to 4, with Unmapped at -1. Credit here has code 1, while
	 * MessageTransactionState.Credit has code 0, so a code means something only together with its
	 * enum type.
	 */
	public enum AccountType
	{
		Default(0),
		Credit(1),
		Prepaid(2),
		Dependent(3),
		Supplementary(4),
		Unmapped(-1);
		
		private int code;
		
		private AccountType(int c)
		{
			code = c;
		}
		
		public int getCode()
		{
			return code;
		}
		
		/**
		 * "Supplementary" maps to code 4, and other text returns null.
		 */
		public static AccountType fromString(String value) { 
			
			if(value.equals("Default")) return AccountType.Default;
			if(value.equals("Credit")) return AccountType.Credit;
			if(value.equals("Prepaid")) return AccountType.Prepaid;
			if(value.equals("Dependent")) return AccountType.Dependent;		
			if(value.equals("Supplementary")) return AccountType.Supplementary;	
			if(value.equals("Unmapped")) return AccountType.Unmapped;
	        return null; 
	    }
	}
	
	/**
	 * Codes run 0 to 3, with Unmapped at -1. Void is also a constant of VoucherTransactionType
	 * with a different code.
	 */
	public enum VoucherStatus
	{
		Available(0),
		Redeemed(1),
		Void(2),
		Expired(3),
		Unmapped(-1);
		
		private int code;
		
		private VoucherStatus(int c)
		{
			code = c;
		}
		
		public int getCode()
		{
			return code;
		}
		
		/**
		 * "Expired" maps to code 3, and other text returns null.
		 */
		public static VoucherStatus fromString(String value) { 
			
			if(value.equals("Available")) return VoucherStatus.Available;
			if(value.equals("Redeemed")) return VoucherStatus.Redeemed;
			if(value.equals("Void")) return VoucherStatus.Void;
			if(value.equals("Expired")) return VoucherStatus.Expired;	
			if(value.equals("Unmapped")) return VoucherStatus.Unmapped;
	        return null; 
	    }
	}
	
	/**
	 * Codes run 0 to 4, with Unmapped at -1. Credit has code 0 here but code 1 in AccountType and
	 * VoucherTransactionType.
	 */
	public enum VoucherType
	{
		Credit(0),
		SingleUseCredit(1),
		Service(2),
		SingleUse(3),
		MultiUse(4),
		Unmapped(-1);
		
		private int code;
		
		private VoucherType(int c)
		{
			code = c;
		}
		
		public int getCode()
		{
			return code;
		}
		
		/**
		 * "MultiUse" maps to code 4, and other text returns null.
		 */
		public static VoucherType fromString(String value) { 
			
			if(value.equals("Credit")) return VoucherType.Credit;
			if(value.equals("SingleUseCredit")) return VoucherType.SingleUseCredit;
			if(value.equals("Service")) return VoucherType.Service;
			if(value.equals("SingleUse")) return VoucherType.SingleUse;
			if(value.equals("MultiUse")) return VoucherType.MultiUse;
			if(value.equals("Unmapped")) return VoucherType.Unmapped;
	        return null; 
	    }
	}
	
	/**
	 * Codes run 0 to 4, with Unmapped at -1. Debit is 0 here, whereas
	 * MessageTransactionState.Debit is 1.
	 */
	public enum VoucherTransactionType
	{
		Debit(0),
		Credit(1),
		Void(2),
		Reinstate(3),
		Adjustment(4),
		Unmapped(-1);
		
		private int code;
		
		private VoucherTransactionType(int c)
		{
			code = c;
		}
		
		public int getCode()
		{
			return code;
		}
		
		/**
		 * "Reinstate" maps to code 3, and other text returns null.
		 */
		public static VoucherTransactionType fromString(String value) { 
			
			if(value.equals("Debit")) return VoucherTransactionType.Debit;
			if(value.equals("Credit")) return VoucherTransactionType.Credit;
			if(value.equals("Void")) return VoucherTransactionType.Void;
			if(value.equals("Reinstate")) return VoucherTransactionType.Reinstate;
			if(value.equals("Adjustment")) return VoucherTransactionType.Adjustment;
			if(value.equals("Unmapped")) return VoucherTransactionType.Unmapped;
	        return null; 
	    }
	}
	
	/**
	 * Codes run 0 to 4 in declaration order, with Unmapped at -1.
	 */
	public enum MessageState
	{
		New(0),
		Clean(1),
		Modified(2),
		Deleted(3),
		Confirmed(4),
		Unmapped(-1);
		
		private int code;
		
		private MessageState(int c)
		{
			code = c;
		}
		
		public int getCode()
		{
			return code;
		}
		
		/**
		 * "Confirmed" maps to code 4, and other text or a differently cased name returns null.
		 */
		public static MessageState fromString(String value) { 
			
			if(value.equals("New")) return MessageState.New;
			if(value.equals("Clean")) return MessageState.Clean;
			if(value.equals("Modified")) return MessageState.Modified;
			if(value.equals("Deleted")) return MessageState.Deleted;
			if(value.equals("Confirmed")) return MessageState.Confirmed;
			if(value.equals("Unmapped")) return MessageState.Unmapped;
	        return null; 
	    }
	}
}
