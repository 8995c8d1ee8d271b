package com.selmera.mconcierge.models;

import java.math.BigDecimal;

/**
 * Stores a fare type and total cost for that fare type (E.g Adult, Child, Infant)
 * */
public class FareData {

    /**
     * No constructor. FareTotal stays null and FareQuantity 0 until the fields are assigned.
     */
    public String FareType;
    public int FareQuantity;
    public BigDecimal FareTotal;
}
