/*
 * Holds one passenger's baggage choices. A bags string and a list of sports-equipment entries are
 * kept for the outbound leg and, on return trips, for the inbound leg. The constructor used
 * decides which toString variant makes sense.
 */
package com.selmera.mconcierge.models;

import java.util.ArrayList;

public class Baggage {

	/**
	 * The fields are protected so that subclasses can read and set them directly.
	 */
	protected int passengerUserId;
	protected String bagsOutbound;
	protected String bagsInbound;
	protected ArrayList<String> sportsEquipmentOutbound;
	protected ArrayList<String> sportsEquipmentInbound;

	/**
	 * Return-trip form, which fills both legs. The lists are kept by reference, so later changes
	 * by the caller show up here.
	 */
	public Baggage(int passengerUserId, String bagsOutbound, String bagsInbound, ArrayList<String> sportsEquipmentOutbound, ArrayList<String> sportsEquipmentInbound) {
		this.passengerUserId = passengerUserId;
		this.bagsOutbound = bagsOutbound;
		this.bagsInbound = bagsInbound;
		this.sportsEquipmentOutbound = sportsEquipmentOutbound;
		this.sportsEquipmentInbound = sportsEquipmentInbound;
	}

	/**
	 * One-way form, which leaves bagsInbound and sportsEquipmentInbound null, so their getters
	 * return null.
	 */
	public Baggage(int passengerUserId, String bagsOutbound, ArrayList<String> sportsEquipmentOutbound) {
		this.passengerUserId = passengerUserId;
		this.bagsOutbound = bagsOutbound;
		this.sportsEquipmentOutbound = sportsEquipmentOutbound;
	}

	public int getPassengerUserId() {
		return passengerUserId;
	}

	public String getBagsOutbound() {
		return bagsOutbound;
	}

	public String getBagsInbound() {
		return bagsInbound;
	}

	public ArrayList<String> getSportsEquipmentOutbound() {
		return sportsEquipmentOutbound;
	}

	public ArrayList<String> getSportsEquipmentInbound() {
		return sportsEquipmentInbound;
	}

	/**
	 * Prints both legs and is meant for objects built with the return-trip constructor.
	 */
	public String toStringReturn() {
		return "Baggage{" +
				"passengerUserId=" + passengerUserId +
				", bagsOutbound=" + bagsOutbound +
				", bagsInbound=" + bagsInbound +
				", sportsEquipmentOutbound=" + sportsEquipmentOutbound +
				", sportsEquipmentInbound=" + sportsEquipmentInbound +
				'}';
	}

	/**
	 * Prints only the outbound leg, matching the one-way constructor.
	 */
	public String toStringOneWay() {
		return "Baggage{" +
				"passengerUserId=" + passengerUserId +
				", bagsOutbound=" + bagsOutbound +
				", sportsEquipmentOutbound=" + sportsEquipmentOutbound +
				'}';
	}

}
