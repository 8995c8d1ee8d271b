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

    @Test
    public void cardBookingForTwo() {
        LocalDate day = nextWeek(DayOfWeek.MONDAY);
        AppRun run = search("LGW", "ALC", day, null, 2, 0).waitFor(BookAFlightSelectFlightFragment.class).settle();
        selectFlight(run, day, "06:30");
        run.waitFor(com.selmera.mconcierge.fragments.PassengerDetailsFragment.class).settle();
        System.out.println(run.texts());
        passenger(run, "Mr", "John", "Smith");
        run.click(R.id.out_medium).settle();
        run.click(R.id.btn_continue).settle();
        System.out.println(run.texts());
        passenger(run, "Mrs", "Jane", "Smith");
        run.click(R.id.btn_continue).settle();
        run.click(R.id.btn_positive).settle();
        System.out.println(run.describe());
        seat(run, "5C");
        run.click(R.id.btn_next_passenger).settle();
        seat(run, "5D");
        run.click(R.id.btn_next_passenger).settle();
        System.out.println(run.describe());
        contact(run);
        run.click(R.id.btn_continue).settle();
        System.out.println(run.describe());
        card(run, "4111111111111111");
        System.out.println(run.describe());
    }

    /** Fills the card form and confirms. */
    private static void card(AppRun run, String number) {
        run.click(R.id.debit_card_tab).settle();
        View form = run.fragment().getView();
        ((android.widget.EditText) form.findViewById(R.id.card_number_text)).setText(number);
        ((android.widget.EditText) form.findViewById(R.id.name_on_card_text)).setText("J SMITH");
        run.click(R.id.expire_button).settle();
        ((android.widget.NumberPicker) run.view(R.id.expire_text_year)).setValue(LocalDate.now().getYear() + 2);
        run.click(R.id.confirm_button).settle();
        ((android.widget.EditText) form.findViewById(R.id.cvv_text)).setText("123");
        run.click(R.id.btn_confirm_t_and_c).click(R.id.btn_confirm_booking).settle();
    }

    private static void contact(AppRun run) {
        View form = run.fragment().getView();
        ((android.widget.EditText) form.findViewById(R.id.address1_text)).setText("1 High Street");
        ((android.widget.EditText) form.findViewById(R.id.town_city_text)).setText("Crawley");
        ((android.widget.EditText) form.findViewById(R.id.postcode_text)).setText("RH10 1AA");
        ((android.widget.EditText) form.findViewById(R.id.mobile_text)).setText("07700900123");
        ((android.widget.EditText) form.findViewById(R.id.email_text)).setText("john.smith@example.com");
        run.click(form.findViewById(R.id.country_text)).settle();
        System.out.println(run.texts());
        run.click("United Kingdom").settle();
    }

    /** Taps the seat with this designator on the seat map. */
    private static void seat(AppRun run, String designator) {
        android.support.v7.widget.RecyclerView grid = (android.support.v7.widget.RecyclerView) run.view(R.id.seat_recycler_grid_view);
        com.selmera.mconcierge.adapters.SeatRecyclerViewAdapter adapter = (com.selmera.mconcierge.adapters.SeatRecyclerViewAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.seats.size(); i++) {
            if (designator.equals(adapter.seats.get(i).getSeatDesignator())) {
                grid.scrollToPosition(i);
            }
        }
        run.settle();
        System.out.println("seats " + adapter.seats.size() + " children " + grid.getChildCount() + " h " + grid.getHeight());
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (designator.equals(adapter.seats.get(grid.getChildAdapterPosition(cell)).getSeatDesignator())) {
                run.click(cell).settle();
                return;
            }
        }
        throw new AssertionError("no seat " + designator + " on " + run.describe());
    }

    private static void passenger(AppRun run, String title, String first, String last) {
        // the toolbar's title is an R.id.title_text too
        run.click(run.fragment().getView().findViewById(R.id.title_text)).settle();
        run.click(title).settle();
        ((android.widget.EditText) run.view(R.id.firstname_text)).setText(first);
        ((android.widget.EditText) run.view(R.id.lastname_text)).setText(last);
    }

    /** Taps SELECT (the price) of the flight leaving at this time on this day. */
    private static void selectFlight(AppRun run, LocalDate day, String departs) {
        for (View v : all(run.activity().getWindow().getDecorView())) {
            if (v.getId() == R.id.lv_flights) {
                ListView list = (ListView) v;
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    com.zenrovex.navitaire.booking.BKGJourney j = (com.zenrovex.navitaire.booking.BKGJourney)
                            list.getItemAtPosition(list.getPositionForView(row));
                    java.util.Date std = ((com.zenrovex.navitaire.booking.BKGSegment) j.Segments.get(0)).STD;
                    String at = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(std);
                    if (at.equals(day + " " + departs)) {
                        run.click(row.findViewById(R.id.btn_select));
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no flight at " + departs + " on " + day + ": " + run.describe());
    }

    private static LocalDate nextWeek(DayOfWeek day) {
        return LocalDate.now().plusWeeks(1).with(TemporalAdjusters.nextOrSame(day));
    }

    /** From the splash screen to the flight list (or the no-flights message): near Gatwick, one way when back is null. */
    private AppRun search(String from, String to, LocalDate out, LocalDate back, int adults, int children) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_CALENDAR);
        android.content.pm.ApplicationInfo info = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        if (info.metaData == null) {
            info.metaData = new android.os.Bundle();
        }
        info.metaData.putInt("com.google.android.gms.version",
                app.getResources().getInteger(com.google.android.gms.common.R.integer.google_play_services_version));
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
                            run.click(grid.getChildAt(i)).settle();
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
