/*
 * Holds a passenger number, a fee number, a net amount as BigDecimal and a currency code, all
 * fixed at construction and read back through getters. Nothing here checks or combines the values.
 */
package com.selmera.mconcierge.models;

import java.math.BigDecimal;

/**
 * Stores the fee to be overridden
 */
public class FeeToOverride {

    private int passengerNumber;
    private int feeNumber;
    /**
     * BigDecimal keeps the amount exact; its currency is carried separately in currencyCode.
     */
    private BigDecimal netAmount;
    private String currencyCode;

    public FeeToOverride(int passengerNumber, int feeNumber, BigDecimal netAmount, String currencyCode) {
        this.passengerNumber = passengerNumber;
        this.feeNumber = feeNumber;
        this.netAmount = netAmount;
        this.currencyCode = currencyCode;
    }

    public int getPassengerNumber() {
        return passengerNumber;
    }

    public int getFeeNumber() {
        return feeNumber;
    }

    public BigDecimal getNetAmount() {
        return netAmount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

}
