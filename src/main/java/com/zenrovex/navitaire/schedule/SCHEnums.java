/*
 * Declares the enumerations used by the schedule data types, each pairing its constants with a
 * fixed int code and a fromString that maps an exact constant name back to the constant. Every
 * enum also carries Unmapped with code -1, which fromString returns only for the literal name
 * "Unmapped"; any other unknown name yields null.
 */
package com.zenrovex.navitaire.schedule;

public class SCHEnums {

	public enum PropertyValueType {
		None(0), 
		YesNo(1), 
		Numeric(2), 
		List(3), 
		String(4), 
		SSRPermission(5), 
		/**
		 * getCode returns -1 here although Unmapped's ordinal is 6, so codes and ordinal() must
		 * not be used interchangeably.
		 */
		Unmapped(-1);
		
		private int code;

		PropertyValueType(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}
		
		/**
		 * Matches case-sensitively against constant names: "List" gives List and "list" gives
		 * null; a null argument throws NullPointerException from str.equals, as in every
		 * fromString here.
		 */
		public static PropertyValueType fromString(String str) {
			return str.equals("None") ? None : str.equals("YesNo") ? YesNo : str.equals("Numeric") ? Numeric : str.equals("List") ? List : str.equals("String") ? String : str.equals("SSRPermission") ? SSRPermission : str.equals("Unmapped") ? Unmapped : null;
		}
	}; 
	
	public enum MessageState
	{
		New(0), 
		Clean(1), 
		Modified(2), 
		Deleted(3), 
		Confirmed(4), 
		Unmapped(-1); 
		
		private int code;

		MessageState(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}
		
		public static MessageState fromString(String str) {
			return str.equals("New") ? New : str.equals("Clean") ? Clean : str.equals("Modified") ? Modified : str.equals("Deleted") ? Deleted : str.equals("Confirmed") ? Confirmed : str.equals("Unmapped") ? Unmapped : null;
		}

	}; 
	
	public enum SSRPermission
	{
	   NotPermitted(0),
	   Permitted(1),
	   Unmapped(-1);
	   
	   private int code;

		SSRPermission(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}
		
		public static SSRPermission fromString(String str) {
			return str.equals("NotPermitted") ? NotPermitted : str.equals("Permitted") ? Permitted :str.equals("Unmapped") ? Unmapped : null;
		}
	}; 
	
	/**
	 * Codes other than None and Unmapped are distinct powers of two, so they can be combined as
	 * bits.
	 */
	public enum EquipmentCategory
	{
		None(0),
		JetAircraft(1),
		PistonAircraft(2),
		TurbopropAircraft(4),
		Helicopter(8),
		Surface(16),
		Train(32),
		Bus(64),
		/**
		 * 127 equals 1+2+4+8+16+32+64, the bitwise OR of the seven single-category codes.
		 */
		AllCategories(127),
		Unmapped(-1);
		   
		private int code;

		EquipmentCategory(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}
		
		public static EquipmentCategory fromString(String str) {
			return str.equals("None") ? None : str.equals("JetAircraft") ? JetAircraft : str.equals("PistonAircraft") ? PistonAircraft : str.equals("TurbopropAircraft") ? TurbopropAircraft : str.equals("Helicopter") ? Helicopter : str.equals("Surface") ? Surface : str.equals("Train") ? Train : str.equals("Bus") ? Bus : str.equals("AllCategories") ? AllCategories : str.equals("Unmapped") ? Unmapped : null;
		}
	}; 
	
	public enum SearchCondition
	{
		DontCare(0),
		/**
		 * True and False are enum constants, not booleans; fromString("True") returns
		 * SearchCondition.True while "true" returns null.
		 */
		True(1),
		False(2),
		Unmapped(-1);
		   
		private int code;

		SearchCondition(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}
		
		public static SearchCondition fromString(String str) {
			return str.equals("DontCare") ? DontCare : str.equals("True") ? True : str.equals("False") ? False : str.equals("Unmapped") ? Unmapped : null;
		}

	}; 
	
	public enum BuildAULegStatus
	{
	   Default(0),
	   Normal(1),
	   Suspended(2),
	   BlockAllActivity(3),
	   Unmapped(-1);
	      
	   private int code;

		BuildAULegStatus(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}
		public static BuildAULegStatus fromString(String str)
		{
			return str.equals("Default") ? Default : str.equals("Normal") ? Normal : str.equals("Suspended") ? Suspended : str.equals("BlockAllActivity") ? BlockAllActivity : str.equals("Unmapped") ? Unmapped : null;
		}

	}; 
	
	/**
	 * Codes follow declaration order from 0 to 10, so WeekDay's 6 falls between Friday and
	 * Saturday rather than after the single days.
	 */
	public enum DOW
	{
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
		Unmapped(-1);
		
		private int code;

		DOW(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}
		public static DOW fromString(String str)
		{
			return str.equals("None") ? None : str.equals("Monday") ? Monday : str.equals("Tuesday") ? Tuesday : str.equals("Wednesday") ? Wednesday : str.equals("Thursday") ? Thursday : str.equals("Friday") ? Friday : str.equals("WeekDay") ? WeekDay : str.equals("Saturday") ? Saturday : str.equals("Sunday") ? Sunday : str.equals("WeekEnd") ? WeekEnd : str.equals("Daily") ? Daily : str.equals("Unmapped") ? Unmapped : null;
		}

	}; 
}
