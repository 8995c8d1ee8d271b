package com.selmera.mconcierge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.selmera.mconcierge.fragments.OffersFragment;
import com.selmera.mconcierge.fragments.OpenFragment;
import com.selmera.mconcierge.widgets.MiMClearButton;

import java.security.Permission;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts (BookingApplication, then the launcher SplashActivity with its layout), and after a crash
 * CustomActivityOnCrash shows ErrorActivity, whose button restarts the app at SplashActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void tearDown() {
        // CustomActivityOnCrash leaves its handler, bound to this test's application, as the JVM default
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void applicationAndSplashStartWithTheSplashLayout() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BookingApplication);
        assertSame(app, BookingApplication.getInstance());
        assertNotNull(splash.findViewById(R.id.offline_message));
        assertTrue(splash.findViewById(R.id.btn_my_flights) instanceof MiMClearButton);
    }

    @Test
    public void aCrashShowsErrorActivityWhoseRestartStartsSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        drainStartedActivities(app);

        // after handling a crash (and after a restart) the library ends the process: System.exit
        // must not end the test JVM
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new NoExit());
        try {
            try {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("test crash"));
            } catch (SecurityException exited) {
                // the process would have ended here
            }
            Intent errorIntent = shadowOf(app).getNextStartedActivity();
            assertNotNull("no error screen started", errorIntent);
            assertEquals(ErrorActivity.class.getName(), errorIntent.getComponent().getClassName());

            ErrorActivity error = Robolectric.buildActivity(ErrorActivity.class, errorIntent).setup().get();
            drainStartedActivities(app);
            try {
                error.findViewById(R.id.btn_restart).performClick();
            } catch (SecurityException exited) {
                // the process would have ended here
            }
            Intent restartIntent = shadowOf(app).getNextStartedActivity();
            assertNotNull("restart started nothing", restartIntent);
            assertEquals(SplashActivity.class.getName(), restartIntent.getComponent().getClassName());
            assertTrue(error.isFinishing());
        } finally {
            System.setSecurityManager(previous);
        }
    }

    @Test
    public void offersPagesRestoredAfterTheProcessEndedShowTheirBanners() {
        AppRun run = AppRun.start().splash().waitFor(OpenFragment.class);
        run.click(R.id.btn_continue_as_guest).waitFor(OffersFragment.class).settle();
        // the app goes to the background, Android keeps its saved state and ends the process
        MainActivity main = (MainActivity) run.activity();
        Bundle saved = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, saved);
        run.kill();
        // back in the app, Android creates the activity again from that state, with the offers screen and its pages
        MainActivity restored = Robolectric.buildActivity(MainActivity.class, main.getIntent()).create(saved).start().get();
        ViewPager pager = restored.findViewById(R.id.advert_pager);
        assertEquals(2, pager.getChildCount());
        ImageView first = pager.getChildAt(0).findViewById(R.id.advert_image);
        ImageView second = pager.getChildAt(1).findViewById(R.id.advert_image);
        // default.png of the CDN stand-in is 54 px wide (the screen is under 540 px wide)
        run.waitUntil(() -> cdnImage(first) && cdnImage(second));
    }

    private static boolean cdnImage(ImageView image) {
        return image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 54;
    }

    private static void drainStartedActivities(Application app) {
        while (shadowOf(app).getNextStartedActivity() != null) {
            // activities the splash screen started on its own
        }
    }

    /** Lets everything through but System.exit. */
    private static final class NoExit extends SecurityManager {
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }

        @Override
        public void checkExit(int status) {
            throw new SecurityException("System.exit(" + status + ")");
        }
    }
}
