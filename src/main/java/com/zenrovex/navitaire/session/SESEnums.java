/*
 * Holds two enums whose constants each carry a fixed integer code, plus a lookup from the exact
 * constant name back to the constant.
 */
package com.zenrovex.navitaire.session;

/**
 * Wrapper class containing Enums
 */
public class SESEnums {
	/**
	 * The system types
	 */
	public enum SystemType {
		/**
		 * Codes follow declaration order from 0 to 12, and Unmapped is set apart at -1.
		 */
		Default(0), WinRez(1), FareManager(2), ScheduleManager(3), WinManager(4), ConsoleRez(5), WebRez(
				6), WebServicesAPI(7), WebServicesESC(8), InternalService(9), WebReporting(
				10), TaxAndFeeManager(11), DCS(12), Unmapped(-1);

		/**
		 * Returns the assigned code, which differs from ordinal for Unmapped: ordinal 13, code -1.
		 */
		public int getCode() {
			return code;
		}

		private int code;

		private SystemType(int code) {
			this.code = code;
		}

		/**
		 * Matches the exact, case-sensitive constant name and returns null for any other text,
		 * where valueOf would throw instead.
		 */
		static public SystemType fromString(String strName) {
			SystemType str = null;
			if (strName.equals("Default")) {
				str = SystemType.Default;
			} else if (strName.equals("WinRez")) {
				str = SystemType.WinRez;
			} else if (strName.equals("FareManager")) {
				str = SystemType.FareManager;
			} else if (strName.equals("ScheduleManager")) {
				str = SystemType.ScheduleManager;
			} else if (strName.equals("WinManager")) {
				str = SystemType.WinManager;
			} else if (strName.equals("ConsoleRez")) {
				str = SystemType.ConsoleRez;
			} else if (strName.equals("WebRez")) {
				str = SystemType.WebRez;
			} else if (strName.equals("WebServicesAPI")) {
				str = SystemType.WebServicesAPI;
			} else if (strName.equals("WebServicesESC")) {
				str = SystemType.WebServicesESC;
			} else if (strName.equals("InternalService")) {
				str = SystemType.InternalService;
			} else if (strName.equals("WebReporting")) {
				str = SystemType.WebReporting;
			} else if (strName.equals("TaxAndFeeManager")) {
				str = SystemType.TaxAndFeeManager;
			} else if (strName.equals("DCS")) {
				str = SystemType.DCS;
			} else if (strName.equals("Unmapped")) {
				str = SystemType.Unmapped;
			}
			return str;
		}
	}

	/**
	 * Indicates the type of channel
	 */
	public enum ChannelType {
		/**
		 * Codes 0 to 4 follow declaration order, and Unmapped is -1 although its ordinal is 5.
		 */
		Default(0), Direct(1), Web(2), GDS(3), API(4), Unmapped(-1);

		public int getCode() {
			return code;
		}

		private int code;

		private ChannelType(int code) {
			this.code = code;
		}

		/**
		 * Same rule as the system-type lookup: an exact name match, or null for anything else.
		 */
		static public ChannelType fromString(String strName) {
			ChannelType str = null;
			if (strName.equals("Default")) {
				str = ChannelType.Default;
			} else if (strName.equals("Direct")) {
				str = ChannelType.Direct;
			} else if (strName.equals("Web")) {
				str = ChannelType.Web;
			} else if (strName.equals("GDS")) {
				str = ChannelType.GDS;
			} else if (strName.equals("API")) {
				str = ChannelType.API;
			} else if (strName.equals("Unmapped")) {
				str = ChannelType.Unmapped;
			}
			return str;
		}
	}
}
