/*
 * Records one SSR code with its BigDecimal amount and the passenger number it applies to; all
 * three are set only in the constructor and have no setters.
 */
package com.selmera.mconcierge.models;

import java.math.BigDecimal;

public class SSR {

    private String ssrCode;
    private BigDecimal amount;
    private int passengerNumber;

    public SSR(String ssrCode, BigDecimal amount, int passengerNumber){
        this.ssrCode = ssrCode;
        this.amount = amount;
        this.passengerNumber = passengerNumber;
    }

    public String getSsrCode() {
        return ssrCode;
    }


    public BigDecimal getAmount() {
        return amount;
    }

    public int getPassengerNumber(){
        return passengerNumber;
    }
}
