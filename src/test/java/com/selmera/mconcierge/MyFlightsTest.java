/*
 * Drives the find-booking, My Flights and manage-booking screens under Robolectric through AppRun,
 * against bookings, customers and payment state held by the back end behind StandInBooking and
 * standin.Backend. Most tests call book to make tomorrow's LGW to ALC booking, then
 * findFromOpenScreen to reach My Flights, then toPaymentWithABag or tapSeat to walk the change
 * flow to payment. Assertions read both the screen (texts, view lookups, shadows) and the back
 * end's state by reflection: queues shows whether ITAMND was queued, and StandInBooking.get gives
 * the stored booking. Tests that change shared settings (the paid flag, seat letters, the
 * AsyncTask executor) restore them in finally blocks so later tests see the defaults.
 */
package com.selmera.mconcierge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmera.mconcierge.adapters.SeatRecyclerViewAdapter;
import com.selmera.mconcierge.database.handlers.BookingDBHandler;
import com.selmera.mconcierge.fragments.FindMyBookingFragment;
import com.selmera.mconcierge.fragments.LoginFragment;
import com.selmera.mconcierge.fragments.ManageFlightPassengerDetailsFragment;
import com.selmera.mconcierge.fragments.ManageFlightPaymentConfirmationFragment;
import com.selmera.mconcierge.fragments.ManageFlightPaymentFragment;
import com.selmera.mconcierge.fragments.ManageFlightSelectSeatsFragment;
import com.selmera.mconcierge.fragments.MyFlightFragment;
import com.selmera.mconcierge.fragments.OffersFragment;
import com.selmera.mconcierge.fragments.OpenFragment;
import com.selmera.mconcierge.fragments.PayPalFragment;
import com.selmera.mconcierge.models.Aisle;
import com.selmera.mconcierge.models.Booking;
import com.selmera.mconcierge.models.Seat;
import com.selmera.mconcierge.widgets.ClearDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Find a booking, My Flights, manage a booking: from SplashActivity against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // My Flights' buttons and the seat map's first rows on screen
public class MyFlightsTest {

    /**
     * The address that book and the lookup helpers use, unless a test passes its own.
     */
    private static final String EMAIL = "ann@example.com";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The lookup must store the booking locally exactly once and list its reference, then show the
     * 06:30 and 09:55 times and, for both airports, a whole-degree Celsius reading with a weather_
     * icon.
     */
    @Test
    public void foundByReferenceIsListedInMyFlightsWithLiveTimesAndWeather() {
        String pnr = book(EMAIL);
        AppRun run = findFromOpenScreen(pnr, EMAIL);
        List<Booking> stored = BookingDBHandler.getInstance(app).getAllBookings();
        assertEquals(1, stored.size());
        assertEquals(pnr, stored.get(0).getBookingReference());
        assertTrue(run.texts().contains("Booking ref: " + pnr));
        // Weather arrives after the list does, so the test waits for both icons before reading
        // times and temperatures.
        run.waitUntil(() -> shown(run, R.id.iv_dest_weather) && shown(run, R.id.iv_dept_weather));
        assertEquals("06:30", text(run, R.id.exp_departure));
        assertEquals("09:55", text(run, R.id.exp_arrival));
        for (int[] weather : new int[][]{{R.id.current_temperature_dept, R.id.iv_dept_weather},
                {R.id.current_temperature_dest, R.id.iv_dest_weather}}) {
            assertTrue(text(run, weather[0]).matches("-?\\d+℃"));
            // Reads the resource the icon drawable was created from, so the check is on the
            // resource's name rather than its pixels.
            int icon = shadowOf(((ImageView) run.view(weather[1])).getDrawable()).getCreatedFromResId();
            assertTrue(app.getResources().getResourceEntryName(icon).startsWith("weather_"));
        }
    }

    /**
     * Before check-in, the boarding-pass button holds several child layouts; only one of their
     * labels has text, and it must be the boarding-pass string in the translucent_white_40 colour.
     */
    @Test
    public void boardingPassesBeforeCheckInShowOnlyTheDisabledLabel() {
        AppRun run = findFromOpenScreen(book(EMAIL), EMAIL);
        List<TextView> labels = new ArrayList<>();
        ViewGroup button = (ViewGroup) run.view(R.id.btn_boarding_pass);
        // Looks for button_text in each child layout and keeps only labels that show text.
        for (int i = 0; i < button.getChildCount(); i++) {
            View label = button.getChildAt(i).findViewById(R.id.button_text);
            if (label != null && ((TextView) label).getText().length() > 0) {
                labels.add((TextView) label);
            }
        }
        assertEquals(1, labels.size());
        assertEquals(app.getString(R.string.boarding_pass), labels.get(0).getText().toString());
        assertEquals(app.getColor(R.color.translucent_white_40), labels.get(0).getCurrentTextColor());
    }

    /**
     * With check-in open, the list of labels must equal a single all-caps check-in string, so the
     * button has exactly one child layout and it is clickable.
     */
    @Test
    public void anOpenCheckInShowsTheCheckInLabelOnItsOnlyLayout() {
        AppRun run = findFromOpenScreen(book(EMAIL), EMAIL);
        ViewGroup button = (ViewGroup) run.view(R.id.btn_checkin_now);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < button.getChildCount(); i++) {
            labels.add(((TextView) button.getChildAt(i).findViewById(R.id.button_text)).getText().toString());
        }
        assertTrue(button.isClickable());
        assertEquals(List.of(app.getString(R.string.check_in_all_caps)), labels);
    }

    /**
     * Empty fields give the generic invalid-details message; the right reference with the wrong
     * email, and an unknown reference with the right email, both give the not-found message naming
     * what was typed. Nothing is stored locally, and the screen stays on Find my booking.
     */
    @Test
    public void emptyFieldsAndWrongReferenceOrEmailGetTheAppsMessages() {
        String pnr = book(EMAIL);
        AppRun run = AppRun.start().splash().waitFor(OpenFragment.class);
        run.click(R.id.btn_continue_as_guest).waitFor(OffersFragment.class);
        run.waitUntil(() -> !run.texts().contains(app.getString(R.string.permissions_not_granted)));
        run.click(R.id.action_navigation).settle().click(app.getString(R.string.nav_item_find_my_booking))
                .waitFor(FindMyBookingFragment.class);
        // Both fields are still empty on this first tap.
        run.click(R.id.btn_find_my_flight);
        dismiss(run, app.getString(R.string.invalid_details_find_booking_error));
        for (String[] entered : new String[][]{{pnr, "bob@example.com"}, {"ZZZZZ9", EMAIL}}) {
            ((EditText) run.view(R.id.booking_ref_text)).setText(entered[0]);
            ((EditText) run.view(R.id.email_text)).setText(entered[1]);
            run.click(R.id.btn_find_my_flight);
            dismiss(run, "We did not find any bookings with reference '" + entered[0]
                    + "' associated to the email address '" + entered[1] + "'");
        }
        assertTrue(run.fragment() instanceof FindMyBookingFragment);
        assertEquals(0, BookingDBHandler.getInstance(app).getBookingCount());
    }

    @Test
    public void loggedInCustomerAddsTheFoundBookingToTheAccount() throws Exception {
        // nanoTime makes the address unique, so this customer does not collide with entries
        // earlier runs put in the shared customers map.
        String email = "cy" + System.nanoTime() + "@example.com";
        String pnr = book(email);
        // The customer must exist in the back end before the login is attempted.
        customer(email, "secret1");
        AppRun run = AppRun.start().splash().waitFor(OpenFragment.class).click(R.id.btn_login).waitFor(LoginFragment.class);
        ((EditText) run.view(R.id.email_text)).setText(email);
        ((EditText) run.view(R.id.password_text)).setText("secret1");
        run.click(R.id.btn_login).waitUntil(() -> !(run.fragment() instanceof LoginFragment)).settle();
        run.waitUntil(() -> !run.texts().contains(app.getString(R.string.permissions_not_granted)));
        run.click(R.id.action_navigation).settle().click(app.getString(R.string.nav_item_find_my_booking))
                .waitFor(FindMyBookingFragment.class);
        // Once logged in, the find screen fills the email from the account.
        assertEquals(email, text(run, R.id.email_text));
        ((EditText) run.view(R.id.booking_ref_text)).setText(pnr);
        // The app asks whether to add the found booking to the account, and the positive answer is
        // tapped by its text.
        run.click(R.id.btn_find_my_flight).waitUntil(() -> run.texts().contains(app.getString(R.string.associatePositive)));
        run.click(app.getString(R.string.associatePositive)).waitFor(MyFlightFragment.class);
        run.waitUntil(() -> run.texts().contains("Booking ref: " + pnr));
        assertEquals(0, BookingDBHandler.getInstance(app).getBookingCount()); // listed from the account
    }

    /**
     * A 20 kg bag and seat 3C are priced together at £26.98. The first card attempt is declined
     * while the paid flag is off, and the same tap succeeds once it is on. The stored booking must
     * then carry the bag fee code, the seat and a zero balance.
     */
    @Test
    public void bagAndSeatAddedAndPaidByCardShowOnTheChangedBooking() throws Exception {
        String pnr = book(EMAIL);
        AppRun run = toPaymentWithABag(pnr, "3C");
        assertTrue(run.texts().contains("£26.98")); // 20 kg bag 19.99 + standard seat 6.99
        ((EditText) run.view(R.id.card_number_text)).setText("4111 1111 1111 1111");
        ((EditText) run.view(R.id.name_on_card_text)).setText("Ann Smith");
        // Opens the expiry picker and confirms its default date.
        run.click(R.id.expire_button).click(R.id.confirm_button);
        ((EditText) run.view(R.id.cvv_text)).setText("123");
        run.click(R.id.btn_confirm_t_and_c).click(R.id.btn_confirm_booking);
        dismiss(run, app.getString(R.string.na01_error)); // billing: declined until paid
        // setPaid is shared back-end state, so finally resets it even if the confirmation never
        // shows.
        StandInBooking.setPaid(true);
        try {
            run.click(R.id.btn_confirm_booking).waitFor(ManageFlightPaymentConfirmationFragment.class);
        } finally {
            StandInBooking.setPaid(false);
        }
        // The stored booking is read only after its queues hold ITAMND, which appears
        // asynchronously after the confirmation screen.
        run.waitUntil(() -> queues(pnr).contains("ITAMND"));
        String changed = StandInBooking.get(pnr);
        assertTrue(changed.contains("<FeeCode>1B20</FeeCode>"));
        assertTrue(changed.contains("<UnitDesignator>3C</UnitDesignator>"));
        assertTrue(changed.contains("<BalanceDue>0.00</BalanceDue>"));
    }

    /**
     * Pays for the same bag on the PayPal tab: approve follows the loaded checkout URL outside the
     * web view, and the return address it ends on is given to the web view's client as if the page
     * had navigated there.
     */
    @Test
    public void bagPaidWithPayPalInTheWebViewEndsInTheChangeConfirmation() throws Exception {
        String pnr = book(EMAIL);
        AppRun run = toPaymentWithABag(pnr, null);
        run.click(R.id.paypal_tab).click(R.id.btn_confirm_t_and_c_paypal);
        StandInBooking.setPaid(true);
        try {
            run.click(R.id.btn_checkout_with_paypal).waitFor(PayPalFragment.class);
            WebView web = (WebView) run.view(R.id.webview);
            // The shadow web view runs no pages, so the client's override hook is called directly
            // with the address the checkout ends on.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, approve(shadowOf(web).getLastLoadedUrl()));
            run.waitFor(ManageFlightPaymentConfirmationFragment.class);
        } finally {
            StandInBooking.setPaid(false);
        }
        run.waitUntil(() -> queues(pnr).contains("ITAMND"));
        assertTrue(StandInBooking.get(pnr).contains("<FeeCode>1B20</FeeCode>"));
    }

    /**
     * The passenger already on the booking hides title, names and date of birth, and with no
     * infant no infant bag options show; picking the smallest outbound bag shows the one-20-kg
     * text.
     */
    @Test
    public void changeScreenHasNoNameFieldsNorInfantBagsAndShowsTheChosenBagAndSports() {
        String pnr = book(EMAIL);
        AppRun run = findFromOpenScreen(pnr, EMAIL);
        run.click(R.id.btn_view_change_booking).waitFor(ManageFlightPassengerDetailsFragment.class).settle();
        for (int id : new int[]{R.id.title_text, R.id.firstname_text, R.id.lastname_text, R.id.dob}) {
            assertFalse(run.fragment().getView().findViewById(id).isShown()); // the passenger is on the booking
        }
        assertFalse(run.texts().contains("Infant")); // no infant on the booking
        run.click(R.id.out_x_small).settle();
        assertEquals(app.getString(R.string.one_bag_twenty_selected), text(run, R.id.flying_out_selection_text));
        // opened, Skis / Golf / Other get a height (no settling: a scrolled ScrollView's bar fades on every frame here)
        run.click(R.id.sports_clickable_title).waitUntil(() -> run.view(R.id.flying_out_sports_equip_container).getHeight() > 0);
    }

    /**
     * The live flight information path answers 503 with no body while My Flights is reached; the
     * weather must still fill in, the expected-times row must stay hidden and the change button
     * must still open its screen.
     */
    @Test
    public void liveTimesFailureStillSetsUpTheButtonsAndWeather() throws Exception {
        String pnr = book(EMAIL);
        // The 503 handler applies to the live-times path while findFromOpenScreen runs, and the
        // supplier's run is returned.
        AppRun run = StandInBooking.answering("/api/LiveFlightInformation/", ex -> ex.sendResponseHeaders(503, -1),
                () -> findFromOpenScreen(pnr, EMAIL));
        run.waitUntil(() -> text(run, R.id.current_temperature_dest).endsWith("℃"));
        // shown gives false when the view lookup fails, so the times container must not be found.
        assertFalse(shown(run, R.id.exp_times_container));
        run.click(R.id.btn_view_change_booking).waitFor(ManageFlightPassengerDetailsFragment.class);
    }

    /**
     * A past booking is written straight to the device store before leaving the Open screen; as a
     * guest with nothing upcoming, My Flights must show no_bookings_found and leave no spinner up.
     */
    @Test
    public void aGuestWhoseCachedFlightsAreAllPastIsAskedToLogIn() {
        AppRun run = AppRun.start().splash().waitFor(OpenFragment.class);
        // Three days back in milliseconds: 3 * 24 * 3600 * 1000 = 259,200,000, subtracted from the
        // current time.
        Date past = new Date(System.currentTimeMillis() - 3 * 24 * 3600 * 1000L);
        BookingDBHandler.getInstance(app).addBooking(new ArrayList<>(List.of(new Booking("PAST01", "ZB 123",
                "London Gatwick", "LGW", past, "Alicante", "ALC", past, 1, "Outbound", EMAIL))));
        run.click(R.id.btn_continue_as_guest).waitFor(OffersFragment.class);
        run.waitUntil(() -> !run.texts().contains(app.getString(R.string.permissions_not_granted)));
        run.click(R.id.action_navigation).settle().click(app.getString(R.string.nav_item_my_flights))
                .waitFor(MyFlightFragment.class);
        run.waitUntil(() -> run.texts().contains(app.getString(R.string.no_bookings_found)));
        assertFalse(spinning());
    }

    /**
     * Choosing the 20 kg bag and then out_none must bring back the no-bags text.
     */
    @Test
    public void aPickedBagCanBeSwappedBackForNoBags() {
        AppRun run = findFromOpenScreen(book(EMAIL), EMAIL);
        run.click(R.id.btn_view_change_booking).waitFor(ManageFlightPassengerDetailsFragment.class).settle();
        run.click(R.id.out_x_small).settle().click(R.id.out_none).settle();
        assertEquals(app.getString(R.string.no_bags_selected_text), text(run, R.id.flying_out_selection_text));
    }

    /**
     * Confirming with an empty card number gives the invalid-number message and leaves no spinner;
     * a Maestro number with name, expiry and CVV then passes the app's checks and goes on to
     * payment, which is declined while the paid flag is off.
     */
    @Test
    public void cardErrorsLeaveThePaymentScreenUsableAndAMaestroCardIsTaken() {
        AppRun run = toPaymentWithABag(book(EMAIL), null);
        run.click(R.id.btn_confirm_t_and_c).click(R.id.btn_confirm_booking);
        dismiss(run, app.getString(R.string.invalid_card_number_error));
        assertFalse(spinning());
        ((EditText) run.view(R.id.card_number_text)).setText("6759 6498 2643 8453");
        ((EditText) run.view(R.id.name_on_card_text)).setText("Ann Smith");
        run.click(R.id.expire_button).click(R.id.confirm_button);
        ((EditText) run.view(R.id.cvv_text)).setText("123");
        run.click(R.id.btn_confirm_booking);
        dismiss(run, app.getString(R.string.na01_error)); // taken to the bank, which declines until paid
    }

    /**
     * After a declined card the bag stays on the booking; after backing out twice to the bag
     * screen, choosing no bags must still let Continue reach seat selection.
     */
    @Test
    public void aBagSoldBeforeADeclinedCardCanBeDroppedForNoBags() {
        AppRun run = toPaymentWithABag(book(EMAIL), null);
        ((EditText) run.view(R.id.card_number_text)).setText("4111 1111 1111 1111");
        ((EditText) run.view(R.id.name_on_card_text)).setText("Ann Smith");
        run.click(R.id.expire_button).click(R.id.confirm_button);
        ((EditText) run.view(R.id.cvv_text)).setText("123");
        run.click(R.id.btn_confirm_t_and_c).click(R.id.btn_confirm_booking);
        dismiss(run, app.getString(R.string.na01_error)); // declined, with the bag sold on the booking
        run.activity().onBackPressed();
        run.waitFor(ManageFlightSelectSeatsFragment.class).settle();
        run.activity().onBackPressed();
        run.waitFor(ManageFlightPassengerDetailsFragment.class).settle();
        run.click(R.id.out_none).click(R.id.btn_continue).waitFor(ManageFlightSelectSeatsFragment.class);
    }

    /**
     * Seat 3C is picked, declined, then tapped again to give it up, which makes the change free;
     * the no-charge confirm must reach the confirmation screen and show na08_error with no spinner
     * left up.
     */
    @Test
    public void aChangeLeftFreeAfterADeclinedCardEndsOnTheDeclinedMessage() {
        AppRun run = findFromOpenScreen(book(EMAIL), EMAIL);
        run.click(R.id.btn_view_change_booking).waitFor(ManageFlightPassengerDetailsFragment.class).settle();
        run.click(R.id.btn_continue).waitFor(ManageFlightSelectSeatsFragment.class).settle();
        tapSeat(run, "3C");
        run.click(R.id.btn_next_passenger).waitFor(ManageFlightPaymentFragment.class).settle();
        ((EditText) run.view(R.id.card_number_text)).setText("4111 1111 1111 1111");
        ((EditText) run.view(R.id.name_on_card_text)).setText("Ann Smith");
        run.click(R.id.expire_button).click(R.id.confirm_button);
        ((EditText) run.view(R.id.cvv_text)).setText("123");
        run.click(R.id.btn_confirm_t_and_c).click(R.id.btn_confirm_booking);
        dismiss(run, app.getString(R.string.na01_error)); // declined, and kept on the booking as its latest payment
        // back to the seats, the seat given up: the change costs nothing and is committed as it is
        run.activity().onBackPressed();
        run.waitFor(ManageFlightSelectSeatsFragment.class).settle();
        tapSeat(run, "3C");
        run.click(R.id.btn_next_passenger).waitFor(ManageFlightPaymentFragment.class).settle();
        run.click(R.id.btn_no_charge_confirm_booking).waitFor(ManageFlightPaymentConfirmationFragment.class);
        dismiss(run, app.getString(R.string.na08_error));
        assertFalse(spinning());
    }

    /**
     * Holds the confirmation screen's background tasks, leaves that screen with Back before they
     * run, then releases them: ITAMND is queued only after the release, and the app stays on My
     * Flights.
     */
    @Test
    public void aChangeConfirmationLeftBeforeTheBookingLookupAnswersStillQueuesTheEmail() {
        String pnr = book(EMAIL);
        AppRun run = findFromOpenScreen(pnr, EMAIL);
        run.click(R.id.btn_view_change_booking).waitFor(ManageFlightPassengerDetailsFragment.class).settle();
        run.click(R.id.btn_continue).waitFor(ManageFlightSelectSeatsFragment.class).settle();
        run.click(R.id.btn_next_passenger).waitFor(ManageFlightPaymentFragment.class).settle();
        List<Runnable> held = new ArrayList<>(); // what the confirmation screen sends: its booking lookup
        // Each AsyncTask submitted while the confirmation fragment is current is kept, and the
        // others run on the normal pool so the rest of the app carries on.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            if (run.fragment() instanceof ManageFlightPaymentConfirmationFragment) held.add(task);
            else AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
        });
        try {
            run.click(R.id.btn_no_charge_confirm_booking).waitFor(ManageFlightPaymentConfirmationFragment.class);
            run.waitUntil(() -> !held.isEmpty()).activity().onBackPressed();
            run.waitFor(MyFlightFragment.class);
        } finally {
            // Reset even on failure, so later tests use the default executor.
            ShadowPausedAsyncTask.overrideExecutor(null);
        }
        // None of the held tasks has run yet, so the queue must still lack ITAMND.
        assertFalse(queues(pnr).contains("ITAMND"));
        held.forEach(AsyncTask.THREAD_POOL_EXECUTOR::execute);
        run.waitUntil(() -> queues(pnr).contains("ITAMND")).settle();
        assertTrue(run.fragment() instanceof MyFlightFragment);
    }

    /**
     * With seven letters set for the A321, the letter row must read A B | C D E | F G, and every
     * seat row from 1 to 30 except 13 must keep each seat under its letter, with numbered aisles
     * on both sides of the middle block.
     */
    @Test
    public void aSevenAcrossSeatMapKeepsEachSeatUnderItsLetterAndNumbersBothAislesOfARow() {
        String pnr = book(EMAIL);
        // seatLetters returns the previous letters, which finally puts back.
        String had = StandInBooking.seatLetters("A321", "ABCDEFG");
        try {
            AppRun run = findFromOpenScreen(pnr, EMAIL);
            run.click(R.id.btn_view_change_booking).waitFor(ManageFlightPassengerDetailsFragment.class).settle();
            run.click(R.id.out_x_small).click(R.id.btn_continue).waitFor(ManageFlightSelectSeatsFragment.class).settle();
            assertEquals(List.of("A B | C D E | F G"), rows(run, R.id.letter_recycler_grid_view));
            List<String> expected = new ArrayList<>();
            for (int row = 1; row <= 30; row++) {
                if (row != 13) { // the map leaves row 13 out
                    // Row 2, for example, gives 2A 2B |2 2C 2D 2E |2 2F 2G: nine cells per row.
                    expected.add(String.format("%1$dA %1$dB |%1$d %1$dC %1$dD %1$dE |%1$d %1$dF %1$dG", row));
                }
            }
            assertEquals(expected, rows(run, R.id.seat_recycler_grid_view));
        } finally {
            StandInBooking.seatLetters("A321", had);
        }
    }

    /**
     * With five across, seat 3C must still be found on the map, taken and priced at the same
     * £26.98.
     */
    @Test
    public void aSeatOnAFiveAcrossAircraftCanBeChosenAndIsPriced() {
        String pnr = book(EMAIL);
        String had = StandInBooking.seatLetters("A321", "ABCDE");
        try {
            AppRun run = toPaymentWithABag(pnr, "3C");
            assertTrue(run.texts().contains("£26.98")); // 20 kg bag 19.99 + standard seat 6.99
        } finally {
            StandInBooking.seatLetters("A321", had);
        }
    }

    /** The seat map's grid, a line per row of nine cells: a seat's designator (or letter), an aisle's "|" and number. */
    private static List<String> rows(AppRun run, int grid) {
        // Reads the adapter's cell list directly, so rows beyond the screen are included, unlike
        // the laid-out children.
        List<Seat> cells = ((SeatRecyclerViewAdapter) ((RecyclerView) run.view(grid)).getAdapter()).seats;
        List<String> rows = new ArrayList<>();
        // Cuts the flat list into groups of nine, and a shorter last group keeps its cells.
        for (int row = 0; row < cells.size(); row += 9) {
            List<String> line = new ArrayList<>();
            for (Seat cell : cells.subList(row, Math.min(row + 9, cells.size()))) {
                // An aisle shows "|" plus its row number, or a bare "|" when the number is 0; a
                // seat shows its designator, or its letter when the designator is empty.
                line.add(cell instanceof Aisle ? ("|" + (cell.getRowNumber() == 0 ? "" : cell.getRowNumber()))
                        : cell.getSeatDesignator().isEmpty() ? String.valueOf(cell.getSeatLetter()) : cell.getSeatDesignator());
            }
            rows.add(String.join(" ", line));
        }
        return rows;
    }

    /** A booking for tomorrow, LGW to ALC, for Ann Smith, made through the stand-in. */
    private static String book(String email) {
        // The run this returns is dropped; the tests start the run they drive afterwards.
        AppRun.start();
        return StandInBooking.make("LGW", "ALC", LocalDate.now().plusDays(1), "Ann", "Smith", email);
    }

    /** An account of the stand-in's (State.customers) for Ann Smith. */
    private static void customer(String email, String password) throws Exception {
        // State and its Customer class are reached by reflection through State's class loader, and
        // the Customer is built with its no-argument constructor.
        Class<?> state = standin.Backend.stateClass();
        Object c = state.getClassLoader().loadClass("standin.State$Customer").getConstructor().newInstance();
        // Pairs of public field name and value. The customer number is 2000000000 plus nanoTime
        // mod 1000000000; a remainder of 123456789, for example, gives 2123456789.
        String[] fields = {"email", email, "password", password, "title", "MRS", "firstName", "Ann", "lastName", "Smith",
                "customerNumber", String.valueOf(2000000000L + System.nanoTime() % 1000000000L)};
        for (int i = 0; i < fields.length; i += 2) {
            c.getClass().getField(fields[i]).set(c, fields[i + 1]);
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> customers = (Map<String, Object>) state.getField("customers").get(null);
        customers.put(email, c);
    }

    /** The queues the stand-in put the stored booking on. */
    private static List<?> queues(String pnr) {
        try {
            // Reads State.bookings[pnr].queues by reflection; reflection failures become test
            // failures as AssertionError.
            Object booking = ((Map<?, ?>) standin.Backend.stateClass().getField("bookings").get(null)).get(pnr);
            return (List<?>) booking.getClass().getField("queues").get(booking);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** From the splash screen through the Open screen's "Find my booking" to My Flights. */
    private static AppRun findFromOpenScreen(String pnr, String email) {
        AppRun run = AppRun.start().splash().waitFor(OpenFragment.class);
        run.click(R.id.btn_find_my_booking).waitFor(FindMyBookingFragment.class);
        ((EditText) run.view(R.id.email_text)).setText(email);
        ((EditText) run.view(R.id.booking_ref_text)).setText(pnr.toLowerCase());
        // The reference was typed in lower case, so the lookup must match it whatever its case.
        return run.click(R.id.btn_find_my_flight).waitFor(MyFlightFragment.class).settle();
    }

    /** My Flights, "add bags & seats", a 20 kg bag out, the seat (or none): the payment screen. */
    private static AppRun toPaymentWithABag(String pnr, String seat) {
        AppRun run = findFromOpenScreen(pnr, EMAIL);
        run.click(R.id.btn_view_change_booking).waitFor(ManageFlightPassengerDetailsFragment.class).settle();
        run.click(R.id.out_x_small).click(R.id.btn_continue).waitFor(ManageFlightSelectSeatsFragment.class).settle();
        RecyclerView grid = (RecyclerView) run.view(R.id.seat_recycler_grid_view);
        // With seat null the loop does not run and no seat is picked; only laid-out children are
        // searched, so the seat must be in the rows on screen, which the h800dp qualifier
        // provides.
        for (int i = 0; seat != null && i < grid.getChildCount(); i++) {
            // Maps the child view to its adapter position to read the Seat behind it.
            int at = grid.getChildAdapterPosition(grid.getChildAt(i));
            if (seat.equals(((SeatRecyclerViewAdapter) grid.getAdapter()).seats.get(at).getSeatDesignator())) {
                // Waits until the seat's designator is among the shown texts after the tap.
                run.click(grid.getChildAt(i)).waitUntil(() -> run.texts().contains(seat));
            }
        }
        return run.click(R.id.btn_next_passenger).waitFor(ManageFlightPaymentFragment.class).settle();
    }

    /** Taps the seat with this designator on the seat map's shown rows, and waits for its answer. */
    private static void tapSeat(AppRun run, String seat) {
        // Searches only the laid-out children, in the same way as toPaymentWithABag, but stops at
        // the first match.
        RecyclerView grid = (RecyclerView) run.view(R.id.seat_recycler_grid_view);
        for (int i = 0; i < grid.getChildCount(); i++) {
            int at = grid.getChildAdapterPosition(grid.getChildAt(i));
            if (seat.equals(((SeatRecyclerViewAdapter) grid.getAdapter()).seats.get(at).getSeatDesignator())) {
                run.click(grid.getChildAt(i)).settle();
                return;
            }
        }
        // The message includes the run's description of the current screen.
        throw new AssertionError("no seat " + seat + " on " + run.describe());
    }

    /** Whether the app's progress spinner is up. */
    private static boolean spinning() {
        // Counts only ClearDialog instances that are still showing among the dialogs Robolectric
        // recorded as shown.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ClearDialog && d.isShowing());
    }

    private static boolean shown(AppRun run, int id) {
        // run.view signals a missing view with an AssertionError, which this turns into false.
        try {
            return run.view(id) != null;
        } catch (AssertionError e) {
            return false;
        }
    }

    private static String text(AppRun run, int id) {
        return ((TextView) run.view(id)).getText().toString();
    }

    /** Waits for the app's message, then closes it. */
    private void dismiss(AppRun run, String message) {
        // Waits for the message text, then taps the got_it button by its text to close it.
        run.waitUntil(() -> run.texts().contains(message)).click(app.getString(R.string.got_it));
    }

    /**
     * What the app's web view does on the stand-in's PayPal checkout page: "Pay now", then the redirects, up to the
     * app's return address, which it gives.
     */
    private static String approve(String checkout) throws Exception {
        // Fetches the checkout page and takes the Pay now link's href, with &amp; unescaped, then
        // follows Location headers by hand while they are http or https; the first location that
        // is not, the app's return address, is returned.
        URL url = new URL(checkout);
        Matcher pay = Pattern.compile("href=\"([^\"]*)\">Pay now").matcher(get(url, null));
        assertTrue(pay.find());
        // Resolved against the page's URL, so a relative href works.
        url = new URL(url, pay.group(1).replace("&amp;", "&"));
        String[] location = new String[1];
        // Stops when a response has no Location header or its Location is not http, as with a
        // return link in another scheme.
        while (get(url, location) != null && location[0] != null && location[0].startsWith("http")) {
            url = new URL(url, location[0]);
        }
        return location[0];
    }

    private static String get(URL url, String[] location) throws Exception {
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setInstanceFollowRedirects(false);
        // Sends the app's package name in X-Requested-With, as the app's web view would.
        c.setRequestProperty("X-Requested-With", "com.selmera.mconcierge");
        if (location != null) {
            // getHeaderField sends the request, so the header is read before the body.
            location[0] = c.getHeaderField("Location");
        }
        // For codes 400 and above the body is on the error stream, where getInputStream would
        // throw instead.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
