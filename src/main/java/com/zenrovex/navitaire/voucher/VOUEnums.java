/*
 * Seven enums, each pairing constant names with integer codes that run 0, 1, 2 and so on, plus an
 * Unmapped constant coded -1. Each enum offers two lookups: getCode gives the number stored by the
 * constructor, and fromString turns a name back into a constant. fromString matches names exactly
 * and case-sensitively and returns null for anything it does not recognise.
 */
package com.zenrovex.navitaire.voucher;

public class VOUEnums
{		
	public enum VoucherStatus
	{
		Available(0), 
		Redeemed(1), 
		Void(2), 
		Expired(3), 	
		/**
		 * Unmapped's -1 sits outside the 0-based range of the other codes, and fromString returns
		 * it only for the exact text "Unmapped"; unknown text gives null, not Unmapped.
		 */
		Unmapped(-1); 
		
		/**
		 * Set once by the constructor and never changed, so each constant keeps the code it was
		 * declared with.
		 */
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
         * Tests each name in declaration order with String.equals, so "Redeemed" gives Redeemed
         * while "redeemed" or " Redeemed" give null. Callers must check for null, and must not
         * pass null, because calling equals on a null value throws NullPointerException.
         */
        public static VoucherStatus fromString(String value) 
        { 
           return 
        		   value.equals("Available") ? VoucherStatus.Available : 
        		   value.equals("Redeemed") ? VoucherStatus.Redeemed : 
        		   value.equals("Void") ? VoucherStatus.Void :
        		   value.equals("Expired") ? VoucherStatus.Expired : 
        		   value.equals("Unmapped") ? VoucherStatus.Unmapped : null;
        }
	}
			
	public enum VoucherType
	{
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

		public int getCode() 
		{
			return code;
		}
	    
        /**
         * Follows the same chain as VoucherStatus.fromString but checks six names; "MultiUse"
         * gives MultiUse with code 4.
         */
        public static VoucherType fromString(String value) 
        { 
           return 
        		   value.equals("Credit") ? VoucherType.Credit : 
        		   value.equals("SingleUseCredit") ? VoucherType.SingleUseCredit : 
        		   value.equals("Service") ? VoucherType.Service :
        		   value.equals("SingleUse") ? VoucherType.SingleUse : 
        		   value.equals("MultiUse") ? VoucherType.MultiUse : 
        		   value.equals("Unmapped") ? VoucherType.Unmapped : null;
        }
	}
	
	
	public enum VoucherTransactionType
	{
		Debit(0),
		/**
		 * This Credit is separate from VoucherType.Credit and has code 1 rather than 0, so a code
		 * means something only together with its enum.
		 */
		Credit(1),
		/**
		 * Void is also a VoucherStatus constant, with the same code 2 but a separate type, so the
		 * two cannot be swapped for each other.
		 */
		Void(2),
		Reinstate(3),
		Adjustment(4),
		Unmapped(-1); 
		
		private int code;

		VoucherTransactionType(int code) 
		{
			this.code = code;	
		}

		public int getCode() 
		{
			return code;
		}
	    
        public static VoucherTransactionType fromString(String value) 
        { 
           return 
        		   value.equals("Debit") ? VoucherTransactionType.Debit : 
        		   value.equals("Credit") ? VoucherTransactionType.Credit : 
        		   value.equals("Void") ? VoucherTransactionType.Void :
        		   value.equals("Reinstate") ? VoucherTransactionType.Reinstate : 
        		   value.equals("Adjustment") ? VoucherTransactionType.Adjustment : 
        		   value.equals("Unmapped") ? VoucherTransactionType.Unmapped : null;
        }
	}
	
	
	public enum MessageState
	{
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

		public int getCode() 
		{
			return code;
		}
	    
        public static MessageState fromString(String value) 
        { 
           return 
        		   value.equals("New") ? MessageState.New : 
        		   value.equals("Clean") ? MessageState.Clean : 
        		   value.equals("Modified") ? MessageState.Modified :
        		   value.equals("Deleted") ? MessageState.Deleted : 
        		   value.equals("Confirmed") ? MessageState.Confirmed :
        		   value.equals("Unmapped") ? MessageState.Unmapped : null;
        }
	}
	
	
	public enum VoucherNameRestriction
	{
		/**
		 * Code 0 here stands for the constant named None and is a real value, unlike the -1 used
		 * by Unmapped.
		 */
		None(0),
		MustBePassenger(1),
		MustBePassengerOrContact(2),
		Unmapped(-1); 
		
		private int code;

		VoucherNameRestriction(int code) 
		{
			this.code = code;	
		}

		public int getCode() 
		{
			return code;
		}
	    
        public static VoucherNameRestriction fromString(String value) 
        { 
           return 
        		   value.equals("None") ? VoucherNameRestriction.None : 
        		   value.equals("MustBePassenger") ? VoucherNameRestriction.MustBePassenger : 
        		   value.equals("MustBePassengerOrContact") ? VoucherNameRestriction.MustBePassengerOrContact :
        		   value.equals("Unmapped") ? VoucherNameRestriction.Unmapped : null;
        }
	}
	
	
	public enum OSISeverity
	{
		General(0),
		Warning(1),
		Critical(2),
		Unmapped(-1); 
		
		private int code;

		OSISeverity(int code) 
		{
			this.code = code;	
		}

		public int getCode() 
		{
			return code;
		}
	    
        public static OSISeverity fromString(String value) 
        { 
           return 
        		   value.equals("General") ? OSISeverity.General : 
        		   value.equals("Warning") ? OSISeverity.Warning : 
        		   value.equals("Critical") ? OSISeverity.Critical :
        		   value.equals("Unmapped") ? OSISeverity.Unmapped : null;
        }
	}
	
	
	public enum SearchType
	{
		/**
		 * The match mode's code follows declaration order, so ExactMatch is 3; inserting a
		 * constant mid-list would mean renumbering the later ones by hand.
		 */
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

		public int getCode() 
		{
			return code;
		}
	    
        public static SearchType fromString(String value) 
        { 
           return 
        		   value.equals("StartsWith") ? SearchType.StartsWith : 
        		   value.equals("EndsWith") ? SearchType.EndsWith : 
        		   value.equals("Contains") ? SearchType.Contains :
        		   value.equals("ExactMatch") ? SearchType.ExactMatch :
        		   value.equals("Unmapped") ? SearchType.Unmapped : null;
        }
	}
}
