/*
 * Robolectric tests that drive the app from its splash screen through flight search, passenger,
 * seat, contact and payment screens by tapping and filling real views, then check what the screens
 * show and what the back end recorded. Every test builds on shared helpers in a fixed order: start
 * reaches the search form, chooseFrom, form and search fill it, then selectFlight, passenger,
 * seat, contact and card move screen by screen, and confirmation reads the booking reference. The
 * back end's state is read and changed only by reflection through get and setPaid, because its
 * classes come from the back end's own class loader. The paid flag is static state shared by all
 * tests, so it is reset after each one.
 */
package com.selmera.mconcierge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.provider.CalendarContract;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.selmera.mconcierge.adapters.SeatRecyclerViewAdapter;
import com.selmera.mconcierge.database.handlers.BookingDBHandler;
import com.selmera.mconcierge.fragments.BookAFlightFlyingFromFragment;
import com.selmera.mconcierge.fragments.BookAFlightFlyingToFragment;
import com.selmera.mconcierge.fragments.BookAFlightSearchFragment;
import com.selmera.mconcierge.fragments.BookAFlightSelectDatesFragment;
import com.selmera.mconcierge.fragments.BookAFlightSelectFlightFragment;
import com.selmera.mconcierge.fragments.ContactDetailsFragment;
import com.selmera.mconcierge.fragments.LoginFragment;
import com.selmera.mconcierge.fragments.OffersFragment;
import com.selmera.mconcierge.fragments.OpenFragment;
import com.selmera.mconcierge.fragments.PassengerDetailsFragment;
import com.selmera.mconcierge.fragments.PayPalFragment;
import com.selmera.mconcierge.fragments.PaymentConfirmationFragment;
import com.selmera.mconcierge.fragments.PaymentFragment;
import com.selmera.mconcierge.fragments.SelectSeatsFragment;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.models.CalendarItem;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGSegment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Flight search, booking (by card and by PayPal) and the calendar, from SplashActivity through the app's screens
 * against the stand-ins. A screen tall enough to show the seat map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BookFlightTest {

    /**
     * The Robolectric application: the source of the resource strings that the tests wait for, and
     * the target of the permission grants made before each run.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The paid flag lives in a static field of the back end's state class and outlives a test, so
     * without this reset a test that paid would make the next test's payments succeed too.
     */
    @After
    public void unpaid() {
        setPaid(false);
    }

    @Test
    public void searchListsTheScheduledFlights() {
        // A week from today, then the next Wednesday, so the date always falls inside the schedule
        // the search page lists.
        LocalDate day = nextWeek(DayOfWeek.WEDNESDAY);
        // start leaves the run on the search form with Gatwick's neighbourhood as the device
        // location.
        AppRun run = start();
        // the departure from all airports, through the search box
        run.click(R.id.hint_choose_a_destination1).waitFor(BookAFlightFlyingFromFragment.class).settle();
        ((EditText) run.view(R.id.search_text)).setText("Manch");
        run.settle().click(airportRow(run, "MAN")).waitFor(BookAFlightSearchFragment.class);
        // One way (back is null), one adult; waitFor then settle so the flight pager's lists are
        // filled before flightsOn reads them.
        search(run, "ALC", day, null, 1).waitFor(BookAFlightSelectFlightFragment.class).settle();
        // flightsOn keeps only the rows whose departure falls on this day and drops repeats, so
        // exactly one Manchester departure is expected.
        assertEquals(List.of("06:10 MAN-ALC"), flightsOn(run, day));
    }

    @Test
    public void searchWithoutFlightsShowsTheMessage() {
        AppRun run = start();
        // Gatwick is picked first so the form is complete before the departure is swapped.
        chooseFrom(run, "LGW");
        // form fills the destination, dates and passengers but does not tap FIND FLIGHTS.
        form(run, "ALC", nextWeek(DayOfWeek.MONDAY), null, 1);
        // the departure changed afterwards to one with no flights to Alicante
        chooseFrom(run, "GLA");
        // The message is waited for rather than asserted, since the search answers asynchronously.
        run.click(R.id.btn_find_flights).waitUntil(() -> run.texts().contains(app.getString(R.string.no_available_flights)));
        // With no flights the app must stay on the search form instead of moving to the flight
        // list.
        assertTrue(run.fragment() instanceof BookAFlightSearchFragment);
    }

    @Test
    public void returnTabAfterOneWayAndAnAirportPickerShowsTheReturnDate() {
        AppRun run = start();
        // One way hides the return date prompt; opening the airport picker and coming back must
        // not leave it hidden once the return tab is chosen.
        run.click(R.id.one_way_tab).settle();
        chooseFrom(run, "LGW");
        run.settle().click(R.id.return_tab).settle();
        // isShown also requires every parent to be visible, so the check fails if any container of
        // the second date prompt is still hidden.
        assertTrue(run.view(R.id.hint_choose_a_date2).isShown());
    }

    @Test
    public void emptyPassengerNameGetsTheFormMessage() {
        LocalDate day = nextWeek(DayOfWeek.MONDAY);
        AppRun run = start();
        chooseFrom(run, "LGW");
        // One adult on the Monday 06:30 Gatwick to Alicante flight, the same path most tests below
        // take.
        search(run, "ALC", day, null, 1).waitFor(BookAFlightSelectFlightFragment.class).settle();
        selectFlight(run, day, "06:30");
        run.waitFor(PassengerDetailsFragment.class).settle();
        // An empty first name with a title and last name set triggers the form check.
        passenger(run, "Mr", "", "Smith");
        // The message is matched by its resource string, so the check follows the app's wording.
        run.click(R.id.btn_continue).waitUntil(() -> run.texts().contains(app.getString(R.string.check_title_firstname_lastname_fields)));
        assertTrue(run.fragment() instanceof PassengerDetailsFragment);
    }

    @Test
    public void infantTurningTwoBeforeTheFlightGetsTheDateOfBirthChoice() {
        // atTheInfantDetails leaves the run on the infant's form with one adult already filled in.
        AppRun run = atTheInfantDetails();
        ((EditText) run.fragment().getView().findViewById(R.id.firstname_text)).setText("Lily");
        ((EditText) run.fragment().getView().findViewById(R.id.lastname_text)).setText("Jones");
        // under two today, two on the day of the flight: the stand-in refuses the infant
        LocalDate born = LocalDate.now().minusYears(2).plusDays(1);
        run.click(R.id.dob).settle();
        // turn, not plain setValue, so the picker listener narrows the month and day wheels as a
        // real swipe would; without it the day wheel could keep a range that rejects the chosen
        // day.
        turn((NumberPicker) run.view(R.id.dob_year), born.getYear());
        turn((NumberPicker) run.view(R.id.dob_month), born.getMonthValue());
        turn((NumberPicker) run.view(R.id.dob_day), born.getDayOfMonth());
        run.click(R.id.confirm_button).settle();
        // The field shows day and month padded to two digits and a four-digit year, so day 5 of
        // month 3 reads "05/03/" followed by the year.
        assertEquals(String.format("%02d/%02d/%d", born.getDayOfMonth(), born.getMonthValue(), born.getYear()),
                ((TextView) run.view(R.id.dob)).getText().toString());
        // The date is accepted by the picker but refused when the form is sent, and the user stays
        // on the infant's details.
        run.click(R.id.btn_continue).waitUntil(() -> run.texts().contains(app.getString(R.string.invalid_infant_dob)));
        assertTrue(run.fragment() instanceof PassengerDetailsFragment);
    }

    @Test
    public void cardBookingForTwoReachesTheConfirmation() {
        LocalDate day = nextWeek(DayOfWeek.MONDAY);
        AppRun run = start();
        chooseFrom(run, "LGW");
        // Two adults: form taps the adult plus button once.
        search(run, "ALC", day, null, 2).waitFor(BookAFlightSelectFlightFragment.class).settle();
        selectFlight(run, day, "06:30");
        run.waitFor(PassengerDetailsFragment.class).settle();
        passenger(run, "Mr", "John", "Smith");
        // The medium bag for the outbound flight and skis from the sports section, both for the
        // first passenger; they come back below as that passenger's two SSR codes.
        run.click(R.id.out_medium).click(R.id.sports_clickable_title).settle().click(R.id.ski_container).settle();
        // "Adult 2" heads the second passenger's form, showing the first form was accepted.
        run.click(R.id.btn_continue).waitUntil(() -> run.texts().contains("Adult 2")).settle();
        passenger(run, "Mrs", "Jane", "Smith");
        run.click(R.id.btn_continue).waitFor(SelectSeatsFragment.class).settle();
        // Yes to choosing seats; a seat-row letter appearing means the seat map has been drawn.
        run.click(app.getString(R.string.yes)).waitUntil(() -> run.texts().contains("A")).settle();
        // The seat key dialog lists the seat prices; both amounts must appear before it is closed.
        run.click(R.id.action_seat_key).waitUntil(() -> run.texts().containsAll(List.of("£6.99", "£14.99")));
        run.click(R.id.btn_close);
        // 5C for John, then Next passenger moves the map to Jane.
        seat(run, "5C");
        run.click(R.id.btn_next_passenger).waitUntil(() -> run.texts().contains("Jane Smith")).settle();
        seat(run, "5D");
        run.click(R.id.btn_next_passenger).waitFor(ContactDetailsFragment.class).settle();
        contact(run, "john.smith@example.com", "");
        run.click(R.id.btn_continue).waitFor(PaymentFragment.class).settle();
        // The debit card tab, then the terms are accepted before the card form is filled.
        run.click(R.id.debit_card_tab).click(R.id.btn_confirm_t_and_c);
        // An empty card number must be rejected with the card number message and no call to pay.
        card(run, "");
        run.waitUntil(() -> run.texts().contains(app.getString(R.string.invalid_card_number_error)));
        run.click(R.id.btn_positive);
        // The progress dialog is read straight from the fragment's field: a dialog still showing
        // after the error is dismissed would block the form.
        Dialog spinner = ((BaseFragment) run.fragment()).mProgressDialog;
        assertFalse("the spinner stays over the form", spinner != null && spinner.isShowing());
        // With the paid flag still false the back end refuses the payment and the app shows that
        // error.
        card(run, "4111111111111111");
        run.waitUntil(() -> run.texts().contains(app.getString(R.string.na01_error)));
        run.click(R.id.btn_positive);
        // paid, by a euro card: the DCC offer is declined and the payment added in pounds
        setPaid(true);
        // This card is declined first and then paid, giving the two payments checked below.
        card(run, "4000000000000002");
        String pnr = confirmation(run);

        // The booking is looked up in the back end's map by the reference the confirmation screen
        // shows.
        Object booking = booking(pnr);
        assertNotNull("the stand-in has no booking " + pnr, booking);
        List<String> payments = new ArrayList<>();
        // Each payment is turned into "status currency" so the order and both fields are checked
        // together.
        for (Object payment : (List<?>) get(booking, "payments")) {
            payments.add(get(payment, "status") + " " + get(payment, "currency"));
        }
        // Declined first, then approved, both in pounds.
        assertEquals(List.of("Declined GBP", "Approved GBP"), payments);
        // The first segment of the first journey holds the seats and SSRs.
        Object segment = ((List<?>) get(((List<?>) get(booking, "journeys")).get(0), "segments")).get(0);
        // Seats are keyed by passenger number: 0 is John, 1 is Jane.
        assertEquals(Map.of(0, "5C", 1, "5D"), get(segment, "seats"));
        List<String> ssrs = new ArrayList<>();
        for (Object ssr : (List<?>) get(segment, "ssrs")) {
            ssrs.add(get(ssr, "passengerNumber") + " " + get(ssr, "code"));
        }
        // Both codes belong to passenger 0, the one given the bag and the skis.
        assertEquals(List.of("0 1B26", "0 SKIS"), ssrs);
        // The queue entry is added after the confirmation appears, so it is polled rather than
        // asserted once.
        run.waitUntil(() -> ((List<?>) get(booking, "queues")).contains("ITPAYC"));
        // The app's local database also holds the booking, under the same reference.
        assertEquals(pnr, BookingDBHandler.getInstance(app).getAllBookings().get(0).getBookingReference());
    }

    @Test
    public void aSeatOnAFiveAcrossAircraftCanBeChosen() {
        LocalDate day = nextWeek(DayOfWeek.MONDAY);
        AppRun run = start();
        // seatLetters returns the letters it replaces, so the layout can be restored afterwards.
        String had = StandInBooking.seatLetters("A321", "ABCDE");
        try {
            chooseFrom(run, "LGW");
            search(run, "ALC", day, null, 1).waitFor(BookAFlightSelectFlightFragment.class).settle();
            selectFlight(run, day, "06:30");
            run.waitFor(PassengerDetailsFragment.class).settle();
            passenger(run, "Mr", "John", "Smith");
            run.click(R.id.btn_continue).waitFor(SelectSeatsFragment.class).settle();
            run.click(app.getString(R.string.yes)).waitUntil(() -> run.texts().contains("A")).settle();
            // 5E exists only with the letters A to E, so tapping it shows the five-across map was
            // drawn from those letters.
            seat(run, "5E");
            run.click(R.id.btn_next_passenger).waitFor(ContactDetailsFragment.class);
        } finally {
            // Restored in finally so a failure here does not leave the other tests on a
            // five-across map.
            StandInBooking.seatLetters("A321", had);
        }
    }

    @Test
    public void payPalBookingReachesTheConfirmation() {
        LocalDate out = nextWeek(DayOfWeek.TUESDAY);
        AppRun run = start();
        chooseFrom(run, "LGW");
        // A return a week later and one infant, then the search is started by hand because form
        // does not tap FIND FLIGHTS.
        form(run, "PMI", out, out.plusDays(7), 1).click(R.id.btn_infant_plus).click(R.id.btn_find_flights);
        run.waitFor(BookAFlightSelectFlightFragment.class).settle();
        selectFlight(run, out, "07:15");
        // After the outbound pick the same screen reloads for the return day; the wait ends only
        // once that fragment is resumed and has flights for the return date.
        run.waitUntil(() -> run.fragment() instanceof BookAFlightSelectFlightFragment && run.fragment().isResumed()
                && !flightsOn(run, out.plusDays(7)).isEmpty()).settle();
        selectFlight(run, out.plusDays(7), "11:20");
        run.waitFor(PassengerDetailsFragment.class).settle();
        passenger(run, "Ms", "Anna", "Jones");
        run.click(R.id.btn_continue).waitUntil(() -> run.texts().contains("Infant 1")).settle();
        ((EditText) run.fragment().getView().findViewById(R.id.firstname_text)).setText("Lily");
        ((EditText) run.fragment().getView().findViewById(R.id.lastname_text)).setText("Jones");
        // Six months old, with the day set to 1, so the infant is under two on both flights.
        LocalDate born = LocalDate.now().minusMonths(6);
        run.click(R.id.dob).settle();
        ((NumberPicker) run.view(R.id.dob_year)).setValue(born.getYear());
        ((NumberPicker) run.view(R.id.dob_month)).setValue(born.getMonthValue());
        ((NumberPicker) run.view(R.id.dob_day)).setValue(1);
        run.click(R.id.confirm_button).settle();
        run.click(R.id.btn_continue).waitFor(SelectSeatsFragment.class).settle();
        // No to seats goes straight to the contact form.
        run.click(app.getString(R.string.no)).waitFor(ContactDetailsFragment.class).settle();
        // an account is made on the way
        contact(run, "anna.jones@example.com", "secret123");
        run.click(R.id.btn_continue).waitFor(PaymentFragment.class).settle();

        // The PayPal path has its own terms button and checkout button.
        run.click(R.id.paypal_tab).click(R.id.btn_confirm_t_and_c_paypal).click(R.id.btn_checkout_with_paypal);
        run.waitFor(PayPalFragment.class);
        WebView page = (WebView) run.view(R.id.webview);
        // Paid before the payer approves, so the capture that follows succeeds.
        setPaid(true);
        // The web view never loads the page itself; payNow follows the approve link and its
        // redirects, and the final URL is handed to the app's WebViewClient as if the page had
        // navigated there.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, payNow(shadowOf(page).getLastLoadedUrl()));
        String pnr = confirmation(run);

        Object booking = booking(pnr);
        assertEquals("Approved", get(((List<?>) get(booking, "payments")).get(0), "status"));
        // The PayPal transaction id is written into the booking's comments.
        assertTrue(((List<?>) get(booking, "comments")).toString().contains("PayPal TransactionID"));
        List<?> journeys = (List<?>) get(booking, "journeys");
        // Outbound and return are two journeys, and each first segment must carry the infant's
        // INFT code first.
        assertEquals(2, journeys.size());
        for (Object journey : journeys) {
            assertEquals("INFT", get(((List<?>) get(((List<?>) get(journey, "segments")).get(0), "ssrs")).get(0), "code"));
        }
        Object customer = customer("anna.jones@example.com");
        // The account made from the contact form is linked to the booking when its customer number
        // reaches the first contact, which happens asynchronously.
        run.waitUntil(() -> get(customer, "customerNumber").equals(get(((List<?>) get(booking, "contacts")).get(0), "customerNumber")));
        // captured: queued as a paid booking
        run.waitUntil(() -> ((List<?>) get(booking, "queues")).contains("ITPAYC"));
    }

    @Test
    public void loggedInCustomerBookingForSomeoneElseGetsTheConfirmationQueued() throws Exception {
        LocalDate day = nextWeek(DayOfWeek.MONDAY);
        // nanoTime makes the address unique, so repeated runs never meet an account already in the
        // customers map.
        String email = "ann" + System.nanoTime() + "@example.com";
        // AppRun.start is used directly because start would also tap Book a flight, while this
        // test logs in first.
        AppRun run = AppRun.start();
        // The customer must be created through the back end's class loader; a class of the same
        // name from the test's loader would be a different type.
        Object ann = standin.Backend.stateClass().getClassLoader().loadClass("standin.State$Customer").getConstructor().newInstance();
        // Pairs of public field name and value; the customer number is 3000000000 plus nanoTime
        // modulo 1000000000, so for a remainder of 123456789 it is "3123456789", always ten
        // digits.
        String[] fields = {"email", email, "password", "secret1", "title", "MRS", "firstName", "Ann", "lastName", "Smith",
                "customerNumber", String.valueOf(3000000000L + System.nanoTime() % 1000000000L)};
        // Steps by two, so fields[i] is a name and fields[i + 1] its value.
        for (int i = 0; i < fields.length; i += 2) {
            ann.getClass().getField(fields[i]).set(ann, fields[i + 1]);
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> customers = (Map<String, Object>) get(standin.Backend.stateClass(), "customers");
        // Putting the customer straight into the back end's map lets the app log in without
        // registering.
        customers.put(email, ann);
        // Location only; calendar access is not needed on this path.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        run.splash().waitFor(OpenFragment.class).click(R.id.btn_login).waitFor(LoginFragment.class);
        ((EditText) run.view(R.id.email_text)).setText(email);
        ((EditText) run.view(R.id.password_text)).setText("secret1");
        // A new account has no bookings, and the app says so after logging in.
        run.click(R.id.btn_login).waitUntil(() -> run.texts().contains(app.getString(R.string.no_bookings_associated_with_account)));
        run.click(app.getString(R.string.got_it)).waitFor(OffersFragment.class).settle();
        // Through the navigation menu, since the logged-in user lands on the offers screen instead
        // of the start screen.
        run.click(R.id.action_navigation).settle().click(app.getString(R.string.nav_item_book_a_flight))
                .waitFor(BookAFlightSearchFragment.class).settle();
        chooseFrom(run, "LGW");
        search(run, "ALC", day, null, 1).waitFor(BookAFlightSelectFlightFragment.class).settle();
        selectFlight(run, day, "06:30");
        run.waitFor(PassengerDetailsFragment.class).settle();
        passenger(run, "Mr", "Tom", "Brown");
        run.click(R.id.btn_continue).waitFor(SelectSeatsFragment.class).settle();
        run.click(app.getString(R.string.no)).waitFor(ContactDetailsFragment.class).settle();
        // Ann, the contact, gives Tom's e-mail address: the account link finds neither on the booking
        contact(run, "tom.brown@example.com", "");
        run.click(R.id.btn_continue).waitFor(PaymentFragment.class).settle();
        run.click(R.id.credit_card_tab).click(R.id.btn_confirm_t_and_c);
        setPaid(true);
        card(run, "5555555555554444");
        String pnr = confirmation(run);
        // Only the paid queue entry is checked: the booking must reach it even though its contact
        // address belongs to no account.
        run.waitUntil(() -> ((List<?>) get(booking(pnr), "queues")).contains("ITPAYC"));
    }

    @Test
    public void payPalDeclinedInTheWebViewGoesBackToThePayment() {
        // Tom Brown, one way, no seats, a guest contact, left on the payment screen.
        AppRun run = oneWayToPayment("ALC", nextWeek(DayOfWeek.MONDAY), "06:30", "Tom", "Brown");
        run.click(R.id.paypal_tab);
        // the selected tab's name is in the view highlightTab recolours
        assertEquals("PayPal", ((TextView) run.view(R.id.paypal_tag_text)).getText().toString());
        run.click(R.id.btn_confirm_t_and_c_paypal).click(R.id.btn_checkout_with_paypal).waitFor(PayPalFragment.class);
        WebView page = (WebView) run.view(R.id.webview);
        // unpaid: the stand-in declines
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, payNow(shadowOf(page).getLastLoadedUrl()));
        String message = app.getString(R.string.default_try_again_error);
        // Got it dismisses the error and returns from the web view.
        run.waitUntil(() -> run.texts().contains(message)).click(app.getString(R.string.got_it));
        run.waitFor(PaymentFragment.class).settle();
        // The message must have gone with the dialog once the payment screen is back.
        assertFalse(run.texts().contains(message));
    }

    @Test
    public void confirmationAddsTheFlightToTheCalendar() {
        LocalDate day = nextWeek(DayOfWeek.THURSDAY);
        // The Thursday 08:05 flight to Faro; its departure time is compared with the event's start
        // below.
        AppRun run = oneWayToPayment("FAO", day, "08:05", "Ali", "Khan");
        run.click(R.id.credit_card_tab).click(R.id.btn_confirm_t_and_c);
        setPaid(true);
        card(run, "5555555555554444");
        String pnr = confirmation(run);

        // run.outside collects the intents the app sends out of itself; the calendar insert is the
        // last one.
        run.click(R.id.btn_add_to_calendar).waitUntil(() -> !run.outside.isEmpty());
        Intent event = run.outside.get(run.outside.size() - 1);
        assertEquals(Intent.ACTION_INSERT, event.getAction());
        // The event title is the app's own string with the booking reference filled in.
        assertEquals(app.getString(R.string.calendar_event_title, pnr), event.getStringExtra(CalendarContract.Events.TITLE));
        // The expected start is the flight's 08:05 on that day, read as UTC and in epoch
        // milliseconds; 0 is returned when the extra is missing.
        assertEquals(day.atTime(8, 5).toInstant(ZoneOffset.UTC).toEpochMilli(),
                event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
    }

    @Test
    public void returnEarlierInTheSameMonthAYearOnCanBeChosen() {
        // Out on the 15th of next month, back on the 1st of that month a year later, so the return
        // falls on an earlier day of the same month number.
        LocalDate out = LocalDate.now().plusMonths(1).withDayOfMonth(15), back = out.plusYears(1).withDayOfMonth(1);
        AppRun run = start();
        chooseFrom(run, "LGW");
        form(run, "ALC", out, back, 1);
        // The return date is expected on the form in the UK long format, such as a weekday name,
        // day, full month name and year; describe supplies the screen for the failure message.
        assertTrue(run.describe(), run.texts().contains(DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", Locale.UK).format(back)));
    }

    @Test
    public void infantBirthDateOpensOnItsYearAndStaysWhenConfirmedAgain() {
        // The same path as the infant age test, stopping on the infant's form.
        AppRun run = atTheInfantDetails();
        LocalDate born = LocalDate.now().minusMonths(6);
        run.click(R.id.dob).settle();
        ((NumberPicker) run.view(R.id.dob_year)).setValue(born.getYear());
        ((NumberPicker) run.view(R.id.dob_month)).setValue(born.getMonthValue());
        ((NumberPicker) run.view(R.id.dob_day)).setValue(1);
        run.click(R.id.confirm_button).settle();
        // The text shown after the first confirm, compared after the picker is reopened and
        // confirmed unchanged.
        String chosen = ((TextView) run.view(R.id.dob)).getText().toString();
        run.click(R.id.dob).settle();
        // Reopening must put the year wheel on the chosen year, not on a default.
        assertEquals(born.getYear(), ((NumberPicker) run.view(R.id.dob_year)).getValue());
        run.click(R.id.confirm_button).settle();
        assertEquals(chosen, ((TextView) run.view(R.id.dob)).getText().toString());
    }

    @Test
    public void draggingBackOntoDaysWithoutFlightsReturnsToTheFlyingDay() {
        // Glasgow to Palma flies on Thursdays only: of the eleven days in the strip, the middle one alone has flights
        LocalDate day = nextWeek(DayOfWeek.THURSDAY);
        AppRun run = start();
        chooseFrom(run, "GLA");
        // Glasgow to Palma on a Thursday; the pager opens on the searched day.
        search(run, "PMI", day, null, 1).waitFor(BookAFlightSelectFlightFragment.class).settle();
        ViewPager pager = (ViewPager) run.view(R.id.flight_pager);
        // The listener is added after the pager has opened, so the list holds only pages turned to
        // from here on.
        List<Integer> pages = pagesTurnedTo(pager);
        // onto the Wednesday, with the Tuesday before it empty too
        swipe(run, -1);
        // The pager must come back to the flying day, with its only flight listed.
        assertEquals(List.of("06:00 GLA-PMI"), flightsOn(run, day));
        assertEquals(dayMonth(day), dayUnderIndicator(run));
        // straight back, not by way of the strip's first day
        assertEquals("the pager turned to " + pages, Set.of(4, 5), new HashSet<>(pages));
    }

    @Test
    public void tappingADayWithoutFlightsBeforeTheFlyingDayStaysOnIt() {
        LocalDate day = nextWeek(DayOfWeek.THURSDAY);
        AppRun run = start();
        chooseFrom(run, "GLA");
        search(run, "PMI", day, null, 1).waitFor(BookAFlightSelectFlightFragment.class).settle();
        List<Integer> pages = pagesTurnedTo((ViewPager) run.view(R.id.flight_pager));
        // the first day the strip shows, with none before it flying either
        run.click(tabOf(run, day.minusDays(2))).settle();
        assertEquals(List.of("06:00 GLA-PMI"), flightsOn(run, day));
        assertEquals(dayMonth(day), dayUnderIndicator(run));
        // An empty list means onPageSelected never fired.
        assertEquals("the pager turned to " + pages, List.of(), pages);
    }

    @Test
    public void leavingTheAppAndComingBackKeepsTheStripOnTheChosenDay() {
        LocalDate day = nextWeek(DayOfWeek.MONDAY);
        AppRun run = start();
        chooseFrom(run, "LGW");
        search(run, "ALC", day, null, 1).waitFor(BookAFlightSelectFlightFragment.class).settle();
        // One day on, then the activity is stopped and started again.
        swipe(run, 1);
        leaveAndReturn(run);
        // The strip must still show the day chosen before leaving, not the searched day.
        assertEquals(dayMonth(day.plusDays(1)), dayUnderIndicator(run));
        swipe(run, 1);
        // A second drag from there reaches two days after the search, and its two Gatwick flights
        // are listed.
        assertEquals(List.of("06:30 LGW-ALC", "15:10 LGW-ALC"), flightsOn(run, day.plusDays(2)));
        assertEquals(dayMonth(day.plusDays(2)), dayUnderIndicator(run));
    }

    /** Back while the sold booking is being fetched: its answer comes to the screen that was left. */
    @Test
    public void backWhileTheFlightIsSoldStaysOnTheSearch() {
        LocalDate day = nextWeek(DayOfWeek.MONDAY);
        AppRun run = start();
        chooseFrom(run, "LGW");
        search(run, "ALC", day, null, 1).waitFor(BookAFlightSelectFlightFragment.class).settle();
        List<Runnable> held = new ArrayList<>();
        // While overridden, AsyncTasks are queued in held instead of running, so the test chooses
        // when each one runs.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        try {
            selectFlight(run, day, "06:30");
            AsyncTask.SERIAL_EXECUTOR.execute(held.remove(0)); // the sale; then the sold booking is asked for
            // Running the sale queues the next task, the request for the sold booking; once it is
            // queued, back is pressed before it runs.
            run.waitUntil(() -> !held.isEmpty());
            // Back is pressed while the sold booking's request is still held, so its answer
            // arrives after the screen is left.
            run.activity().onBackPressed();
            run.waitFor(BookAFlightSearchFragment.class);
        } finally {
            // Restored in finally so later tests run their AsyncTasks normally even if this one
            // fails.
            ShadowPausedAsyncTask.overrideExecutor(null);
        }
        held.forEach(AsyncTask.SERIAL_EXECUTOR::execute); // the booking's answer, then the search's log-off
        // The booking has journeys only after the held answer ran; by then the app must still be
        // on the search form.
        run.waitUntil(() -> BookingManager.getInstance().getBooking().Journeys.size() > 0).settle();
        assertTrue(run.describe(), run.fragment() instanceof BookAFlightSearchFragment);
    }

    /** The pages the pager turns to from now on. */
    private static List<Integer> pagesTurnedTo(ViewPager pager) {
        // Filled by the listener as pages are selected; the caller keeps a live view of it.
        List<Integer> pages = new ArrayList<>();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pages.add(position);
            }
        });
        return pages;
    }

    /** A finger drags the flights most of a page to the next day (1) or the day before (-1) and lets go. */
    private static void swipe(AppRun run, int days) {
        ViewPager pager = (ViewPager) run.view(R.id.flight_pager);
        pager.beginFakeDrag();
        // The drag distance is 70% of the pager's width, negative for days 1, so 1 drags left
        // towards the next day and -1 drags right towards the day before.
        pager.fakeDragBy(-days * pager.getWidth() * 0.7f);
        // Ending the drag lets the pager settle on whichever page it passed, before settle runs
        // the animation out.
        pager.endFakeDrag();
        run.settle();
    }

    /** The user goes to the home screen and back to the app: the activity is stopped and started again. */
    private static void leaveAndReturn(AppRun run) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        Activity activity = run.activity();
        // The calls keep Android's own order for leaving and coming back: pause, stop, then
        // restart, start and resume.
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnRestart(activity);
        instrumentation.callActivityOnStart(activity);
        instrumentation.callActivityOnResume(activity);
        run.settle();
    }

    /** The date strip's tab of this day. */
    private static View tabOf(AppRun run, LocalDate day) {
        RecyclerView strip = (RecyclerView) run.view(R.id.rv_tabs_container);
        // Only the tabs laid out at this moment are searched, so the day must be on screen.
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView title = strip.getChildAt(i).findViewById(R.id.txt_title);
            // A space before the date and a line break after it, so "5 Jun" does not match inside
            // "15 Jun".
            if (title != null && title.getText().toString().contains(" " + dayMonth(day) + "\n")) {
                return strip.getChildAt(i);
            }
        }
        // describe adds the current screen to the failure message.
        throw new AssertionError("no tab of " + day + " on " + run.describe());
    }

    /** The day under the date strip's indicator, as its tab shows it ("d MMM"). */
    private static String dayUnderIndicator(AppRun run) {
        RecyclerView strip = (RecyclerView) run.view(R.id.rv_tabs_container);
        // The tab at the strip's centre point is the one under the indicator.
        View tab = strip.findChildViewUnder(strip.getWidth() / 2f, strip.getHeight() / 2f);
        // The second line of the tab's title, trimmed, is its day and month.
        return ((TextView) tab.findViewById(R.id.txt_title)).getText().toString().split("\n")[1].trim();
    }

    private static String dayMonth(LocalDate day) {
        // Day without padding and a short month name, in the default locale, as the tabs show
        // them.
        return DateTimeFormatter.ofPattern("d MMM").format(day);
    }

    // ------------------------------------------------------------------ the screens

    /** A one-way booking for an adult and an infant, up to the infant's details. */
    private AppRun atTheInfantDetails() {
        // Monday a week on, Gatwick to Alicante, one adult and one infant.
        LocalDate day = nextWeek(DayOfWeek.MONDAY);
        AppRun run = start();
        chooseFrom(run, "LGW");
        form(run, "ALC", day, null, 1).click(R.id.btn_infant_plus).click(R.id.btn_find_flights);
        run.waitFor(BookAFlightSelectFlightFragment.class).settle();
        selectFlight(run, day, "06:30");
        run.waitFor(PassengerDetailsFragment.class).settle();
        passenger(run, "Ms", "Anna", "Jones");
        // The "Infant 1" heading shows the adult's form was accepted and the infant's form is
        // open.
        run.click(R.id.btn_continue).waitUntil(() -> run.texts().contains("Infant 1")).settle();
        return run;
    }

    private static LocalDate nextWeek(DayOfWeek day) {
        // A week from today and then the next or same weekday, so 7 to 13 days ahead: a Monday
        // asking for WEDNESDAY gets nine days.
        return LocalDate.now().plusWeeks(1).with(TemporalAdjusters.nextOrSame(day));
    }

    /**
     * Splash to the search form, permissions granted and the device near Gatwick: Play services would hand the
     * location to MainActivity.onLocationChanged.
     */
    private AppRun start() {
        // Location for the nearest airports and calendar writing for the confirmation's calendar
        // button, granted before the activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_CALENDAR);
        AppRun run = AppRun.start().splash().waitFor(OpenFragment.class);
        Location here = new Location("fused");
        // Coordinates near Gatwick, so it leads the nearest airports.
        here.setLatitude(51.10);
        here.setLongitude(-0.15);
        ((MainActivity) run.activity()).onLocationChanged(here);
        return run.click(R.id.btn_book_a_flight).waitFor(BookAFlightSearchFragment.class).settle();
    }

    /** Gatwick to "to" on day at time, for Mr first last without seats or an account, to the payment screen. */
    private AppRun oneWayToPayment(String to, LocalDate day, String time, String first, String last) {
        AppRun run = start();
        chooseFrom(run, "LGW");
        search(run, to, day, null, 1).waitFor(BookAFlightSelectFlightFragment.class).settle();
        selectFlight(run, day, time);
        run.waitFor(PassengerDetailsFragment.class).settle();
        passenger(run, "Mr", first, last);
        run.click(R.id.btn_continue).waitFor(SelectSeatsFragment.class).settle();
        run.click(app.getString(R.string.no)).waitFor(ContactDetailsFragment.class).settle();
        contact(run, first.toLowerCase() + "." + last.toLowerCase() + "@example.com", "");
        return run.click(R.id.btn_continue).waitFor(PaymentFragment.class).settle();
    }

    /** Flying from: the prompt, or the airport chosen before. */
    private static void chooseFrom(AppRun run, String code) {
        // The prompt shows only until a departure is chosen; after that the chosen airport's
        // container opens the same list.
        View prompt = run.activity().findViewById(R.id.hint_choose_a_destination1);
        run.click(prompt.isShown() ? prompt : run.view(R.id.selected_departure_airport_container));
        run.waitFor(BookAFlightFlyingFromFragment.class).settle();
        // Waits for the return to the search form without settling; the caller settles if it needs
        // to.
        run.click(airportRow(run, code)).waitFor(BookAFlightSearchFragment.class);
    }

    /** Flying to, the dates (one way when back is null) and the adults. */
    private static AppRun form(AppRun run, String to, LocalDate out, LocalDate back, int adults) {
        run.click(R.id.hint_choose_a_destination2).waitFor(BookAFlightFlyingToFragment.class).settle();
        run.click(airportRow(run, to)).waitFor(BookAFlightSearchFragment.class);
        // One way is chosen before the dates so the picker asks for a single date.
        if (back == null) {
            run.click(R.id.one_way_tab);
        }
        run.click(R.id.hint_choose_a_date1).waitFor(BookAFlightSelectDatesFragment.class).settle();
        pickDate(run, out);
        if (back != null) {
            // The prompt for the return date shows the first pick was taken.
            run.waitUntil(() -> run.texts().contains(run.activity().getString(R.string.choose_return_date)));
            pickDate(run, back);
        }
        // Continue shows once the dates are complete.
        run.waitUntil(() -> run.activity().findViewById(R.id.btn_continue).isShown());
        run.click(R.id.btn_continue).waitFor(BookAFlightSearchFragment.class).settle();
        // Starts at 1 because one adult is the form's default, so adults 2 means one tap.
        for (int i = 1; i < adults; i++) {
            run.click(R.id.btn_adult_plus);
        }
        return run;
    }

    /** The form, then FIND FLIGHTS. */
    private static AppRun search(AppRun run, String to, LocalDate out, LocalDate back, int adults) {
        // Does not wait: each caller waits for the screen it expects next.
        return form(run, to, out, back, adults).click(R.id.btn_find_flights);
    }

    /** The airport list's row with this code (nearest airports first, then all airports). */
    private static View airportRow(AppRun run, String code) {
        // Walks the whole fragment view tree and returns the first match, so a code in the nearest
        // list is found before the same code in the full list.
        for (View v : all(run.fragment().getView())) {
            if (v.getId() == R.id.txt_airport_code && code.contentEquals(((TextView) v).getText())) {
                return v;
            }
        }
        throw new AssertionError("no airport " + code + " on " + run.describe());
    }

    /**
     * Taps the day in the calendar, its month scrolled to the top. (No settling here: the calendar lays itself out
     * again on every frame, each month's grid getting a new adapter.)
     */
    private static void pickDate(AppRun run, LocalDate date) {
        // Each row of this list is one month holding its own grid of days.
        ListView months = (ListView) run.view(R.id.lv_calendar);
        // Scrolls down one month at a time until the day's cell is laid out; the check fails after
        // 23 scrolls.
        for (int next = 1; dayCell(months, date) == null; next++) {
            assertTrue("no day " + date + " in the calendar", next < 24);
            int first = next;
            months.setSelection(first);
            run.waitUntil(() -> months.getFirstVisiblePosition() == first);
        }
        View month = dayCell(months, date);
        // Climbs from the day cell to the month row, the list's direct child, whose position the
        // list can report.
        while (month.getParent() != months) {
            month = (View) month.getParent();
        }
        int position = months.getPositionForView(month);
        months.setSelection(position);
        // The month row is put at the top and the cell looked up again, because the grids are
        // rebuilt on each frame.
        run.waitUntil(() -> months.getFirstVisiblePosition() == position && dayCell(months, date) != null);
        // A fresh lookup: the cell from the wait above may already have been replaced.
        run.click(dayCell(months, date));
    }

    private static View dayCell(ListView months, LocalDate date) {
        // Every grid in the list is searched, so months above or below the visible one count too.
        for (View v : all(months)) {
            if (v instanceof GridView) {
                GridView grid = (GridView) v;
                for (int i = 0; i < grid.getChildCount(); i++) {
                    // Each laid-out child i is matched with adapter item i, and the item's day,
                    // month and year are compared.
                    CalendarItem day = (CalendarItem) grid.getAdapter().getItem(i);
                    if (day.getDay() == date.getDayOfMonth() && day.getMonth() == date.getMonthValue()
                            && day.getYear() == date.getYear()) {
                        return grid.getChildAt(i);
                    }
                }
            }
        }
        // null while the day's month is not laid out; pickDate scrolls on that.
        return null;
    }

    /** "HH:mm FROM-TO" of the flights listed for this day. */
    private static List<String> flightsOn(AppRun run, LocalDate day) {
        List<String> flights = new ArrayList<>();
        for (View row : flightRows(run)) {
            BKGSegment s = journey(row).Segments.get(0);
            // "yyyy-MM-dd HH:mm" in the default time zone; the text from index 11 is the "HH:mm"
            // part and its start is the ISO date.
            String at = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(s.STD);
            String flight = at.substring(11) + " " + s.DepartureStation + "-" + s.ArrivalStation;
            // The pager can lay out neighbouring days, so rows of other days are skipped and a
            // flight seen twice is kept once.
            if (at.startsWith(day.toString()) && !flights.contains(flight)) {
                flights.add(flight);
            }
        }
        return flights;
    }

    /** Taps SELECT (the price) of the flight leaving at this time on this day. */
    private static void selectFlight(AppRun run, LocalDate day, String departs) {
        for (View row : flightRows(run)) {
            String at = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(journey(row).Segments.get(0).STD);
            // LocalDate prints as yyyy-MM-dd, so the day plus " 06:30" matches the formatted
            // departure exactly.
            if (at.equals(day + " " + departs)) {
                // The row's select button is tapped, not the row.
                run.click(row.findViewById(R.id.btn_select));
                return;
            }
        }
        throw new AssertionError("no flight at " + departs + " on " + day + ": " + run.describe());
    }

    private static List<View> flightRows(AppRun run) {
        List<View> rows = new ArrayList<>();
        // Every flight list in the fragment is searched, including the pager's other pages.
        for (View v : all(run.fragment().getView())) {
            if (v.getId() == R.id.lv_flights) {
                for (int i = 0; i < ((ListView) v).getChildCount(); i++) {
                    View row = ((ListView) v).getChildAt(i);
                    // Rows without a journey, or with an empty one, are skipped so callers can
                    // read Segments.get(0).
                    if (journey(row) != null && journey(row).Segments.size() > 0) {
                        rows.add(row);
                    }
                }
            }
        }
        return rows;
    }

    private static BKGJourney journey(View row) {
        ListView list = (ListView) row.getParent();
        // The journey is the list's item at the row's position, read through the row's parent
        // list.
        return (BKGJourney) list.getItemAtPosition(list.getPositionForView(row));
    }

    private static void passenger(AppRun run, String title, String first, String last) {
        // the toolbar's title is an R.id.title_text too
        run.click(run.fragment().getView().findViewById(R.id.title_text)).settle();
        // The title picker lists titles as text, so the title is tapped by its words.
        run.click(title).settle();
        ((EditText) run.fragment().getView().findViewById(R.id.firstname_text)).setText(first);
        ((EditText) run.fragment().getView().findViewById(R.id.lastname_text)).setText(last);
    }

    /** Turns the wheel to this value, as a swipe does (its listener then narrows the other wheels). */
    private static void turn(NumberPicker wheel, int value) {
        // The old value is kept for the listener call below.
        int was = wheel.getValue();
        wheel.setValue(value);
        // setValue does not call the value change listener, so it is called here with the old and
        // new values as a swipe would.
        if (shadowOf(wheel).getOnValueChangeListener() != null) {
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, was, value);
        }
    }

    /** Taps the seat with this designator on the seat map. */
    private static void seat(AppRun run, String designator) {
        RecyclerView grid = (RecyclerView) run.view(R.id.seat_recycler_grid_view);
        SeatRecyclerViewAdapter adapter = (SeatRecyclerViewAdapter) grid.getAdapter();
        // Scrolls to the seat's adapter position so its cell is bound; the map may be taller than
        // the screen.
        for (int i = 0; i < adapter.seats.size(); i++) {
            if (designator.equals(adapter.seats.get(i).getSeatDesignator())) {
                grid.scrollToPosition(i);
            }
        }
        run.settle();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // Children are matched through their adapter position, since recycled cells are not in
            // adapter order.
            if (designator.equals(adapter.seats.get(grid.getChildAdapterPosition(cell)).getSeatDesignator())) {
                // The designator appears in the screen text once the tap has assigned the seat.
                run.click(cell).waitUntil(() -> run.texts().contains(designator));
                return;
            }
        }
        throw new AssertionError("no seat " + designator + " on " + run.describe());
    }

    /** The contact form of a guest (an account is created too when a password is given). */
    private static void contact(AppRun run, String email, String password) {
        View form = run.fragment().getView();
        ((EditText) form.findViewById(R.id.address1_text)).setText("1 High Street");
        ((EditText) form.findViewById(R.id.town_city_text)).setText("Crawley");
        ((EditText) form.findViewById(R.id.postcode_text)).setText("RH10 1AA");
        ((EditText) form.findViewById(R.id.mobile_text)).setText("07700900123");
        ((EditText) form.findViewById(R.id.email_text)).setText(email);
        ((EditText) form.findViewById(R.id.password_text)).setText(password);
        ((EditText) form.findViewById(R.id.confirm_password_text)).setText(password);
        run.click(form.findViewById(R.id.country_text)).settle();
        // The country is picked from the list by its name.
        run.click("United Kingdom").settle();
    }

    /** Fills the card form and confirms (no settling: the app may be waiting on the back end). */
    private static void card(AppRun run, String number) {
        View form = run.fragment().getView();
        ((EditText) form.findViewById(R.id.card_number_text)).setText(number);
        ((EditText) form.findViewById(R.id.name_on_card_text)).setText("J SMITH");
        // The expiry picker opens; only the year is set, two years on, so the date is always in
        // the future.
        run.click(R.id.expire_button).settle();
        ((NumberPicker) run.view(R.id.expire_text_year)).setValue(LocalDate.now().getYear() + 2);
        run.click(R.id.confirm_button).settle();
        EditText cvv = form.findViewById(R.id.cvv_text);
        cvv.setText("123");
        // The Done action on the CVV field runs whatever the app hooks to finishing the form
        // before the booking is confirmed.
        cvv.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // No wait here: the callers wait for the error or the confirmation they expect.
        run.click(R.id.btn_confirm_booking);
    }

    /** Waits for the confirmation and its booking reference. */
    private static String confirmation(AppRun run) {
        run.waitFor(PaymentConfirmationFragment.class);
        // The screen may show before the reference arrives, so the wait is for its six characters.
        run.waitUntil(() -> ((TextView) run.view(R.id.booking_ref_text)).length() == 6);
        return ((TextView) run.view(R.id.booking_ref_text)).getText().toString();
    }

    /** The payer taps "Pay now" on the stand-in's checkout page in the web view; the return link it ends on. */
    private static String payNow(String checkout) {
        try {
            // The approve link is the first href containing "approve" on the checkout page.
            Matcher link = Pattern.compile("href=\"([^\"]*approve[^\"]*)\"").matcher(fetch(checkout));
            assertTrue("no Pay now on " + checkout, link.find());
            // Resolved against the checkout address, so a relative href becomes absolute.
            String url = new URL(new URL(checkout), link.group(1)).toString();
            // Redirects are followed by hand while the address is http or https; the first address
            // of any other scheme is the one the app's web view client must receive.
            while (url.startsWith("http")) {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setInstanceFollowRedirects(false);
                c.setRequestProperty("X-Requested-With", "com.selmera.mconcierge");
                // Each hop must answer 302, and the address goes in the failure message.
                assertEquals(url, 302, c.getResponseCode());
                url = c.getHeaderField("Location");
                c.disconnect();
            }
            // The address the redirects end on, handed to shouldOverrideUrlLoading.
            return url;
        } catch (IOException e) {
            // A network failure fails the test with its cause.
            throw new AssertionError(e);
        }
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("X-Requested-With", "com.selmera.mconcierge");
        try (InputStream in = c.getInputStream()) {
            // The page is read as UTF-8 whatever the response declares.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static List<View> all(View root) {
        // Depth-first, root first, so views come out in layout order.
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ the stand-in's state

    /** The stand-in's committed booking with this record locator. */
    private static Object booking(String recordLocator) {
        // Keyed by the record locator; null when the back end holds no such booking.
        return ((Map<?, ?>) get(standin.Backend.stateClass(), "bookings")).get(recordLocator);
    }

    private static Object customer(String email) {
        // Keyed by e-mail address, the same map the login test adds its customer to.
        return ((Map<?, ?>) get(standin.Backend.stateClass(), "customers")).get(email);
    }

    /** A public field of the stand-in's state (its classes live in the back end's own class loader). */
    private static Object get(Object o, String field) {
        try {
            // A Class means a static field of the back end's state; anything else means an
            // instance field of that object.
            return o instanceof Class ? ((Class<?>) o).getField(field).get(null) : o.getClass().getField(field).get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Billing in the stand-in: only test code makes it answer paid. */
    private static void setPaid(boolean paid) {
        try {
            // A static field, so the flag holds for the whole back end until set again.
            standin.Backend.stateClass().getField("paid").setBoolean(null, paid);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
