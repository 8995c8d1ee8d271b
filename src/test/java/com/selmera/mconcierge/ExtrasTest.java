/*
 * Drives the app under Robolectric, from the splash screen through AppRun, to the travel-extras
 * links, the feedback form and the security declaration's links, and checks the intents or
 * web-view URLs they end in. The helpers chain together: drawer starts the app as a guest and
 * waits out the location snack bar, then drawerRow opens the menu and taps a row it finds by
 * walking the view tree with all. myFlights reaches My Flights for a booking made by
 * StandInBooking.make. send taps the feedback button and unwraps the chooser intent that AppRun
 * records in outside. Package-manager shadows registered at the start of a test decide whether a
 * browser or mail app exists, which picks the branch the app takes.
 */
package com.selmera.mconcierge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;

import com.selmera.mconcierge.fragments.APISDetailsFragment;
import com.selmera.mconcierge.fragments.CheckInFragment;
import com.selmera.mconcierge.fragments.FeedbackFragment;
import com.selmera.mconcierge.fragments.FindMyBookingFragment;
import com.selmera.mconcierge.fragments.FlightExtrasFragment;
import com.selmera.mconcierge.fragments.MyFlightFragment;
import com.selmera.mconcierge.fragments.OffersFragment;
import com.selmera.mconcierge.fragments.OpenFragment;
import com.selmera.mconcierge.fragments.SecurityDeclarationFragment;
import com.selmera.mconcierge.fragments.TermsAndConditionsFragment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Travel extras, feedback, the pages linked from the security declaration: from SplashActivity through the app's screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // the drawer's last row and My Flights' buttons on screen
public class ExtrasTest {

    /**
     * Resolves string resources and reaches the package manager's shadow; the tests compare shown
     * texts with these resolved strings rather than literals, so they follow the resource values.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Starts a fresh run, leaves the Open screen as a guest and waits for Offers, then taps the
     * drawer row whose text is the string resource item; callers still waitFor the fragment they
     * expect from that row.
     */
    private AppRun drawer(int item) {
        AppRun run = AppRun.start().splash().waitFor(OpenFragment.class);
        run.click(R.id.btn_continue_as_guest).waitFor(OffersFragment.class);
        // the snack bar telling of the refused location permission covers the drawer's last row for a moment
        run.waitUntil(() -> !run.texts().contains(app.getString(R.string.permissions_not_granted)));
        return drawerRow(run, item);
    }

    /** Opens the drawer and taps its row (by the row: the title bar may show the same text). */
    private AppRun drawerRow(AppRun run, int item) {
        // Settling after the tap lets the drawer finish opening, so its rows are laid out before
        // the tree is searched.
        run.click(R.id.action_navigation).settle();
        // Searches every view under the drawer list, depth first, for the first nav_subtitle whose
        // text equals the resolved string; the click goes to that label's parent, the row, rather
        // than to the label itself.
        for (View row : all(run.view(R.id.drawer_list))) {
            if (row.getId() == R.id.nav_subtitle && app.getString(item).contentEquals(((TextView) row).getText())) {
                return run.click((View) row.getParent());
            }
        }
        // Reached when no subtitle matches; the message names the text that was looked for.
        throw new AssertionError("no drawer row " + app.getString(item));
    }

    /**
     * Registers one package with an activity for http VIEW intents and a service answering the
     * custom-tabs action, so the app sees a browser that supports custom tabs; the car-hire button
     * must then send a VIEW intent pinned to that package while the extras screen stays current.
     */
    @Test
    public void drawerExtraOpensThePartnerInACustomTab() {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browse");
        ComponentName tabs = new ComponentName("org.example.browser", "org.example.browser.Tabs");
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("http");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, view);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(tabs);
        shadowOf(app.getPackageManager()).addIntentFilterForService(tabs,
                new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        AppRun run = drawer(R.string.nav_item_travel_extras).waitFor(FlightExtrasFragment.class).settle();
        run.click(R.id.car_hire_btn).settle();
        // The last intent AppRun recorded as leaving the app is the one the button sent.
        Intent tab = run.outside.get(run.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("org.example.browser", tab.getPackage());
        assertEquals("https://carhire.airline.example/?clientId=YOUR_CLIENT_ID", tab.getDataString());
        // The tab opens outside the app, so the extras screen is still the current fragment.
        assertTrue(run.fragment() instanceof FlightExtrasFragment);
    }

    /**
     * No browser is registered here, so the insurance button opens the in-app web view on the
     * terms screen, titled with the insurance string.
     */
    @Test
    public void myFlightsExtraWithoutABrowserOpensTheWebView() {
        AppRun run = AppRun.start();
        // The run is started before the booking is made and the splash only after, so the booking
        // exists when My Flights looks it up.
        String pnr = StandInBooking.make("LGW", "ALC", LocalDate.now().plusDays(3), "Ann", "Smith", "ann@example.com");
        myFlights(run, pnr).click(R.id.btn_extras).waitFor(FlightExtrasFragment.class).settle();
        run.click(R.id.insurance_btn).waitFor(TermsAndConditionsFragment.class);
        assertEquals("http://airline.insurefor.example/?utm_source=airline.example&utm_medium=app",
                shadowOf((WebView) run.view(R.id.webview)).getLastLoadedUrl());
        assertTrue(run.texts().contains(app.getString(R.string.insurance)));
    }

    /**
     * Registers a mail activity for plain-text SEND so that feedback goes to the chooser; the
     * first send carries the typed ratings and comment, and the second, after the form is reopened
     * from the drawer, carries the form's untouched values.
     */
    @Test
    public void feedbackGoesToTheMailChooser() {
        ComponentName mailApp = new ComponentName("org.example.mail", "org.example.mail.Compose");
        IntentFilter send = IntentFilter.create(Intent.ACTION_SEND, "text/plain");
        send.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mailApp, send);
        AppRun run = drawer(R.string.nav_item_feedback).waitFor(FeedbackFragment.class).settle();
        ((RatingBar) run.view(R.id.monarch_rating_bar)).setRating(5);
        ((RatingBar) run.view(R.id.app_rating_bar)).setRating(2);
        ((EditText) run.view(R.id.user_comment_edit_text)).setText("Smooth boarding");
        Intent mail = send(run);
        assertArrayEquals(new String[] {"mobile.app@skyline-air.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Android App Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("using App Version: 4.0.0"));
        assertTrue(body, body.endsWith("SKYLINE RATING: 5/5\n\nBOOKING APPLICATION RATING: 2/5\n\nUSER FEEDBACK:\n\nSmooth boarding"));
        // run.view fails with an AssertionError when the view is missing, so this line checks that
        // the thank-you panel is shown after sending.
        run.view(R.id.thankyou_container);

        // Waits for feedback_form rather than the fragment class, because FeedbackFragment may
        // already be the current fragment while the thank-you panel still shows.
        drawerRow(run, R.string.nav_item_feedback).waitUntil(() -> run.view(R.id.feedback_form) != null).settle();
        body = send(run).getStringExtra(Intent.EXTRA_TEXT);
        // Untouched, both rating bars give 3 and the empty comment is sent as N/A.
        assertTrue(body, body.endsWith("SKYLINE RATING: 3/5\n\nBOOKING APPLICATION RATING: 3/5\n\nUSER FEEDBACK:\n\nN/A"));
    }

    @Test
    public void feedbackWithoutAMailAppIsSentInTheBackground() {
        AppRun run = drawer(R.string.nav_item_feedback).waitFor(FeedbackFragment.class).settle();
        // The send can't finish on this JVM: android-mail's text handler has a bridge method returning an AWT
        // type that fails verification here (Android has no such type and never loads it), so Transport.send
        // throws; reaching it from SendMailTask is the background send.
        AssertionError sending = assertThrows(AssertionError.class, () -> run.click(R.id.btn_send_feedback).settle());
        // The failure's trace must show both the mail transport call and SendMailTask's background
        // method, so the send went through the task rather than an intent.
        String trace = Log.getStackTraceString(sending);
        assertTrue(trace, trace.contains("javax.mail.Transport.send") && trace.contains("SendMailTask.doInBackground"));
    }

    /**
     * Goes from My Flights through check-in and the APIS form to the security declaration, then
     * checks that its dangerous-goods and baggage links load their pages in the in-app web view,
     * with Back between the two.
     */
    @Test
    public void securityDeclarationLinksOpenTheirPagesInTheWebView() {
        AppRun run = AppRun.start();
        // Tomorrow's flight, so My Flights offers the check-in-now button that leads to
        // CheckInFragment.
        String pnr = StandInBooking.make("LGW", "ALC", LocalDate.now().plusDays(1), "Ann", "Smith", "ann@example.com");
        myFlights(run, pnr).click(R.id.btn_checkin_now).waitFor(CheckInFragment.class);
        // The booking has one passenger, so the list is ready once it shows one row.
        run.waitUntil(() -> ((RecyclerView) run.view(R.id.rv_passengers_to_check_in)).getChildCount() == 1).settle();
        run.click(R.id.btn_proceed_check_in).settle();
        // Taps the dialog button by its text, accepting the seat allocation before the APIS form.
        run.click(app.getString(R.string.yes_seat_allocation)).waitFor(APISDetailsFragment.class).settle();
        // Picks female, then opens the date-of-birth picker and confirms its starting value.
        run.click(R.id.gender_female).settle().click(R.id.txt_dob).settle().click(R.id.confirm_button).settle();
        run.click(R.id.document_type_passport).settle();
        EditText number = (EditText) run.view(R.id.txt_document_number);
        number.setText("P1234567");
        // Fires the editor action that the keyboard's Next key would, so the field's action
        // handling runs as it would after typing.
        number.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        run.click(R.id.txt_issuing_country).settle();
        // Chooses the first country in the dialog's list.
        run.click(((RecyclerView) run.view(R.id.dialog_recycler_view)).getChildAt(0)).settle();
        // Opens the expiry picker; the year is then set five years ahead, so the passport has not
        // expired.
        run.click(R.id.txt_expiry_date).settle();
        ((NumberPicker) run.view(R.id.dob_year)).setValue(LocalDate.now().getYear() + 5);
        run.click(R.id.confirm_button).settle();
        // With every APIS field filled, the security-declaration button leads to its screen.
        run.click(R.id.btn_security_declaration).waitFor(SecurityDeclarationFragment.class).settle();

        run.click(R.id.dangerous_goods).waitFor(TermsAndConditionsFragment.class);
        assertEquals("http://www.airline.example/terms/flights/carriage-of-dangerous-goods",
                shadowOf((WebView) run.view(R.id.webview)).getLastLoadedUrl());
        assertTrue(run.texts().contains(app.getString(R.string.carriage_of_dangerous_goods_title)));
        // Back returns from the web page to the declaration, which must be waited for before its
        // second link is tapped.
        run.activity().onBackPressed();
        run.waitFor(SecurityDeclarationFragment.class).click(R.id.baggage_limitations).waitFor(TermsAndConditionsFragment.class);
        assertEquals("http://www.airline.example/faq/flights/baggage/hold-baggage-zb",
                shadowOf((WebView) run.view(R.id.webview)).getLastLoadedUrl());
    }

    /** Splash, find the booking, My Flights. */
    private static AppRun myFlights(AppRun run, String pnr) {
        // Each step waits for its screen, so the fields exist before they are filled.
        run.splash().waitFor(OpenFragment.class);
        run.click(R.id.btn_find_my_booking).waitFor(FindMyBookingFragment.class).settle();
        ((EditText) run.view(R.id.email_text)).setText("ann@example.com");
        ((EditText) run.view(R.id.booking_ref_text)).setText(pnr);
        return run.click(R.id.btn_find_my_flight).waitFor(MyFlightFragment.class).settle();
    }

    /**
     * Collects v and then, depth first, every view below it; a view that is not a ViewGroup ends
     * the recursion because the loop condition fails at once.
     */
    private static List<View> all(View v) {
        List<View> out = new ArrayList<>(List.of(v));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(all(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Sends the feedback form; gives the mail intent handed to the chooser. */
    private static Intent send(AppRun run) {
        // Counts the recorded outgoing intents first, so exactly one new intent must appear, and
        // it is read at that index rather than as the last.
        int before = run.outside.size();
        run.click(R.id.btn_send_feedback).settle();
        assertEquals(before + 1, run.outside.size());
        Intent chooser = run.outside.get(before);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual SEND intent in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        return mail;
    }
}
