/*
 * Robolectric tests of the flight tracker, each reaching it through the splash, the open screen,
 * the guest offers and the navigation menu. Lookups by flight number use tab_2 and the find
 * button; lookups by airport tap an airport code and then the ARRIVALS and DEPARTURES tabs. The
 * checks rely on the back end's timetable, where ZB101 leaves LGW at 06:30 and reaches ALC at
 * 09:55, and ZB102 goes back at 10:50 and lands at 12:20. Three tests rotate the activity while a
 * request is out and expect the app to end on its offers screen.
 */
package com.selmera.mconcierge;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.selmera.mconcierge.fragments.FlightTrackerByAirportResultsFragment;
import com.selmera.mconcierge.fragments.FlightTrackerFlightDetailsFragment;
import com.selmera.mconcierge.fragments.FlightTrackerFragment;
import com.selmera.mconcierge.fragments.OffersFragment;
import com.selmera.mconcierge.fragments.OpenFragment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The flight tracker by flight number and by airport: from SplashActivity against the stand-in's live flights. */
@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Shared start for the tests; the final settle lets the tracker screen finish loading before a
     * tab or an airport is tapped.
     */
    private AppRun tracker() {
        AppRun run = AppRun.start().splash().waitFor(OpenFragment.class);
        run.click(R.id.btn_continue_as_guest).waitFor(OffersFragment.class);
        return run.click(R.id.action_navigation).settle().click(app.getString(R.string.nav_item_flight_tracker))
                .waitFor(FlightTrackerFragment.class).settle();
    }

    private AppRun byFlight(String number) {
        // The number is typed straight into the EditText on tab_2, and the search is not waited on
        // here, so the caller chooses what to wait for.
        AppRun run = tracker().click(R.id.tab_2);
        ((EditText) run.view(R.id.flight_number_text)).setText(number);
        return run.click(R.id.btn_find_flight);
    }

    @Test
    public void flightNumberShowsTodaysTimesAndDetails() {
        AppRun run = byFlight("ZB 101").waitFor(FlightTrackerFlightDetailsFragment.class).settle();
        // The spaced form "ZB 101" is shown as "ZB101", so the lookup accepts the number with a
        // space.
        assertTrue(run.texts().toString(), run.texts().containsAll(Arrays.asList("Flight ZB101", "LGW", "06:30", "ALC", "09:55")));
        // Tomorrow (now plus 86400000 ms) is formatted as weekday, day, month and year in the
        // default locale, matching the date the tab is expected to show.
        String tomorrow = new SimpleDateFormat("EEE, dd MMM yyyy").format(new Date(System.currentTimeMillis() + 86400000L));
        // The same 06:30 departure must appear for tomorrow too.
        run.click("TOMORROW").waitUntil(() -> run.texts().contains(tomorrow) && run.texts().contains("06:30"));
    }

    @Test
    public void emptyOrUnknownNumberGetsTheMessage() {
        // Three inputs are tried in turn: an empty number and "  7" get the invalid-number
        // message, and the unknown ZB999 gets the no-flights message.
        AppRun run = byFlight("");
        run.waitUntil(() -> run.texts().contains(app.getString(R.string.invalid_flight_number_error)));
        // Dismisses the dialog before the next number is typed.
        run.click(R.id.btn_positive);
        ((EditText) run.view(R.id.flight_number_text)).setText("  7");
        run.click(R.id.btn_find_flight);
        run.waitUntil(() -> run.texts().contains(app.getString(R.string.invalid_flight_number_error)));
        run.click(R.id.btn_positive);
        ((EditText) run.view(R.id.flight_number_text)).setText("ZB999");
        run.click(R.id.btn_find_flight);
        run.waitUntil(() -> run.texts().contains(app.getString(R.string.no_available_flights_for_flight_number_error)));
    }

    @Test
    public void airportArrivalsListOpensDetails() {
        AppRun run = tracker().click("ALC").waitFor(FlightTrackerByAirportResultsFragment.class).settle();
        assertTrue(run.texts().toString(), run.texts().containsAll(Arrays.asList("Alicante", "ZB101", "London Gatwick", "09:55")));
        // The same airport's departures must list ZB102 at 10:50.
        run.click("DEPARTURES").settle();
        assertTrue(run.texts().toString(), run.texts().containsAll(Arrays.asList("ZB102", "10:50")));
        run.click("ZB102").waitFor(FlightTrackerFlightDetailsFragment.class).settle();
        assertTrue(run.texts().toString(), run.texts().containsAll(Arrays.asList("Flight ZB102", "ALC", "10:50", "LGW", "12:20")));
    }

    /** Each tab switch loads the list again; one tap on a flight still opens one details screen, so back shows the list. */
    @Test
    public void afterSwitchingTabsOneTapOpensTheDetailsOnce() {
        AppRun run = tracker().click("ALC").waitFor(FlightTrackerByAirportResultsFragment.class).settle();
        run.click("DEPARTURES").settle().click("ARRIVALS").settle();
        run.click("ZB101").waitFor(FlightTrackerFlightDetailsFragment.class).settle();
        run.activity().onBackPressed();
        run.waitFor(FlightTrackerByAirportResultsFragment.class).settle();
        assertTrue(run.texts().toString(), run.texts().contains("ZB101"));
    }

    /** Taps the button and turns the phone before the reply comes; the app comes back on its offers screen. */
    private void turnThePhoneAfter(AppRun run, int button) {
        // Clicks the view directly and recreates the activity straight after, with no settling in
        // between.
        run.view(button).performClick();
        run.activity().recreate();
        run.waitFor(OffersFragment.class).settle();
    }

    @Test
    public void turningThePhoneWhileAFlightIsLookedUpKeepsTheAppRunning() {
        AppRun run = tracker().click(R.id.tab_2);
        ((EditText) run.view(R.id.flight_number_text)).setText("ZB 101");
        turnThePhoneAfter(run, R.id.btn_find_flight);
    }

    @Test
    public void turningThePhoneWhileTomorrowsFlightIsFetchedKeepsTheAppRunning() {
        AppRun run = byFlight("ZB 101").waitFor(FlightTrackerFlightDetailsFragment.class).settle();
        turnThePhoneAfter(run, R.id.tab_2);
    }

    @Test
    public void turningThePhoneWhileAnAirportsFlightsFailKeepsTheAppRunning() {
        AppRun run = tracker().click("ALC").waitFor(FlightTrackerByAirportResultsFragment.class).settle();
        // With the back end stopped, the tab's request fails during the rotation; the back end is
        // started again in finally for the other tests.
        standin.Backend.stop();
        try {
            turnThePhoneAfter(run, R.id.tab_2);
        } finally {
            standin.Backend.start();
        }
    }
}
