package com.selmera.mconcierge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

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
