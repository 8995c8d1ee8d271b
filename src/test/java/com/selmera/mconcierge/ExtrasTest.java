package com.selmera.mconcierge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;

import com.selmera.mconcierge.fragments.FeedbackFragment;
import com.selmera.mconcierge.fragments.FindMyBookingFragment;
import com.selmera.mconcierge.fragments.FlightExtrasFragment;
import com.selmera.mconcierge.fragments.MyFlightFragment;
import com.selmera.mconcierge.fragments.OffersFragment;
import com.selmera.mconcierge.fragments.OpenFragment;
import com.selmera.mconcierge.fragments.TermsAndConditionsFragment;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J18 travel extras, J19 feedback: from SplashActivity through the app's screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // the drawer's last row and My Flights' buttons on screen
public class ExtrasTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private AppRun drawer(int item) {
        AppRun run = AppRun.start().splash().waitFor(OpenFragment.class);
        run.click(R.id.btn_continue_as_guest).waitFor(OffersFragment.class);
        // the snack bar telling of the refused location permission covers the drawer's last row for a moment
        run.waitUntil(() -> !run.texts().contains(app.getString(R.string.permissions_not_granted)));
        return run.click(R.id.action_navigation).settle().click(app.getString(item));
    }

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
        Intent tab = run.outside.get(run.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("org.example.browser", tab.getPackage());
        assertEquals("https://carhire.airline.example/?clientId=YOUR_CLIENT_ID", tab.getDataString());
        assertTrue(run.fragment() instanceof FlightExtrasFragment);
    }

    @Test
    public void myFlightsExtraWithoutABrowserOpensTheWebView() {
        AppRun run = AppRun.start();
        String pnr = StandInBooking.make("LGW", "ALC", LocalDate.now().plusDays(3), "Ann", "Smith", "ann@example.com");
        run.splash().waitFor(OpenFragment.class);
        run.click(R.id.btn_find_my_booking).waitFor(FindMyBookingFragment.class).settle();
        ((EditText) run.view(R.id.email_text)).setText("ann@example.com");
        ((EditText) run.view(R.id.booking_ref_text)).setText(pnr);
        run.click(R.id.btn_find_my_flight).waitFor(MyFlightFragment.class).settle();
        run.click(R.id.btn_extras).waitFor(FlightExtrasFragment.class).settle();
        run.click(R.id.insurance_btn).waitFor(TermsAndConditionsFragment.class);
        assertEquals("http://airline.insurefor.example/?utm_source=airline.example&utm_medium=app",
                shadowOf((WebView) run.view(R.id.webview)).getLastLoadedUrl());
        assertTrue(run.texts().contains(app.getString(R.string.insurance)));
    }

    @Test
    public void feedbackGoesToTheMailChooser() {
        AppRun run = drawer(R.string.nav_item_feedback).waitFor(FeedbackFragment.class).settle();
        ((RatingBar) run.view(R.id.monarch_rating_bar)).setRating(5);
        ((RatingBar) run.view(R.id.app_rating_bar)).setRating(0.2f);
        ((EditText) run.view(R.id.user_comment_edit_text)).setText("Smooth boarding");
        Intent mail = send(run);
        assertArrayEquals(new String[] {"mobile.app@skyline-air.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Android App Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("using App Version: 4.0.0"));
        assertTrue(body, body.endsWith("SKYLINE RATING: 5/5\n\nBOOKING APPLICATION RATING: 1/5\n\nUSER FEEDBACK:\n\nSmooth boarding"));
        run.view(R.id.thankyou_container);

        run.click(R.id.action_navigation).settle().click(app.getString(R.string.nav_item_feedback))
                .waitFor(FeedbackFragment.class).settle();
        body = send(run).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.endsWith("SKYLINE RATING: 3/5\n\nBOOKING APPLICATION RATING: 3/5\n\nUSER FEEDBACK:\n\nN/A"));
    }

    /** Sends the feedback form; gives the mail intent handed to the chooser. */
    private static Intent send(AppRun run) {
        int before = run.outside.size();
        run.click(R.id.btn_send_feedback).settle();
        assertEquals(before + 1, run.outside.size());
        Intent chooser = run.outside.get(before);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        return mail;
    }
}
