/*
 * Extends Baggage with what a passenger has already paid for: paid bag counts as strings, paid
 * sports-equipment lists, and amounts paid as BigDecimal, with per-item amounts in maps keyed by
 * SSR string. One constructor fills both outbound and inbound sides; the other fills the outbound
 * side only and leaves every inbound field null. Values are read back through getters, and the
 * keyed lookups return null for an SSR with no entry.
 */
package com.selmera.mconcierge.models;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stores details about the baggage, including previously paid for baggage
 * */
public class ManageFlightBaggage extends Baggage {

    private String paidBagsOutbound;
    private String paidBagsInbound;
    private ArrayList<String> paidSportsEquipmentOutbound;
    private ArrayList<String> paidSportsEquipmentInbound;
    private BigDecimal bagsOutAmountPaid;
    private BigDecimal bagsBackAmountPaid;
    /**
     * Keyed by SSR string; the one-argument getters below look up a single amount here.
     */
    private HashMap<String, BigDecimal> sportsOutAmountPaid;
    private HashMap<String, BigDecimal> sportsBackAmountPaid;

    /**
     * Passes the current selections to Baggage and keeps the already-paid data for both
     * directions; no list or map is copied, so the caller's objects are shared.
     */
    public ManageFlightBaggage(int passengerUserId, String numberOfBagsOutbound,
                               String numberOfBagsInbound, ArrayList<String> sportsEquipmentOutbound,
                               ArrayList<String> sportsEquipmentInbound, String paidNumberOfBagsOutbound,
                               BigDecimal numberOfBagsOutAmountPaid, String paidNumberOfBagsInbound,
                               BigDecimal numberOfBagsBackAmountPaid, ArrayList<String> paidSportsEquipmentOutbound,
                               HashMap<String, BigDecimal> sportsOutAmountPaid, ArrayList<String> paidSportsEquipmentInbound, HashMap<String, BigDecimal> sportsBackAmountPaid) {
        super(passengerUserId, numberOfBagsOutbound, numberOfBagsInbound, sportsEquipmentOutbound, sportsEquipmentInbound);
        this.paidBagsOutbound = paidNumberOfBagsOutbound;
        this.bagsOutAmountPaid = numberOfBagsOutAmountPaid;
        this.paidBagsInbound = paidNumberOfBagsInbound;
        this.bagsBackAmountPaid = numberOfBagsBackAmountPaid;
        this.paidSportsEquipmentOutbound = paidSportsEquipmentOutbound;
        this.sportsOutAmountPaid = sportsOutAmountPaid;
        this.paidSportsEquipmentInbound = paidSportsEquipmentInbound;
        this.sportsBackAmountPaid = sportsBackAmountPaid;
    }

    /**
     * Outbound-only form: paidBagsInbound, bagsBackAmountPaid, paidSportsEquipmentInbound and
     * sportsBackAmountPaid stay null, so the inbound getters return null.
     */
    public ManageFlightBaggage(int passengerUserId, String numberOfBagsOutbound,
                               ArrayList<String> sportsEquipmentOutbound, String paidNumberOfBagsOutbound,
                               BigDecimal numberOfBagsOutAmountPaid, ArrayList<String> paidSportsEquipmentOutbound,
                               HashMap<String, BigDecimal> sportsOutAmountPaid) {
        super(passengerUserId, numberOfBagsOutbound, sportsEquipmentOutbound);
        this.paidBagsOutbound = paidNumberOfBagsOutbound;
        this.bagsOutAmountPaid = numberOfBagsOutAmountPaid;
        this.paidSportsEquipmentOutbound = paidSportsEquipmentOutbound;
        this.sportsOutAmountPaid = sportsOutAmountPaid;
    }

    public String getPaidBagsOutbound() {
        return paidBagsOutbound;
    }

    public ArrayList<String> getPaidSportsEquipmentInbound() {
        return paidSportsEquipmentInbound;
    }

    public ArrayList<String> getPaidSportsEquipmentOutbound() {
        return paidSportsEquipmentOutbound;
    }

    public String getPaidBagsInbound() {
        return paidBagsInbound;
    }

    public BigDecimal getBagsOutAmountPaid() {
        return bagsOutAmountPaid;
    }

    public BigDecimal getBagsBackAmountPaid() {
        return bagsBackAmountPaid;
    }

    public HashMap<String, BigDecimal> getSportsOutAmountPaid() {
        return sportsOutAmountPaid;
    }

    public HashMap<String, BigDecimal> getSportsBackAmountPaid() {
        return sportsBackAmountPaid;
    }

    /**
     * Returns null both when SSR is absent and when it maps to null, so a caller cannot tell the
     * two apart; the map itself must not be null.
     */
    public BigDecimal getSportsOutAmountPaid(String SSR) {
        return sportsOutAmountPaid.containsKey(SSR) ? sportsOutAmountPaid.get(SSR) : null;
    }

    /**
     * Same lookup on the inbound map; on an object from the outbound-only constructor that map is
     * null, so this call throws NullPointerException.
     */
    public BigDecimal getSportsBackAmountPaid(String SSR) {
        return sportsBackAmountPaid.containsKey(SSR) ? sportsBackAmountPaid.get(SSR) : null;
    }
}
