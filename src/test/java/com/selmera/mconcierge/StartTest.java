/*
 * Robolectric tests of the app's start-up, each running SplashActivity through AppRun while the
 * test back end answers the app's requests. Before starting the run, a test may prepare what the
 * start reads, such as an account, an installed version name, a stored boarding pass or a stopped
 * back end. It then waits for a fragment or a text and checks the screens, the stored data or the
 * intents that leave the app. Tests that stop the back end start it again in a finally block, so
 * the following tests find it running.
 */
package com.selmera.mconcierge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.selmera.mconcierge.database.handlers.BannerDBHandler;
import com.selmera.mconcierge.database.handlers.BoardingPassDBHandler;
import com.selmera.mconcierge.database.handlers.MNextAirportDBHandler;
import com.selmera.mconcierge.fragments.BookAFlightSearchFragment;
import com.selmera.mconcierge.fragments.MyFlightFragment;
import com.selmera.mconcierge.fragments.MyFlightOfflineFragment;
import com.selmera.mconcierge.fragments.OffersFragment;
import com.selmera.mconcierge.fragments.OpenFragment;
import com.selmera.mconcierge.managers.accounts.UserSessionInformation;
import com.selmera.mconcierge.models.BoardingPass;
import com.selmera.mconcierge.services.ConnectionsConfigurator;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start-up jobs (splash, offers, deep links, the connectivity restart), from SplashActivity against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The Robolectric application, used for resources, system services and the database handlers.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startOnlineSyncsAirportsAndBannersLogsTheCustomerOnAgainAndShowsTheOpenScreen() throws Exception {
        AppRun run = AppRun.start();
        // Creates the account on the back end first, so the session stored below belongs to a
        // customer the server knows.
        HttpURLConnection account = (HttpURLConnection) new URL("http://localhost/api/CustomerAccount/CreateAccount").openConnection();
        account.setDoOutput(true);
        account.getOutputStream().write(("{\"MIMUsername\":\"MIMUsername\",\"MIMPassword\":\"MIMPassword\",\"Title\":\"Mrs\","
                + "\"FirstName\":\"Ann\",\"LastName\":\"Smith\",\"EmailAddress\":\"ann@example.com\",\"Password\":\"secret1\"}").getBytes());
        // Reading the response code is what sends the request; any status other than 200 fails
        // here, before the splash runs.
        assertEquals(200, account.getResponseCode());
        UserSessionInformation session = new UserSessionInformation(app);
        // Only the e-mail and password are stored, so the name checked after the splash must come
        // from the logon made during start-up.
        session.createLoginSession("", "", "", "", "ann@example.com", "", "secret1");

        run.splash().waitFor(OpenFragment.class);
        assertTrue(session.isLoggedIn());
        assertEquals("Ann Smith", session.getUserDetails().get(UserSessionInformation.KEY_NAME));
        // The airport tables must be filled by the start: a count above zero, a non-empty version
        // hash and destinations for the first airport.
        MNextAirportDBHandler airports = MNextAirportDBHandler.getInstance(app);
        assertTrue(airports.getAirportCount() > 0);
        assertFalse(airports.getVersionHash().isEmpty());
        assertFalse(airports.getAllDestinationAirportsForAirport(airports.getFirstAirport().getAirportCode()).isEmpty());
        assertEquals(3, BannerDBHandler.getInstance(app).getBannerCount());
        assertTrue(run.texts().contains("CONTINUE AS GUEST"));
    }

    @Test
    public void anotherVersionOnTheServerAsksForTheUpdate() {
        // Sets the installed version name to 3.9.0, which this test expects to differ from the
        // version the server reports, so the splash asks for the update.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "3.9.0";
        AppRun run = AppRun.start().splash();
        run.waitUntil(() -> run.texts().contains(app.getString(R.string.update_required)));
        run.click(app.getString(R.string.got_it));
        assertTrue(run.activity() instanceof SplashActivity);
        // After Got it, SplashActivity stays on top and the first intent sent out of the app opens
        // the app's own store page.
        assertEquals("market://details?id=com.selmera.mconcierge", run.outside.get(0).getDataString());
    }

    @Test
    public void backEndDownOffersTheStoredBoardingPasses() {
        // 86400000 ms is 24 × 60 × 60 × 1000, one day, so all four pass times are this moment
        // tomorrow in local time.
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(System.currentTimeMillis() + 86400000L));
        BoardingPassDBHandler.getInstance(app).addBoardingPass(new BoardingPass("London Gatwick", "LGW", "S", "Malaga",
                "AGP", "1", "LGWAGP", "Ann", "", "Smith", "MRS ANN SMITH", "ABC123", "P1234567", "001", "ZB0101",
                "ZB 0101", tomorrow, tomorrow, tomorrow, tomorrow, null, null, null, null, "12A", "20kg", false,
                false, "M1SMITH/ANN"), new BoardingPassDBHandler.BoardingPassDBCallback() {
                    public void Success(BoardingPass boardingPass) {
                    }

                    public void Error(String message) {
                        // A failed insert fails the test here rather than showing up later as a
                        // missing booking reference.
                        throw new AssertionError(message);
                    }

                    public void Complete() {
                    }
                });
        AppRun run = AppRun.start();
        // Stopped after AppRun.start and before the splash, so the splash meets an unreachable
        // back end.
        standin.Backend.stop();
        try {
            run.splash().waitUntil(() -> run.activity().findViewById(R.id.btn_my_flights).isShown());
        } finally {
            // Restarted even when the wait fails, because later tests need the back end.
            standin.Backend.start();
        }
        run.click(R.id.btn_my_flights).waitFor(MyFlightOfflineFragment.class);
        // The failure message lists every text on the screen.
        assertTrue(run.texts().toString(), run.texts().contains("Booking ref: ABC123"));
    }

    @Test
    public void offersPageTheLiveBannersWithTheirImages() {
        AppRun run = AppRun.start().splash().waitFor(OpenFragment.class);
        run.click(R.id.btn_continue_as_guest).waitFor(OffersFragment.class);
        ViewPager pager = (ViewPager) run.view(R.id.advert_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // Polls until both pages are laid out and both show the downloaded image; an adapter count
        // of 2 alone does not mean the images have arrived.
        run.waitUntil(() -> pager.getChildCount() == 2 && cdnImage(pager.getChildAt(0)) && cdnImage(pager.getChildAt(1)));
    }

    /** The page shows default.png of the CDN stand-in (54 px wide; the screen is under 540 px wide). */
    private static boolean cdnImage(View page) {
        ImageView image = page.findViewById(R.id.advert_image);
        // Any other drawable type or width counts as not loaded yet, so waitUntil keeps polling.
        return image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 54;
    }

    @Test
    public void deepLinkOpensBookAFlightWhenTheAppWasNotRunning() {
        // kill ends the run after the open screen, so the deep link below starts the app afresh.
        AppRun run = AppRun.start().splash().waitFor(OpenFragment.class).kill();
        run.launch(deepLink("/BOOK_A_FLIGHT")).waitFor(BookAFlightSearchFragment.class);
        // the next steps (dates, account) call mNext: its host is set up without the splash screen too
        assertEquals("localhost", ConnectionsConfigurator.getInstance().getPaypalServerHostName());
    }

    @Test
    public void deepLinkOpensMyFlightsInTheRunningApp() {
        AppRun run = AppRun.start().splash().waitFor(OpenFragment.class);
        run.launch(deepLink("/MY_FLIGHTS")).waitFor(MyFlightFragment.class);
        // The link is handled inside the running MainActivity, not by a new splash.
        assertTrue(run.activity() instanceof MainActivity);
    }

    @Test
    public void backFromADeepLinkedBookAFlightReturnsToOffersAndThenLeavesTheApp() {
        AppRun run = AppRun.start().splash().waitFor(OpenFragment.class).kill();
        run.launch(deepLink("/BOOK_A_FLIGHT")).waitFor(BookAFlightSearchFragment.class);
        // The first back shows the offers screen; the second leaves the app, after which settle
        // lets the finish complete and activity() returns null.
        run.activity().onBackPressed();
        run.waitFor(OffersFragment.class).activity().onBackPressed();
        run.settle();
        assertNull(run.describe(), run.activity());
    }

    private Intent deepLink(String path) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("mconcierge://deeplink" + path)).setClass(app, UADeepLinkActivity.class);
    }

    @Test
    public void losingTheNetworkOnMyFlightsRestartsTheSplash() {
        AppRun run = AppRun.start().splash().waitFor(OpenFragment.class);
        run.click(R.id.btn_continue_as_guest).waitFor(OffersFragment.class);
        run.click(R.id.action_navigation).settle().click(app.getString(R.string.nav_item_my_flights)).waitFor(MyFlightFragment.class);
        // Clearing the active network does nothing by itself until the CONNECTIVITY_ACTION
        // broadcast below reaches the app.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        run.waitUntil(() -> run.texts().contains(app.getString(R.string.connection_lost)));
        // The positive button of the connection-lost dialog starts the splash again.
        run.click(R.id.btn_positive).waitFor(SplashActivity.class);
    }
}
