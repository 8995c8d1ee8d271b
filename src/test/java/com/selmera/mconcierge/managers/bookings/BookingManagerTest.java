/*
 * Robolectric tests that call BookingManager's asynchronous methods directly, each call with a
 * fresh Outcome that records the callback and then waits for it. The booking test runs search,
 * sell, passenger update, contact update and commit in that order on the single manager instance.
 * The manager keeps the availability answer, the outbound journey and the booking from step to
 * step, and the test then reads the booking back by its record locator. The session test plants a
 * signature the back end never issued and checks the error text. The back end is started once for
 * the class.
 */
package com.selmera.mconcierge.managers.bookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.selmera.mconcierge.AppRun;
import com.selmera.mconcierge.database.models.User;
import com.selmera.mconcierge.managers.bookings.navitaire.NavitaireManager;
import com.selmera.mconcierge.models.AlertDialogCountryListItem;
import com.zenrovex.navitaire.booking.BKGArrayOfJourneyDateMarket;
import com.zenrovex.navitaire.booking.BKGArrayOfJourneySortKey;
import com.zenrovex.navitaire.booking.BKGArrayOfPaxPriceType;
import com.zenrovex.navitaire.booking.BKGArrayOfstring;
import com.zenrovex.navitaire.booking.BKGAvailabilityRequest;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGBookingServiceCharge;
import com.zenrovex.navitaire.booking.BKGEnums;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGJourneyDateMarket;
import com.zenrovex.navitaire.booking.BKGOperationResult;
import com.zenrovex.navitaire.booking.BKGPaxPriceType;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Backend;

/**
 * BookingManager as the app calls it, against the Navitaire stand-in (stubs/standin/Navitaire.java): a search,
 * sell, passenger and contact update and commit give a booking that a new session finds by its record locator;
 * a signature the reservation system does not know comes back as the session fault.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Records the one outcome of a BookingManager call. */
    private static final class Outcome implements BookingManager.BookingManagerCallbackWithData {
        boolean success;
        BKGOperationResult result;
        String error;
        boolean timeout;

        @Override
        public void Success() {
            success = true;
        }

        @Override
        public void SuccessWithData(BKGOperationResult r) {
            result = r;
            success = true;
        }

        @Override
        public void Error(String message) {
            // String.valueOf turns a null message into "null", so even a null error ends the wait
            // and is reported.
            error = String.valueOf(message);
        }

        @Override
        public void SessionTimeout() {
            timeout = true;
        }

        /** Runs the main looper until the call has answered; fails on an error unless it is expected. */
        Outcome await(boolean errorExpected) throws InterruptedException {
            // The deadline is AppRun.TIMEOUT_MS from now; the loop stops at the first of success,
            // error, session timeout or the deadline.
            long end = System.currentTimeMillis() + AppRun.TIMEOUT_MS;
            while (!success && error == null && !timeout && System.currentTimeMillis() < end) {
                // Idles the main looper so work posted to it runs, then sleeps 10 ms before
                // checking again.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // With errorExpected, the outcome is returned unchecked for the caller to inspect;
            // otherwise a passed deadline fails as "no success", and so does a session timeout,
            // because it sets neither success nor error.
            if (!errorExpected) {
                assertNull("error", error);
                assertTrue("no success", success);
            }
            return this;
        }
    }

    @BeforeClass
    public static void startBackEnd() {
        // Starts the back end once for every test in the class.
        Backend.start();
    }

    @Test
    public void committedBookingIsFoundByItsRecordLocator() throws Exception {
        BookingManager manager = BookingManager.getInstance();
        NavitaireManager.getInstance().setSig("");
        // Fourteen days ahead keeps the whole search window, from day minus 5 to day plus 5, in
        // the future: 9 to 19 days from today.
        LocalDate day = LocalDate.now().plusDays(14);

        // Search: the daily 06:30 Gatwick - Alicante flight of the timetable, with its fare
        Outcome searched = new Outcome();
        manager.GetAvailabilityRequest(context, searched, availabilityRequest("LGW", "ALC", day));
        searched.await(false);
        BKGJourney flight = null;
        // Walks every market of every schedule and keeps the journey whose first segment leaves at
        // 06:30 UTC on the day; if several match, the last one found wins.
        for (BKGArrayOfJourneyDateMarket markets : manager.getTripAvailabilityResponse().Schedules) {
            for (BKGJourneyDateMarket market : markets) {
                for (BKGJourney journey : market.Journeys) {
                    if (journey.Segments.get(0).STD.equals(date(day, 6, 30))) {
                        flight = journey;
                    }
                }
            }
        }
        assertNotNull("no 06:30 flight on " + day, flight);
        assertEquals("101", flight.Segments.get(0).FlightDesignator.FlightNumber);
        BigDecimal price = BigDecimal.ZERO;
        // Sums the service charges of the first fare's first passenger fare, the single adult's
        // price that must come to 62.99.
        for (BKGBookingServiceCharge c : flight.Segments.get(0).Fares.get(0).PaxFares.get(0).ServiceCharges) {
            price = price.add(c.Amount);
        }
        assertEquals(new BigDecimal("62.99"), price);

        // Booking: sell, name the passenger, give the contact, commit
        manager.setOutboundJourney(flight);
        Outcome sold = new Outcome();
        manager.SellFlights(context, sold);
        sold.await(false);
        assertEquals(1, manager.getBooking().Journeys.size());
        assertEquals(Integer.valueOf(1), manager.getBooking().PaxCount);

        // The one User is passenger index 0 and later also the contact; the date of birth is
        // midnight UTC.
        User passenger = new User("MR", "Tom", "Hill", date(LocalDate.of(1980, 5, 4), 0, 0), "tom.hill@example.com", 1, false);
        manager.addPassengerUser(0, passenger);
        Outcome named = new Outcome();
        manager.UpdatePassengers(context, named);
        named.await(false);
        manager.setContactUser(passenger);
        Outcome contact = new Outcome();
        manager.ModifyContactDetails(context, contact, new AlertDialogCountryListItem("United Kingdom", "GB", "en-GB"));
        contact.await(false);
        Outcome committed = new Outcome();
        manager.CommitBooking(committed, null, null);
        committed.await(false);
        String recordLocator = manager.getBooking().RecordLocator;
        // The record locator must be six upper-case letters or digits, such as ABC123.
        assertTrue("record locator " + recordLocator, recordLocator != null && recordLocator.matches("[A-Z0-9]{6}"));

        // Find a booking: a new agent session finds the stored booking by its record locator
        NavitaireManager.getInstance().setSig("");
        Outcome found = new Outcome();
        manager.GetBookingByBookingReference(context, found, recordLocator);
        found.await(false);
        // Result is cast to BKGBooking and compared with what was sent: flight 101, last name Hill
        // and the contact e-mail.
        BKGBooking booking = (BKGBooking) found.result.Result;
        assertEquals(recordLocator, booking.RecordLocator);
        assertEquals("101", booking.Journeys.get(0).Segments.get(0).FlightDesignator.FlightNumber);
        assertEquals("Hill", booking.Passengers.get(0).Names.get(0).LastName);
        assertEquals("tom.hill@example.com", booking.BookingContacts.get(0).EmailAddress);
    }

    @Test
    public void unknownSignatureGetsTheSessionFault() throws Exception {
        // The signature is one the back end never issued, so the next call must be refused.
        NavitaireManager.getInstance().setSig("no-such-session");
        NavitaireManager.getInstance().setUpdated(new Date());
        Outcome outcome = new Outcome();
        BookingManager.getInstance().GetBookingByState(context, outcome);
        outcome.await(true);
        assertNotNull("no error", outcome.error);
        // Compared in lower case, so the check holds whatever case the fault text uses.
        assertTrue(outcome.error, outcome.error.toLowerCase().contains("session token authentication failure"));
    }

    private static Date date(LocalDate day, int hour, int minute) {
        // Builds instants in UTC, so the 06:30 comparison above does not depend on the machine's
        // time zone.
        return Date.from(day.atTime(hour, minute).toInstant(ZoneOffset.UTC));
    }

    /** One adult, as BookAFlightSearchFragment.generateRequest builds it. */
    private static BKGAvailabilityRequest availabilityRequest(String from, String to, LocalDate day) {
        BKGAvailabilityRequest request = new BKGAvailabilityRequest();
        request.DepartureStation = from;
        request.ArrivalStation = to;
        // The window runs five days either side of the day, for example from 9 to 19 days ahead
        // when the day is 14 days ahead.
        request.BeginDate = date(day.minusDays(5), 0, 0);
        request.EndDate = date(day.plusDays(5), 0, 0);
        request.Dow = BKGEnums.DOW.Daily;
        request.FlightType_2 = BKGEnums.FlightType.All;
        request.CurrencyCode = "GBP";
        request.CarrierCode = "ZB";
        request.MaximumConnectingFlights = 3;
        request.DisplayCurrencyCode = "GBP";
        request.AvailabilityFilter_2 = BKGEnums.AvailabilityFilter.Default;
        request.MinimumFarePrice = BigDecimal.ZERO;
        request.MaximumFarePrice = BigDecimal.ZERO;
        request.SSRCollectionsMode_2 = BKGEnums.SSRCollectionsMode.None;
        request.InboundOutbound_2 = BKGEnums.InboundOutbound.Both;
        request.PaxCount = 1;
        BKGArrayOfstring fareTypes = new BKGArrayOfstring();
        fareTypes.add("R");
        request.FareTypes = fareTypes;
        BKGArrayOfPaxPriceType priceTypes = new BKGArrayOfPaxPriceType();
        BKGPaxPriceType adult = new BKGPaxPriceType();
        adult.PaxType = "ADT";
        priceTypes.add(adult);
        request.PaxPriceTypes = priceTypes;
        BKGArrayOfJourneySortKey sortKeys = new BKGArrayOfJourneySortKey();
        sortKeys.add(BKGEnums.JourneySortKey.EarliestDeparture);
        request.JourneySortKeys = sortKeys;
        // Taxes and fees are requested with the fares, so the service charges summed in the
        // booking test include them.
        request.IncludeTaxesAndFees = true;
        request.IncludeAllotments = false;
        request.FareRuleFilter_2 = BKGEnums.FareRuleFilter.Default;
        request.LoyaltyFilter_2 = BKGEnums.LoyaltyFilter.MonetaryOnly;
        return request;
    }
}
