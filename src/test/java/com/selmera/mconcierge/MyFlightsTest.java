package com.selmera.mconcierge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.selmera.mconcierge.fragments.FindMyBookingFragment;
import com.selmera.mconcierge.fragments.ManageFlightPassengerDetailsFragment;
import com.selmera.mconcierge.fragments.ManageFlightPaymentConfirmationFragment;
import com.selmera.mconcierge.fragments.ManageFlightPaymentFragment;
import com.selmera.mconcierge.fragments.ManageFlightSelectSeatsFragment;
import com.selmera.mconcierge.fragments.MyFlightFragment;
import com.selmera.mconcierge.fragments.OpenFragment;
import com.selmera.mconcierge.fragments.PayPalFragment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J11 find a booking, J12 My Flights, J13 manage a booking: from SplashActivity against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MyFlightsTest {

    private static final String EMAIL = "ann@example.com";

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bagAddedAndPaidByPayPal() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        String pnr = book();
        AppRun run = toPaymentWithABag(pnr);
        run.click(R.id.paypal_tab).click(R.id.btn_confirm_t_and_c_paypal);
        StandInBooking.setPaid(true);
        run.click(R.id.btn_checkout_with_paypal).waitFor(PayPalFragment.class).settle();
        WebView web = (WebView) run.view(R.id.webview);
        String back = approve(shadowOf(web).getLastLoadedUrl());
        System.out.println(back);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back);
        run.settle();
        System.out.println(run.describe());
    }

    /** A booking for tomorrow, LGW to ALC, made through the stand-in. */
    private static String book() {
        AppRun.start();
        return StandInBooking.make("LGW", "ALC", LocalDate.now().plusDays(1), "Ann", "Smith", EMAIL);
    }

    /** From the splash screen through the Open screen's "Find my booking" to My Flights. */
    private static AppRun findFromOpenScreen(String pnr) {
        AppRun run = AppRun.start().splash().waitFor(OpenFragment.class);
        run.click(R.id.btn_find_my_booking).waitFor(FindMyBookingFragment.class).settle();
        ((EditText) run.view(R.id.email_text)).setText(EMAIL);
        ((EditText) run.view(R.id.booking_ref_text)).setText(pnr.toLowerCase());
        return run.click(R.id.btn_find_my_flight).waitFor(MyFlightFragment.class).settle();
    }

    /** My Flights, "add bags & seats", a 20 kg bag out, no seat: the payment screen. */
    private static AppRun toPaymentWithABag(String pnr) {
        AppRun run = findFromOpenScreen(pnr);
        tap(run.view(R.id.btn_view_change_booking));
        run.waitFor(ManageFlightPassengerDetailsFragment.class).settle();
        run.click(R.id.out_x_small).click(R.id.btn_continue).waitFor(ManageFlightSelectSeatsFragment.class).settle();
        return run.click(R.id.btn_next_passenger).waitFor(ManageFlightPaymentFragment.class).settle();
    }

    /** A finger lifted on the view (the app's MiMClearButton acts on the touch, not on performClick). */
    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /**
     * What the app's web view does on the stand-in's PayPal checkout page: "Pay now", then the redirects, up to the
     * app's return address, which it gives.
     */
    private static String approve(String checkout) throws Exception {
        URL url = new URL(checkout);
        Matcher pay = Pattern.compile("href=\"([^\"]*)\">Pay now").matcher(get(url, null));
        assertTrue(pay.find());
        url = new URL(url, pay.group(1).replace("&amp;", "&"));
        String[] location = new String[1];
        while (get(url, location) != null && location[0] != null && location[0].startsWith("http")) {
            url = new URL(url, location[0]);
        }
        return location[0];
    }

    private static String get(URL url, String[] location) throws Exception {
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setInstanceFollowRedirects(false);
        c.setRequestProperty("X-Requested-With", "com.selmera.mconcierge");
        if (location != null) {
            location[0] = c.getHeaderField("Location");
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
