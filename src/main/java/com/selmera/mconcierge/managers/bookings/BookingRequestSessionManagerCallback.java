/*
 * Receives the outcome of a signature request: either a usable signature or a timeout.
 */
package com.selmera.mconcierge.managers.bookings;

public interface BookingRequestSessionManagerCallback {
    void getSignature(String signature);
    void sessionTimeout();
}
