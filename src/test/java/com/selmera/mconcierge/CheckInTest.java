/*
 * Robolectric tests that start the app at its splash screen and walk it through finding a booking,
 * online check-in, the APIS document forms, the security declaration and the boarding passes. They
 * check the result both on screen and in the live state of standin.Backend. Each test makes a
 * booking with StandInBooking.makeFor, then drives the screens through the private helpers
 * toCheckIn, toApis, fillDocuments and checkIn, waiting on AppRun between steps because the
 * answers arrive asynchronously. Back-end state is read by reflection through standin, field, get,
 * map and list, because its State class lives in its own class loader. Tests that stop the back
 * end start it again in a finally block, so it is running after the test whatever the outcome.
 */
package com.selmera.mconcierge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.selmera.mconcierge.database.handlers.BoardingPassDBHandler;
import com.selmera.mconcierge.fragments.APISDetailsFragment;
import com.selmera.mconcierge.fragments.BoardingPassFragment;
import com.selmera.mconcierge.fragments.BoardingPassOfflineFragment;
import com.selmera.mconcierge.fragments.CheckInFragment;
import com.selmera.mconcierge.fragments.FindMyBookingFragment;
import com.selmera.mconcierge.fragments.MyFlightFragment;
import com.selmera.mconcierge.fragments.MyFlightOfflineFragment;
import com.selmera.mconcierge.fragments.OpenFragment;
import com.selmera.mconcierge.fragments.SecurityDeclarationFragment;
import com.selmera.mconcierge.models.BoardingPass;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Online check-in, boarding passes, and boarding passes offline: from SplashActivity against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    /**
     * Used to create each booking and again in toCheckIn to look the booking up on the
     * find-my-booking screen.
     */
    private static final String EMAIL = "ann@example.com";
    /**
     * Resolves the strings and drawables the assertions compare against, and opens the
     * boarding-pass database.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void twoPassengersCheckedInWithTheirDocumentsGetTheirBoardingPassesStored() {
        AppRun run = AppRun.start();
        String pnr = checkIn(run);
        // The boarding passes standin.Backend issued for this PNR, in passenger order. list turns
        // a missing entry into an empty list.
        List<Object> passes = list(get(standin("boardingPasses"), pnr));
        assertTrue(run.describe(), run.texts().contains("MR Ann Smith"));
        // qr decodes the image drawn on the first pager page, so it must carry the first issued
        // pass's barcode.
        assertEquals(field(passes.get(0), "barcode"), qr(pager(run)));
        // The database must hold exactly two passes, in the order the back end issued them.
        List<BoardingPass> stored = BoardingPassDBHandler.getInstance(app).getAllBoardingPasses();
        assertEquals(2, stored.size());
        for (int i = 0; i < 2; i++) {
            assertEquals(field(passes.get(i), "barcode"), stored.get(i).getBarcodeContent());
            // These are the numbers fillDocuments typed: P1234567 at position 0 and P1234568 at
            // position 1.
            assertEquals("P" + (1234567 + i), stored.get(i).getPassportOrIDCardNumber());
        }
        // Check-in must also leave the booking's record on the ITCKIN queue.
        assertTrue(list(field(get(standin("bookings"), pnr), "queues")).contains("ITCKIN"));
    }

    @Test
    public void storedBoardingPassesShowOfflineWithTheirBarcodes() {
        AppRun run = AppRun.start();
        String pnr = checkIn(run);
        // Captured while the back end is still up, to compare with what the offline page draws.
        String barcode = (String) field(list(get(standin("boardingPasses"), pnr)).get(0), "barcode");
        // With the back end down, the app restarted by offlineMyFlights takes its offline path.
        standin.Backend.stop();
        try {
            offlineMyFlights(run);
            assertTrue(run.describe(), run.texts().contains("Booking ref: " + pnr));
            // tap rather than click, because the button acts on a touch release; see tap.
            tap(run, R.id.btn_boarding_pass).waitFor(BoardingPassOfflineFragment.class).settle();
            ViewPager offline = (ViewPager) run.view(R.id.boarding_pass_offline_pager);
            // One offline page for each of the two stored passes.
            assertEquals(2, offline.getAdapter().getCount());
            assertTrue(run.describe(), run.texts().contains("MR Ann Smith"));
            assertEquals(barcode, qr(offline));
        } finally {
            standin.Backend.start();
        }
    }

    /** Turning the phone re-creates the pages of the stored passes without the activity they were made with. */
    @Test
    public void turningThePhoneOnTheStoredBoardingPassesKeepsTheAppRunning() {
        AppRun run = AppRun.start();
        String pnr = checkIn(run);
        standin.Backend.stop();
        try {
            offlineMyFlights(run);
            tap(run, R.id.btn_boarding_pass).waitFor(BoardingPassOfflineFragment.class).settle();
            // Recreating the activity while the offline pages are showing. The test passes if the
            // app comes back to offline My Flights with the booking still listed.
            run.activity().recreate();
            run.waitFor(MyFlightOfflineFragment.class).settle();
            assertTrue(run.describe(), run.texts().contains("Booking ref: " + pnr));
        } finally {
            standin.Backend.start();
        }
    }

    @Test
    public void missingDocumentsAreNotSent() {
        AppRun run = AppRun.start();
        String pnr = StandInBooking.makeFor("LGW", "ALC", LocalDate.now().plusDays(1), EMAIL, "Ann Smith", "Bob Smith");
        toApis(run, pnr);
        fillDocuments(run, 0, true);
        // Bob's form is left without an issuing country.
        fillDocuments(run, 1, false);
        // settle rather than waitFor, because the screen is expected to stay where it is.
        run.click(R.id.btn_security_declaration).settle();
        assertTrue(run.texts().contains(app.getString(R.string.invalid_apis_error)));
        assertTrue(run.fragment() instanceof APISDetailsFragment);
        // No document may reach the back end. A missing entry and an empty list both read as empty
        // here.
        assertTrue(list(get(standin("travelDocuments"), pnr)).isEmpty());
    }

    @Test
    public void noSeatLeftLeavesThePassengersOnTheCheckInScreen() {
        AppRun run = AppRun.start();
        LocalDate day = LocalDate.now().plusDays(1);
        String pnr = StandInBooking.makeFor("LGW", "ALC", day, EMAIL, "Ann Smith", "Bob Smith");
        // another booking on the flight holds every seat
        Map<Object, Object> seats = map(field(list(field(list(field(get(standin("bookings"),
                StandInBooking.makeFor("LGW", "ALC", day, "full@example.com", "Cy Full")), "journeys")).get(0),
                "segments")).get(0), "seats"));
        // Adds 30 rows times six letters, 180 seats from 1A to 30F. Each key is the map's current
        // size plus 100.
        for (int row = 1; row <= 30; row++) {
            for (char letter : "ABCDEF".toCharArray()) {
                seats.put(seats.size() + 100, row + String.valueOf(letter));
            }
        }
        toApis(run, pnr);
        fillDocuments(run, 0, true);
        fillDocuments(run, 1, true);
        run.click(R.id.btn_security_declaration).waitFor(SecurityDeclarationFragment.class);
        // Confirming the declaration and pressing the declaration button again sends the check-in.
        run.click(R.id.btn_confirm_security_declaration).click(R.id.btn_security_declaration);
        run.waitUntil(() -> run.texts().contains(app.getString(R.string.unable_to_allocate_best_available_seats)));
        // The seat-error dialog's positive button leads back to the check-in screen.
        run.click(R.id.btn_positive).waitFor(CheckInFragment.class).settle();
        run.waitUntil(() -> ((RecyclerView) run.view(R.id.rv_passengers_to_check_in)).getChildCount() == 2);
        // With no seat allocated, each of the two passengers shows N/A.
        assertEquals(2, run.texts().stream().filter("N/A"::equals).count());
    }

    /** On a phone 640dp high, where the list once got only the room below the flight: one row. */
    @Test
    @Config(qualifiers = "h640dp")
    public void eachPassengerStartsTickedAndIsSelectedOnItsOwn() {
        AppRun run = AppRun.start();
        toCheckIn(run, StandInBooking.makeFor("LGW", "ALC", LocalDate.now().plusDays(1), EMAIL, "Ann Smith", "Bob Smith"));
        RecyclerView rows = (RecyclerView) run.view(R.id.rv_passengers_to_check_in);
        // Both passenger rows start ticked.
        assertTrue(ticked(rows, 0) && ticked(rows, 1));
        // taps in a row: while nobody is selected, the faded-out CHECK IN button never lets the screen settle
        for (int position : new int[] {0, 1, 0}) {
            run.click(rows.getChildAt(position).findViewById(R.id.checked_in));
        }
        run.settle();
        assertTrue(ticked(rows, 0) && !ticked(rows, 1));
        run.click(R.id.btn_proceed_check_in).settle();
        run.click(app.getString(R.string.yes_seat_allocation)).waitFor(APISDetailsFragment.class).settle();
        // Only Ann's APIS form is built.
        assertEquals(1, ((RecyclerView) run.view(R.id.rv_apis_form)).getAdapter().getItemCount());
        assertTrue(run.describe(), run.texts().contains("Ann") && !run.texts().contains("Bob"));
    }

    @Test
    public void documentDatesOpenOnTheirMonthAndSaveUnchanged() {
        AppRun run = AppRun.start();
        toApis(run, StandInBooking.makeFor("LGW", "ALC", LocalDate.now().plusDays(1), EMAIL, "Ann Smith", "Bob Smith"));
        RecyclerView forms = (RecyclerView) run.view(R.id.rv_apis_form);
        // The expiry picker opens on today's month, and its month and day minimums are today's.
        run.click(row(forms, 0).findViewById(R.id.txt_expiry_date)).settle();
        NumberPicker month = (NumberPicker) run.view(R.id.dob_month);
        assertEquals(LocalDate.now().getMonthValue(), month.getValue());
        assertEquals(LocalDate.now().getMonthValue(), month.getMinValue());
        assertEquals(LocalDate.now().getDayOfMonth(), ((NumberPicker) run.view(R.id.dob_day)).getMinValue());
        run.click(R.id.confirm_button).settle();
        fillDocuments(run, 0, true);
        // Reopening each date picker and confirming without a change must leave the shown text as
        // it was.
        for (int id : new int[] {R.id.txt_dob, R.id.txt_expiry_date}) {
            String date = ((TextView) row(forms, 0).findViewById(id)).getText().toString();
            run.click(row(forms, 0).findViewById(id)).settle();
            run.click(R.id.confirm_button).settle();
            assertEquals(date, ((TextView) row(forms, 0).findViewById(id)).getText().toString());
        }
    }

    /** MainActivity is singleTop: started again while on top, it is paused and resumed, as by a brief switch away. */
    @Test
    public void documentsFilledAfterTheScreenIsPausedAndResumedAreTheOnesSent() {
        AppRun run = AppRun.start();
        String pnr = StandInBooking.makeFor("LGW", "ALC", LocalDate.now().plusDays(1), EMAIL, "Ann Smith", "Bob Smith");
        toApis(run, pnr);
        // The forms are filled only after this relaunch, so the values sent show that the forms
        // still feed the save after the resume.
        run.launch(new Intent(app, MainActivity.class)).settle();
        fillDocuments(run, 0, true);
        fillDocuments(run, 1, true);
        run.click(R.id.btn_security_declaration).settle();
        assertTrue(run.describe(), run.fragment() instanceof SecurityDeclarationFragment);
        List<Object> documents = list(get(standin("travelDocuments"), pnr));
        // Numbers in passenger order, as typed by fillDocuments.
        assertEquals("P1234567", field(documents.get(0), "documentNumber"));
        assertEquals("P1234568", field(documents.get(1), "documentNumber"));
    }

    /** The stored documents come back with Bob's gender left out: each passenger gets one form from the booking. */
    @Test
    public void storedDocumentsWithAFieldMissingGiveOneFormPerPassenger() throws Exception {
        AppRun run = AppRun.start();
        String pnr = StandInBooking.makeFor("LGW", "ALC", LocalDate.now().plusDays(1), EMAIL, "Ann Smith", "Bob Smith");
        // A template with three holes: the passenger number, an optional Gender member with its
        // trailing comma, and the first name. Bob's entry gets an empty string, so his JSON has no
        // Gender key.
        String document = "{\"PassengerNumber\":%d,%s\"DateOfBirth\":\"1980-01-01T00:00:00\",\"DocumentType\":\"Passport\","
                + "\"DocumentNumber\":\"P1\",\"IssuingCountryCode\":\"GB\",\"ExpirationDate\":\"2035-01-01T00:00:00Z\","
                + "\"PassengerType\":\"Adult\",\"IsInfantTravelDocument\":false,\"PassengerName\":{\"Title\":\"MR\","
                + "\"FirstName\":\"%s\",\"MiddleName\":\"\",\"LastName\":\"Smith\"}}";
        // The canned answer is served only while toApis runs, that is, while the APIS screen loads
        // the stored documents.
        answering("/api/TravelDocuments/GetTravelDocuments", "{\"TravelDocuments\":[" + String.format(document, 0,
                "\"Gender\":\"Female\",", "Ann") + "," + String.format(document, 1, "", "Bob") + "]}", () -> toApis(run, pnr));
        // The error that the documents could not be filled in must not appear.
        assertFalse(run.describe(), run.texts().contains(app.getString(R.string.unable_to_populate_apis_error)));
        assertEquals(2, ((RecyclerView) run.view(R.id.rv_apis_form)).getAdapter().getItemCount());
    }

    /** Turning the phone while the passenger information is being loaded: the answers come to the screen that was left. */
    @Test
    public void turningThePhoneWhileTheDocumentsLoadKeepsTheAppRunning() throws Exception {
        AppRun run = AppRun.start();
        toCheckIn(run, StandInBooking.makeFor("LGW", "ALC", LocalDate.now().plusDays(1), EMAIL, "Ann Smith", "Bob Smith"));
        run.click(R.id.btn_proceed_check_in).settle();
        // No answers come while the APIS screen opens and the activity is recreated, so they
        // arrive only after the recreate.
        withAnswersHeld(() -> {
            run.click(app.getString(R.string.yes_seat_allocation)).waitFor(APISDetailsFragment.class);
            run.activity().recreate();
        });
        // The app must end on the My Flights screen.
        run.waitFor(MyFlightFragment.class).settle();
    }

    /** Turning the phone while the documents are being saved: the answer comes to the screen that was left. */
    @Test
    public void turningThePhoneWhileTheDocumentsAreSavedKeepsTheAppRunning() throws Exception {
        AppRun run = AppRun.start();
        String pnr = StandInBooking.makeFor("LGW", "ALC", LocalDate.now().plusDays(1), EMAIL, "Ann Smith", "Bob Smith");
        toApis(run, pnr);
        fillDocuments(run, 0, true);
        fillDocuments(run, 1, true);
        // The save request is held until after the recreate.
        withAnswersHeld(() -> {
            run.click(R.id.btn_security_declaration);
            run.activity().recreate();
        });
        run.waitFor(MyFlightFragment.class).settle();
        // The held save still stored both passengers' documents.
        assertEquals(2, list(get(standin("travelDocuments"), pnr)).size());
    }

    /** Restarts the app with the back end stopped and opens My Flights from the offline home screen. */
    private static void offlineMyFlights(AppRun run) {
        // kill and then splash start the app anew, so it meets the stopped back end.
        run.kill();
        // findViewById is null until the offline home screen is inflated, so both presence and
        // visibility are polled.
        run.splash().waitUntil(() -> run.activity().findViewById(R.id.btn_my_flights) != null
                && run.activity().findViewById(R.id.btn_my_flights).isShown());
        run.click(R.id.btn_my_flights).waitFor(MyFlightOfflineFragment.class).settle();
    }

    /** Books two passengers and checks both in with their documents, to their boarding passes; gives the PNR. */
    private String checkIn(AppRun run) {
        String pnr = StandInBooking.makeFor("LGW", "ALC", LocalDate.now().plusDays(1), EMAIL, "Ann Smith", "Bob Smith");
        toApis(run, pnr);
        fillDocuments(run, 0, true);
        fillDocuments(run, 1, true);
        run.click(R.id.btn_security_declaration).waitFor(SecurityDeclarationFragment.class);
        // Confirming and then pressing the declaration button again sends the check-in.
        run.click(R.id.btn_confirm_security_declaration).click(R.id.btn_security_declaration);
        // Check-in is done once the pager holds one page per passenger.
        run.waitFor(BoardingPassFragment.class).waitUntil(() -> pager(run).getAdapter().getCount() == 2).settle();
        return pnr;
    }

    /** Splash → find the booking → My Flights → check in → both passengers, seats allocated → APIS screen. */
    private void toApis(AppRun run, String pnr) {
        toCheckIn(run, pnr);
        run.click(R.id.btn_proceed_check_in).settle();
        // Accepting seat allocation leads on to the APIS forms.
        run.click(app.getString(R.string.yes_seat_allocation)).waitFor(APISDetailsFragment.class).settle();
    }

    /** Splash → find the booking → My Flights → the check-in screen, its two passengers shown. */
    private void toCheckIn(AppRun run, String pnr) {
        run.splash().waitFor(OpenFragment.class);
        run.click(R.id.btn_find_my_booking).waitFor(FindMyBookingFragment.class).settle();
        ((EditText) run.view(R.id.email_text)).setText(EMAIL);
        ((EditText) run.view(R.id.booking_ref_text)).setText(pnr);
        // shown turns run.view's failure into false, so this polls until the check-in button
        // appears.
        run.click(R.id.btn_find_my_flight).waitFor(MyFlightFragment.class).waitUntil(() -> shown(run, R.id.btn_checkin_now)).settle();
        tap(run, R.id.btn_checkin_now).waitFor(CheckInFragment.class);
        run.waitUntil(() -> ((RecyclerView) run.view(R.id.rv_passengers_to_check_in)).getChildCount() == 2).settle();
        // Both names are listed, and exactly two texts end in the escaped character, one per
        // passenger.
        assertTrue(run.describe(), run.texts().contains("MR Ann Smith") && run.texts().contains("MR Bob Smith")
                && run.texts().stream().filter(t -> t.endsWith("\u2103")).count() == 2);
    }

    /** Whether the passenger row at position shows its box ticked. */
    private boolean ticked(RecyclerView rows, int position) {
        // The row's drawable and a fresh ic_check_on load are different objects, so they are
        // compared by their constant state.
        return ((ImageButton) rows.getChildAt(position).findViewById(R.id.checked_in)).getDrawable().getConstantState()
                == app.getDrawable(R.drawable.ic_check_on).getConstantState();
    }

    /** Fills the APIS form at position; without the issuing country when complete is false. */
    private void fillDocuments(AppRun run, int position, boolean complete) {
        RecyclerView forms = (RecyclerView) run.view(R.id.rv_apis_form);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the form
        // is scrolled into view first.
        forms.scrollToPosition(position);
        run.settle();
        run.click(row(forms, position).findViewById(R.id.gender_female)).settle();
        // The date of birth is the picker's default, simply confirmed.
        run.click(row(forms, position).findViewById(R.id.txt_dob)).settle();
        run.click(R.id.confirm_button).settle();
        run.click(row(forms, position).findViewById(R.id.document_type_passport)).settle();
        EditText number = row(forms, position).findViewById(R.id.txt_document_number);
        number.setText("P" + (1234567 + position));
        // Sends the keyboard's next action, as a user leaving the field would.
        number.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        run.settle();
        if (complete) {
            run.click(row(forms, position).findViewById(R.id.txt_issuing_country)).settle();
            // Picks the first country the dialog lists.
            run.click(((RecyclerView) run.view(R.id.dialog_recycler_view)).getChildAt(0)).settle();
        }
        run.click(row(forms, position).findViewById(R.id.txt_expiry_date)).settle();
        ((NumberPicker) run.view(R.id.dob_year)).setValue(Calendar.getInstance().get(Calendar.YEAR) + 5);
        run.click(R.id.confirm_button).settle();
    }

    /** Runs action while the stand-in answers requests to path (on http) with json. */
    private static void answering(String path, String json, Runnable action) {
        // Encoded once, so the length given to sendResponseHeaders matches the bytes written.
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        StandInBooking.answering(path, ex -> {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // A 200 status with a fixed length equal to the body's byte count.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        }, () -> {
            // The callback passed to StandInBooking.answering must return a value, so the action
            // is wrapped to return null.
            action.run();
            return null;
        });
    }

    /** Runs action while the stand-in answers nothing: it picks each request's route holding its Backend class's lock. */
    private static void withAnswersHeld(Runnable action) throws ReflectiveOperationException {
        // The lock is standin.Backend as loaded by its State class's loader, not this test's copy.
        // Holding it keeps requests unrouted until action returns.
        synchronized (standin.Backend.stateClass().getClassLoader().loadClass("standin.Backend")) {
            action.run();
        }
    }

    private static View row(RecyclerView forms, int position) {
        // Throws a NullPointerException if the row is not laid out, which is why fillDocuments
        // scrolls first.
        return forms.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A MiMClearButton acts on the release of a touch it is given (it may lie below the visible part of the page). */
    private static AppRun tap(AppRun run, int id) {
        // downTime and eventTime are both now.
        long t = SystemClock.uptimeMillis();
        // Only ACTION_UP is sent, at local point (1, 1), with no ACTION_DOWN before it.
        run.view(id).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        return run;
    }

    private static boolean shown(AppRun run, int id) {
        try {
            // Any AssertionError from run.view counts as not shown.
            return run.view(id) != null;
        } catch (AssertionError e) {
            return false;
        }
    }

    private static ViewPager pager(AppRun run) {
        return (ViewPager) run.view(R.id.boarding_pass_pager);
    }

    /** The text of the barcode drawn on the first page of the boarding passes. */
    private static String qr(ViewPager pager) {
        // Reads the pager's first child, where the first page is drawn.
        ImageView image = pager.getChildAt(0).findViewById(R.id.qr_image);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // ARGB pixels of the whole bitmap, with a row stride equal to its width, as
        // RGBLuminanceSource takes them.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (ReaderException e) {
            // No readable QR code turns into a test failure.
            throw new AssertionError("no barcode drawn", e);
        }
    }

    // ---- the stand-in's live State (its own class loader), by reflection

    private static Object standin(String name) {
        try {
            // A public static field of standin.Backend's State class, read with a null target.
            return standin.Backend.stateClass().getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object field(Object o, String name) {
        try {
            // getField finds only public fields, inherited ones included.
            return o.getClass().getField(name).get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object get(Object map, String key) {
        // Lookup in a map-typed value of the State class, such as bookings keyed by PNR.
        return map(map).get(key);
    }

    @SuppressWarnings("unchecked")
    private static Map<Object, Object> map(Object o) {
        // An unchecked cast that returns the same object, so puts on it change the back end's live
        // state.
        return (Map<Object, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        // null becomes a new empty list, so a missing key reads as no entries; anything else is
        // the same list object.
        return o == null ? new ArrayList<>() : (List<Object>) o;
    }
}
