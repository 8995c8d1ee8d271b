package com.selmera.mconcierge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.selmera.mconcierge.fragments.BookAFlightFlyingFromFragment;
import com.selmera.mconcierge.fragments.BookAFlightFlyingToFragment;
import com.selmera.mconcierge.fragments.BookAFlightSearchFragment;
import com.selmera.mconcierge.fragments.BookAFlightSelectDatesFragment;
import com.selmera.mconcierge.fragments.BookAFlightSelectFlightFragment;
import com.selmera.mconcierge.fragments.OpenFragment;
import com.selmera.mconcierge.models.CalendarItem;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J3 search, J4 booking (card, PayPal), J5 calendar: from SplashActivity through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class BookFlightTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void searchListsTheScheduledFlights() {
        AppRun run = search("LGW", "ALC", nextWeek(DayOfWeek.MONDAY), null, 1, 0);
        run.waitFor(BookAFlightSelectFlightFragment.class).settle();
        System.out.println(run.texts());
    }

    private static LocalDate nextWeek(DayOfWeek day) {
        return LocalDate.now().plusWeeks(1).with(TemporalAdjusters.nextOrSame(day));
    }

    /** From the splash screen to the flight list (or the no-flights message): near Gatwick, one way when back is null. */
    private AppRun search(String from, String to, LocalDate out, LocalDate back, int adults, int children) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_CALENDAR);
        AppRun run = AppRun.start().splash().waitFor(OpenFragment.class);
        Location here = new Location("fused");
        here.setLatitude(51.10);
        here.setLongitude(-0.15);
        ((MainActivity) run.activity()).onLocationChanged(here);
        run.click(R.id.btn_book_a_flight).waitFor(BookAFlightSearchFragment.class).settle();
        run.click(R.id.hint_choose_a_destination1).waitFor(BookAFlightFlyingFromFragment.class).settle();
        System.out.println(run.texts());
        run.click(airportRow(run, from)).waitFor(BookAFlightSearchFragment.class);
        run.click(R.id.hint_choose_a_destination2).waitFor(BookAFlightFlyingToFragment.class).settle();
        System.out.println(run.texts());
        run.click(airportRow(run, to)).waitFor(BookAFlightSearchFragment.class);
        if (back == null) {
            run.click(R.id.one_way_tab);
        }
        run.click(R.id.hint_choose_a_date1).waitFor(BookAFlightSelectDatesFragment.class).settle();
        pickDate(run, out);
        if (back != null) {
            pickDate(run, back);
        }
        run.click(R.id.btn_continue).waitFor(BookAFlightSearchFragment.class).settle();
        for (int i = 1; i < adults; i++) {
            run.click(R.id.btn_adult_plus);
        }
        for (int i = 0; i < children; i++) {
            run.click(R.id.btn_children_plus);
        }
        System.out.println(run.texts());
        return run.click(R.id.btn_find_flights);
    }

    /** The row of the airport list whose code is this. */
    private static View airportRow(AppRun run, String code) {
        for (View v : all(run.activity().getWindow().getDecorView())) {
            if (v.getId() == R.id.txt_airport_code && code.contentEquals(((android.widget.TextView) v).getText())) {
                return v;
            }
        }
        throw new AssertionError("no airport " + code + " on " + run.describe());
    }

    /** Taps the day in the calendar, scrolling the months to it. */
    private static void pickDate(AppRun run, LocalDate date) {
        ListView months = (ListView) run.view(R.id.lv_calendar);
        for (int scroll = 0; scroll < 24; scroll++) {
            for (View v : all(months)) {
                if (v instanceof GridView) {
                    GridView grid = (GridView) v;
                    for (int i = 0; i < grid.getChildCount(); i++) {
                        CalendarItem day = (CalendarItem) grid.getAdapter().getItem(i);
                        if (day.getDay() == date.getDayOfMonth() && day.getMonth() == date.getMonthValue()
                                && day.getYear() == date.getYear()) {
                            run.click(grid.getChildAt(i));
                            return;
                        }
                    }
                }
            }
            months.setSelection(scroll + 1);
            run.settle();
        }
        throw new AssertionError("no day " + date + " in the calendar");
    }

    private static java.util.List<View> all(View root) {
        java.util.List<View> out = new java.util.ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
