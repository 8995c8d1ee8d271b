package com.selmera.mconcierge.models;

import com.zenrovex.navitaire.booking.BKGArrayOfEquipmentProperty;
import com.zenrovex.navitaire.booking.BKGEnums;

/**
 * Data for one seat on one flight direction, with OutboundFlight telling which leg. The fields are
 * package-private, so code in this package can read or change them without the setters.
 */
public class NavitaireSeatInfo {

	boolean Assignable; // Seat has been assigned to the passenger.
	boolean OutboundFlight;
	BKGEnums.SeatAvailability SeatAvailability;
	String TerminalDisplayCharacter; // Displayed within Seat Map to signify seat assignability approved by airline. Values - (Not Assignable / Seat Not Available, X, $, $$, $$$, +)
	/**
	 * Kept apart from SeatRow and SeatLetter, and nothing here keeps the three consistent.
	 */
	String SeatDesignator;
	Integer SeatGroup; // Corresponds to the Equipment's seat group number as provided by "GetSSRAvailabilityForBookingEx"
	Integer Priority; // Corresponds to the order of which seat selection/holding will occur. The highest number corresponds to an override in seat sorting.
	Integer SeatRow;
	Character SeatLetter;
	BKGArrayOfEquipmentProperty PropertyList; // Array of Seat Properties


	
	
	
	
	/**
	 * Stores every argument as given, with no checks. SeatGroup, Priority, SeatRow and SeatLetter
	 * are boxed and may be null; unboxing a null one to a primitive throws NullPointerException.
	 */
	public NavitaireSeatInfo(boolean assignable, boolean outboundFlight,
			BKGEnums.SeatAvailability seatAvailability, String terminalDisplayCharacter,
			String seatDesignator, Integer seatGroup, Integer priority,
			Integer seatRow, Character seatLetter,
			BKGArrayOfEquipmentProperty propertyList) {
		super();
		Assignable = assignable;
		OutboundFlight = outboundFlight;
		SeatAvailability = seatAvailability;
		TerminalDisplayCharacter = terminalDisplayCharacter;
		SeatDesignator = seatDesignator;
		SeatGroup = seatGroup;
		Priority = priority;
		SeatRow = seatRow;
		SeatLetter = seatLetter;
		PropertyList = propertyList;
	}
	
	
	public boolean isAssignable() {
		return Assignable;
	}
	public void setAssignable(boolean assignable) {
		Assignable = assignable;
	}
	public boolean isOutboundFlight() {
		return OutboundFlight;
	}
	public void setOutboundFlight(boolean outboundFlight) {
		OutboundFlight = outboundFlight;
	}
	public BKGEnums.SeatAvailability getSeatAvailability() {
		return SeatAvailability;
	}
	public void setSeatAvailability(BKGEnums.SeatAvailability seatAvailability) {
		SeatAvailability = seatAvailability;
	}
	public String getTerminalDisplayCharacter() {
		return TerminalDisplayCharacter;
	}
	public void setTerminalDisplayCharacter(String terminalDisplayCharacter) {
		TerminalDisplayCharacter = terminalDisplayCharacter;
	}
	public String getSeatDesignator() {
		return SeatDesignator;
	}
	public void setSeatDesignator(String seatDesignator) {
		SeatDesignator = seatDesignator;
	}
	public Integer getSeatGroup() {
		return SeatGroup;
	}
	public void setSeatGroup(Integer seatGroup) {
		SeatGroup = seatGroup;
	}
	public Integer getPriority() {
		return Priority;
	}
	public void setPriority(Integer priority) {
		Priority = priority;
	}
	public Integer getSeatRow() {
		return SeatRow;
	}
	public void setSeatRow(Integer seatRow) {
		SeatRow = seatRow;
	}
	public Character getSeatLetter() {
		return SeatLetter;
	}
	public void setSeatLetter(Character seatLetter) {
		SeatLetter = seatLetter;
	}
	public BKGArrayOfEquipmentProperty getPropertyList() {
		return PropertyList;
	}
	public void setPropertyList(BKGArrayOfEquipmentProperty propertyList) {
		PropertyList = propertyList;
	}
}
