package com.selmera.mconcierge;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start: the stand-in back end, then SplashActivity under Robolectric, run until the app settles;
 * prints that screen's shown texts. {@code mvn -q test-compile exec:exec@run-app} (or {@code mvn -q test
 * -Dtest=LaunchApp}).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() {
        AppRun run = AppRun.start().splash().settle();
        System.out.println(run.describe().replaceFirst(" \\[.*", ""));
        run.texts().forEach(t -> System.out.println("  " + t));
    }

    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(LaunchApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
