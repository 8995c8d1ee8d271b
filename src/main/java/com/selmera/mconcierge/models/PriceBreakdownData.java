/*
 * Holds a booking's overall BigDecimal total alongside separate outbound and inbound BookingPrice
 * values, set only through the constructor; nothing here checks that the two parts add up to the
 * total.
 */
package com.selmera.mconcierge.models;

import java.math.BigDecimal;

public class PriceBreakdownData {

    private BigDecimal total;
    private BookingPrice outboundTotal;
    private BookingPrice inboundTotal;

    public PriceBreakdownData(BigDecimal total, BookingPrice outboundTotal, BookingPrice inboundTotal) {
        this.total = total;
        this.outboundTotal = outboundTotal;
        this.inboundTotal = inboundTotal;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public BookingPrice getOutboundTotal() {
        return outboundTotal;
    }

    public BookingPrice getInboundTotal() {
        return inboundTotal;
    }

}
