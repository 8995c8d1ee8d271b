package com.selmera.mconcierge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmera.mconcierge.utils.AnalyticsTrackers;
import com.selmera.mconcierge.utils.FontsHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app under Robolectric (in a {@code @RunWith(RobolectricTestRunner.class)} test) against the stand-in back
 * end, the way Android would: activities the app starts are created, shown and finished in turn.
 * <pre>
 * AppRun.start()            starts the back end (standin.Backend.start()) and gives a "new process": the app's
 *                           singletons (static mInstance fields), static flags and maps are cleared, since
 *                           Robolectric keeps statics between tests. A crash on a background thread fails the
 *                           next wait instead of ending the JVM.
 * run.splash()              launches SplashActivity (the launcher); launch(intent) launches any activity.
 * run.waitUntil(cond)       idles the main looper (fake clock kept in step with real time, a frame drawn each round)
 *                           while background tasks run, follows started activities, until cond holds; fails
 *                           after 30 s with the screen.
 * run.waitFor(cls)          waitUntil the top activity or the fragment in R.id.fragment_container is a cls.
 * run.settle()              waits until no background task runs and nothing is due on the main thread within 0.1 s
 *                           (animations done) for 0.5 s: the screen the app settles on.
 * run.activity(), fragment() the top activity; the fragment shown in its R.id.fragment_container.
 * run.view(id), click(id)   a shown view by id (dialogs first); clicks it: performClick on it or its nearest
 *                           clickable ancestor in its list row when that has a listener, else a tap at its centre.
 * run.click("text")         clicks the topmost shown view with that text (a dialog button, a drawer row).
 * run.texts()               the shown texts of the top activity and its showing dialogs, in view order.
 * run.kill()                destroys every activity and clears the singletons (the process ends; files stay).
 * run.outside               intents for other apps (store, browser, calendar), which are recorded, not run.
 * </pre>
 * Intents for the app's own activities are followed: FLAG_ACTIVITY_CLEAR_TOP to an activity already running, or
 * a singleTop one on top, gives that one onNewIntent and onResume; otherwise a new one is created on top, and a
 * noHistory one below it is finished.
 */
public final class AppRun {

    public static final long TIMEOUT_MS = 30000;

    private static final List<Class<?>> APPLICATION_MADE = Arrays.asList(BookingApplication.class,
            AnalyticsTrackers.class, FontsHelper.class);
    private static List<Field> statics;
    private static volatile Throwable crash;
    private static final Canvas CANVAS = new Canvas();

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    public final List<Intent> outside = new ArrayList<>();

    private AppRun() {
    }

    public static AppRun start() {
        standin.Backend.start();
        newProcess();
        crash = null;
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash = e);
        return new AppRun();
    }

    public AppRun splash() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    public AppRun launch(Intent intent) {
        show(intent);
        return this;
    }

    public Activity activity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public Fragment fragment() {
        Activity a = activity();
        return a instanceof FragmentActivity
                ? ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.fragment_container) : null;
    }

    public AppRun waitUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            step();
            if (cond.getAsBoolean()) {
                return this;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out on " + describe());
            }
        }
    }

    public AppRun waitFor(Class<?> screen) {
        return waitUntil(() -> screen.isInstance(activity())
                || (screen.isInstance(fragment()) && fragment().isResumed()));
    }

    public AppRun settle() {
        long[] quietSince = {System.currentTimeMillis()};
        return waitUntil(() -> {
            ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
            long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
            // animations post their next frame a few ms ahead; a timer far ahead does not count
            boolean quiet = pool.getActiveCount() == 0 && pool.getQueue().isEmpty()
                    && (next == 0 || next > SystemClock.uptimeMillis() + 100);
            long now = System.currentTimeMillis();
            if (!quiet) {
                quietSince[0] = now;
            }
            return now - quietSince[0] >= 500;
        });
    }

    /** One round: the due main-thread work, then any started activity. */
    private void step() {
        if (crash != null) {
            throw new AssertionError("the app crashed on a background thread", crash);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        if (activity() != null) {
            activity().getWindow().getDecorView().draw(CANVAS); // a frame: scrolls and drawer slides move on
        }
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            show(next);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                close(i);
            }
        }
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private void show(Intent intent) {
        Class<? extends Activity> cls;
        try {
            cls = intent.getComponent() == null ? null
                    : (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            cls = null;
        }
        if (cls == null) {
            outside.add(intent);
            return;
        }
        boolean singleTop, noHistory;
        try {
            singleTop = activity() != null && activity().getClass() == cls && activity().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
            noHistory = activity() != null && (activity().getPackageManager()
                    .getActivityInfo(activity().getComponentName(), 0).flags & ActivityInfo.FLAG_NO_HISTORY) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().getClass() == cls && (singleTop
                    || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
                while (stack.size() - 1 > i) {
                    close(stack.size() - 1);
                }
                ActivityController<? extends Activity> c = stack.get(i);
                if (singleTop) {
                    c.pause().newIntent(intent).resume();
                } else {
                    c.restart().start().newIntent(intent).resume().visible();
                }
                return;
            }
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
            if (noHistory) {
                activity().finish(); // the next round ends it, as Android does once it is covered
            }
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Ends the activity at i; when it was on top, the one below comes back. */
    private void close(int i) {
        ActivityController<? extends Activity> c = stack.remove(i);
        if (i == stack.size()) {
            c.pause().stop().destroy();
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).restart().start().resume().visible();
            }
        } else {
            c.destroy();
        }
    }

    public AppRun kill() {
        for (boolean top = true; !stack.isEmpty(); top = false) {
            ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
            (top ? c.pause().stop() : c).destroy();
        }
        newProcess();
        return this;
    }

    /** The shown views: the showing dialogs (newest first), then the top activity's window. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                roots.add(dialogs.get(i).getWindow().getDecorView());
            }
        }
        if (activity() != null) {
            roots.add(activity().getWindow().getDecorView());
        }
        return roots;
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private List<View> shown() {
        List<View> views = new ArrayList<>();
        for (View root : roots()) {
            collect(root, views);
        }
        return views;
    }

    public View view(int id) {
        for (View v : shown()) {
            if (v.getId() == id) {
                return v;
            }
        }
        throw new AssertionError("no shown view " + RuntimeEnvironment.getApplication().getResources()
                .getResourceEntryName(id) + " on " + describe());
    }

    public AppRun click(int id) {
        return click(view(id));
    }

    /** Of the views showing that text, the topmost (the newest dialog's, else the last drawn); see click(View). */
    public AppRun click(String text) {
        for (View root : roots()) {
            List<View> views = new ArrayList<>();
            collect(root, views);
            for (int i = views.size() - 1; i >= 0; i--) {
                if (views.get(i) instanceof TextView && text.contentEquals(((TextView) views.get(i)).getText())) {
                    return click(views.get(i));
                }
            }
        }
        throw new AssertionError("no shown text \"" + text + "\" on " + describe());
    }

    /**
     * performClick on the view or its nearest clickable ancestor (within its list row) when that has a click
     * listener; else a tap at the view's centre (e.g. list rows handled by a touch listener).
     */
    public AppRun click(View v) {
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View
                && !(target.getParent() instanceof android.support.v7.widget.RecyclerView)
                && !(target.getParent() instanceof android.widget.AdapterView)) {
            target = (View) target.getParent();
        }
        if (target.hasOnClickListeners()) {
            target.performClick();
        } else {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            View root = v.getRootView();
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        step();
        return this;
    }

    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View v : shown()) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                texts.add(((TextView) v).getText().toString());
            }
        }
        return texts;
    }

    public String describe() {
        return (activity() == null ? "no activity" : activity().getClass().getSimpleName())
                + (fragment() == null ? "" : " / " + fragment().getClass().getSimpleName()) + " " + texts();
    }

    /**
     * Gives the app's static state as a new process has it: singletons (static fields of their own class) null,
     * static flags false, static maps and lists empty. What BookingApplication.onCreate made stays: Robolectric
     * created the application for this test.
     */
    public static void newProcess() {
        if (statics == null) {
            statics = new ArrayList<>();
            String self = SplashActivity.class.getName().replace('.', '/') + ".class";
            String path = SplashActivity.class.getClassLoader().getResource(self).getPath();
            File root = new File(path.substring(0, path.length() - self.length()));
            findStatics(root, new File(root, "com/selmera/mconcierge"));
        }
        for (Field f : statics) {
            try {
                Object value = f.getType() == boolean.class ? null : f.get(null);
                if (value instanceof Map) {
                    ((Map<?, ?>) value).clear();
                } else if (value instanceof Collection) {
                    ((Collection<?>) value).clear();
                } else if (f.getType() == boolean.class) {
                    f.setBoolean(null, false);
                } else if (f.getType() == f.getDeclaringClass()) {
                    f.set(null, null);
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void findStatics(File root, File dir) {
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) {
                findStatics(root, f);
            } else if (f.getName().endsWith(".class")) {
                String name = f.getPath().substring(root.getPath().length() + 1).replace('/', '.').replace(".class", "");
                try {
                    Class<?> c = Class.forName(name, false, SplashActivity.class.getClassLoader());
                    for (Field field : c.getDeclaredFields()) {
                        int m = field.getModifiers();
                        Class<?> t = field.getType();
                        if (Modifier.isStatic(m) && !Modifier.isFinal(m) && !APPLICATION_MADE.contains(t)
                                && (t == c || t == boolean.class
                                || Map.class.isAssignableFrom(t) || Collection.class.isAssignableFrom(t))) {
                            field.setAccessible(true);
                            statics.add(field);
                        }
                    }
                } catch (Throwable e) {
                    // a class that does not load has no live singleton
                }
            }
        }
    }
}
