/*
 * Splits one booking's boarding passes into an outbound group and an inbound group, each a
 * BookingSectorBoardingPasses. A pass goes to the outbound group only when its sector is exactly
 * "Outbound"; any other non-null value, including a different letter case, goes to the inbound
 * group. The constructor places the first pass and addBookingBoardingPass adds later ones,
 * creating a group when the first pass for that sector arrives.
 */
package com.selmera.mconcierge.models;

public class BookingBoardingPasses {

    /**
     * Each group stays null until a pass for that sector has been added.
     */
    private BookingSectorBoardingPasses outboundBoardingPasses;
    private BookingSectorBoardingPasses inboundBoardingPasses;

    /**
     * On a new instance both groups are null, so the first pass starts a new group for its sector;
     * a pass whose getSector returns null throws NullPointerException.
     */
    public BookingBoardingPasses( BoardingPass bookingBoardingPass ) {
        // String.equals is case-sensitive, so "outbound" or "OUTBOUND" would go to the inbound
        // group.
        if( bookingBoardingPass.getSector().equals( "Outbound" ) ) {
            if( outboundBoardingPasses == null ) {
                this.outboundBoardingPasses = new BookingSectorBoardingPasses( bookingBoardingPass );
            } else {
                BookingSectorBoardingPasses tempSectorBookingBoardingPasses = outboundBoardingPasses;
                tempSectorBookingBoardingPasses.addBoardingPass( bookingBoardingPass );
                this.outboundBoardingPasses = tempSectorBookingBoardingPasses;
            }
        } else {
            if( inboundBoardingPasses == null ) {
                this.inboundBoardingPasses = new BookingSectorBoardingPasses( bookingBoardingPass );
            } else {
                BookingSectorBoardingPasses tempSectorBookingBoardingPasses = outboundBoardingPasses;
                tempSectorBookingBoardingPasses.addBoardingPass( bookingBoardingPass );
                this.inboundBoardingPasses = tempSectorBookingBoardingPasses;
            }
        }
    }

    /**
     * Appends the pass to the existing group for its sector, or creates that group when none
     * exists yet; as in the constructor, a null sector throws.
     */
    public void addBookingBoardingPass( BoardingPass bookingBoardingPass ) {
        if( bookingBoardingPass.getSector().equals( "Outbound" ) ) {
            if( outboundBoardingPasses == null ) {
                this.outboundBoardingPasses = new BookingSectorBoardingPasses( bookingBoardingPass );
            } else {
                BookingSectorBoardingPasses tempSectorBookingBoardingPasses = outboundBoardingPasses;
                tempSectorBookingBoardingPasses.addBoardingPass( bookingBoardingPass );
                this.outboundBoardingPasses = tempSectorBookingBoardingPasses;
            }
        } else {
            // Any sector other than "Outbound" ends up here, so a new sector name would be grouped
            // with the inbound passes.
            if( inboundBoardingPasses == null ) {
                this.inboundBoardingPasses = new BookingSectorBoardingPasses( bookingBoardingPass );
            } else {
                BookingSectorBoardingPasses tempSectorBookingBoardingPasses = inboundBoardingPasses;
                tempSectorBookingBoardingPasses.addBoardingPass( bookingBoardingPass );
                this.inboundBoardingPasses = tempSectorBookingBoardingPasses;
            }
        }
    }

    /**
     * Returns null when no outbound pass has been added.
     */
    public BookingSectorBoardingPasses getOutboundBoardingPasses() {
        return outboundBoardingPasses;
    }

    /**
     * Returns null when no inbound pass has been added.
     */
    public BookingSectorBoardingPasses getInboundBoardingPasses() {
        return inboundBoardingPasses;
    }
}
