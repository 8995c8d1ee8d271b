/*
 * Builds a scrolling list of month grids for picking a departure date and, when isReturn is set, a
 * return date. getView binds each Month to a row whose GridView gets its own DateAdapter, and that
 * grid's tap listener drives the selection. In one-way mode a tap replaces the single departure
 * date. In return mode taps pick departure then return, the return is checked against the
 * departure, and a tap after both resets everything. handleClickEvent records each pick, reports
 * it to the OnDateSelectedListener and flags the days between the two picks, across one or more
 * months; every change is followed by notifyDataSetChanged so the CalendarItem flags are redrawn.
 */
package com.selmera.mconcierge.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.selmera.mconcierge.R;
import com.selmera.mconcierge.handlers.OnDateSelectedListener;
import com.selmera.mconcierge.models.CalendarGridItem;
import com.selmera.mconcierge.models.CalendarItem;
import com.selmera.mconcierge.models.Month;
import com.selmera.mconcierge.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;

public class CalendarListViewAdapter extends BaseAdapter {

    private static final String TAG = "CalendarAdapter";

    private Context context;
    private Month[] monthsOfTheYear;
    /**
     * When false the calendar picks a single departure date, and the return-mode branch of the tap
     * listener is never taken.
     */
    private boolean isReturn;
    private OnDateSelectedListener listener;
    private String month;
    /**
     * Grid coordinates of the chosen departure: the tapped cell index, the month and year, and the
     * month's index in monthsOfTheYear. validateSelectedDate and the range highlighting read these
     * rather than the CalendarItem.
     */
    private CalendarGridItem departureDateGridItem;
    private CalendarGridItem returnDateGridItem;
    private CalendarItem departureDate;
    private CalendarItem returnDate;
    /**
     * How many of departure and return are set in return mode: below 2 a tap picks a date, at 2 or
     * more a tap clears everything. handleClickEvent increments it and the reset paths set it back
     * to 0.
     */
    private int clickCounter;
    /**
     * Both maps are passed as given to every DateAdapter created in getView.
     */
    private HashMap<String, Boolean> outboundDates;
    private HashMap<String, Boolean> inboundDates;
    private Activity activity;

    /**
     * Leg selectors for highlightDay: DEPARTING reads departureDateGridItem, RETURNING reads
     * returnDateGridItem.
     */
    private static final int DEPARTING = 0;
    private static final int RETURNING = 1;


    public CalendarListViewAdapter(Context context, Activity activity, Month[] monthsOfTheYear, boolean isReturn,
                                   OnDateSelectedListener listener, CalendarItem departureDate,
                                   CalendarItem returnDate,
                                   CalendarGridItem departureDateGridItem,
                                   CalendarGridItem returnDateGridItem,
                                   HashMap<String, Boolean> outboundDates,
                                   HashMap<String, Boolean> inboundDates) {
        this.context = context;
        this.activity = activity;
        this.monthsOfTheYear = monthsOfTheYear;
        this.isReturn = isReturn;
        this.listener = listener;
        this.month = "";
        this.departureDateGridItem = departureDateGridItem;
        this.returnDateGridItem = returnDateGridItem;
        this.departureDate = departureDate;
        this.returnDate = returnDate;
        this.outboundDates = outboundDates;
        this.inboundDates = inboundDates;

        // Seeds the counter from the dates passed in. A calendar reopened with both dates treats
        // its next tap as a reset, and one with only a departure treats its next tap as the return
        // pick.
        if(departureDate != null && returnDate != null) {
            clickCounter = 2;
        } else if(departureDate != null) {
            clickCounter = 1;
        } else {
            clickCounter = 0;
        }
    }

    @Override
    public int getCount() {
        return monthsOfTheYear.length;
    }

    @Override
    public Object getItem(int position) {
        return monthsOfTheYear[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        final ViewHolder holder;

        // Recycled rows reuse the ViewHolder stored as the view's tag, so the child views are
        // looked up only when a row is first inflated.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.calendar_month_layout, null);

            holder = new CalendarListViewAdapter.ViewHolder();

            holder.monthTitle = (TextView) v.findViewById(R.id.month_title);
            holder.gridView = (GridView) v.findViewById(R.id.gridview_calendar);
            v.setTag(holder);
        } else {
            holder = (CalendarListViewAdapter.ViewHolder) v.getTag();
        }

        final CalendarItem[] monthItems = monthsOfTheYear[position].getDays();

        // The title comes from the first day whose month string is non-empty, so blank padding
        // cells at the start of the grid are skipped.
        for (CalendarItem item : monthItems) {
            final String itemMonth = item.getMonthString();
            if (!itemMonth.equals("")) {
                Log.v(TAG, itemMonth);
                month = itemMonth;
                break;
            } else {
                Log.v(TAG, "Blank Item");
            }
        }

        holder.monthTitle.setText(month);
        // The typeface is loaded from the assets folder again on every bind.
        holder.monthTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));

        // A new DateAdapter is built on every bind, so anything set on the previous one through
        // setIsOutbound is not carried over to the rebound row.
        final DateAdapter dateAdapter = new DateAdapter(context, monthItems, outboundDates, inboundDates);
        holder.gridView.setAdapter(dateAdapter);
        final ViewHolder holder1 = holder;
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // This position parameter hides getView's position: it is the tapped cell's index
                // within this month's grid, not the month's index in the list.
                CalendarItem[] days = dateAdapter.getDays();
                CalendarItem selectedDate = days[position];

                if(isReturn) {
                    if (clickCounter < 2) {
                        // No departure yet, so the tap becomes the departure without validation.
                        // This grid's adapter is then switched out of outbound mode for the return
                        // pick that follows.
                        if(departureDateGridItem == null && departureDate == null) {
                            DateAdapter dateAdapter1 = (DateAdapter)parent.getAdapter();
                            dateAdapter1.setSelected(view);
                            handleClickEvent(selectedDate, position, view, holder1.gridView, monthItems);
                            dateAdapter.setIsOutbound(false);
                            dateAdapter.notifyDataSetChanged();
                        } else {
                            // A departure exists, so this tap is the return pick and must pass
                            // validateSelectedDate. Otherwise an error dialog is shown and no
                            // state changes.
                            if (validateSelectedDate(selectedDate, position)) {
                                DateAdapter dateAdapter1 = (DateAdapter)parent.getAdapter();
                                dateAdapter1.setSelected(view);
                                handleClickEvent(selectedDate, position, view, holder1.gridView, monthItems);
                            } else {
                                displayErrorDialog(context.getResources().getString(R.string.cannot_dept_before_arr));
                            }
                        }
                    } else if (clickCounter == 2 || clickCounter > 2) {
                        // Tap after both dates are set: every day in every month loses its
                        // selection and range flags, all four date fields are nulled and the
                        // listener is told the selection was cleared. The tapped day itself is not
                        // selected; the next tap starts a new departure.
                        for (Month month : monthsOfTheYear) {
                            CalendarItem[] days1 = month.getDays();

                            for (CalendarItem day : days1) {
                                day.setSelected(false);
                                day.setHighlighted(false);
                                day.setSelectedStart(false);
                                day.setSelectedEnd(false);
                            }
                        }

                        notifyDataSetChanged();

                        departureDate = null;
                        returnDate = null;
                        departureDateGridItem = null;
                        returnDateGridItem = null;
                        listener.dateSelectionCleared();
                        clickCounter = 0;
                        dateAdapter.setIsOutbound(true);
                        dateAdapter.notifyDataSetChanged();
                    }
                } else {
                    // One-way mode keeps a single date: the selection and highlight flags of all
                    // months are wiped before the new day is marked.
                    if(departureDate != null) {
                        for (Month month : monthsOfTheYear) {
                            CalendarItem[] days1 = month.getDays();

                            for (CalendarItem day : days1) {
                                day.setSelected(false);
                                day.setHighlighted(false);
                            }
                        }

                        notifyDataSetChanged();
                        clickCounter = 0;
                    }

                    selectedDate.setSelected(true);
                    departureDate = selectedDate;
                    // The grid item records cell index, month, year and month index so later
                    // validation and highlighting can find this day.
                    departureDateGridItem = new CalendarGridItem(view, position,
                            selectedDate.getMonth(), selectedDate.getYear(), selectedDate.getPositionInParent(), holder1.gridView);
                    listener.departureDateSelected(departureDate, departureDateGridItem);
                    notifyDataSetChanged();
                }
            }
        });

        return v;
    }

    // A return date must not fall before the departure date.
    private boolean validateSelectedDate(CalendarItem selectedDate, int position) {
        // Compares year, then month, then grid cell index. An earlier year, an earlier month in
        // the same year or an earlier cell in the same month is rejected, and the same cell is
        // accepted. Example: with the departure at cell 10 of month 6, cell 9 of month 6 in that
        // year gives false and cell 10 gives true. Month 3 of a later year gives true, because the
        // month check applies only when the years match.
        boolean isValid = false;

        // Precondition: departureDateGridItem must be non-null, since its fields are read here.
        int prevMonth = departureDateGridItem.getMonth();
        int prevYear = departureDateGridItem.getYear();
        // prevDay is a grid cell index, not a day of the month, which is why it is compared with
        // the tapped cell index.
        int prevDay = departureDateGridItem.getPosition();

        int selectedYear = selectedDate.getYear();
        int selectedMonth = selectedDate.getMonth();

        if (selectedYear >= prevYear) {
            if (selectedMonth < prevMonth && selectedYear <= prevYear) {

                isValid = false;
            } else if (position < prevDay && selectedMonth == prevMonth && selectedYear == prevYear) {
                isValid = false;
            } else {
                isValid = true;
            }
        }

        return isValid;
    }

    private void handleClickEvent(CalendarItem selectedDate, int position, View view, GridView gridView, CalendarItem[] monthItems) {

        // The first selection becomes the departure date, the second the return date;
        // once both are set, every day between them is highlighted.

        final int selectedYear = selectedDate.getYear();
        final int selectedMonth = selectedDate.getMonth();

        // Only a still-null leg is filled, departure first and then return. Once both are set, a
        // further call only logs, but it still flags the cell and increments clickCounter.
        if (departureDateGridItem == null) {
            departureDate = selectedDate;
            departureDateGridItem = new CalendarGridItem(view, position, selectedMonth, selectedYear, selectedDate.getPositionInParent(), gridView);
            listener.departureDateSelected(departureDate, departureDateGridItem);
            selectedDate.setSelected(true);
        } else if (returnDateGridItem == null) {
            returnDate = selectedDate;
            returnDateGridItem = new CalendarGridItem(view, position, selectedMonth, selectedYear, selectedDate.getPositionInParent(), gridView);
            listener.returnDateSelected(returnDate, returnDateGridItem);
            selectedDate.setSelected(true);
        } else {
            Log.v(TAG, "Third Click");
        }

        monthItems[position].setSelected(true);

        // Reaching 2 here makes the next return-mode tap a reset.
        clickCounter++;

        // Range highlighting runs only once a return exists. The two picked days get start and end
        // flags rather than highlight.
        if (returnDateGridItem != null) {

            int startMonth = departureDateGridItem.getMonth();
            // start and end exclude the picked cells themselves. Example: departure at cell 28 and
            // return at cell 3 give start 29 and end 2.
            int start = departureDateGridItem.getPosition() + 1;
            // Cell count of the departure month's grid, used as the exclusive upper bound when
            // highlighting the rest of that month.
            int lengthOfStartMonth = monthsOfTheYear[departureDateGridItem.getPositionInParent()].getDays().length;
            int startMonthParent = departureDateGridItem.getPositionInParent();

            int endMonth = returnDateGridItem.getMonth();
            int end = returnDateGridItem.getPosition() - 1;
            int endMonthParent = returnDateGridItem.getPositionInParent();

            departureDate.setSelectedStart(true);
            returnDate.setSelectedEnd(true);
            // The month difference counts across years, so month 12 into month 1 of the next year
            // gives 1, and the same month a year later gives 12.
            int monthDiff = (returnDateGridItem.getYear() - departureDateGridItem.getYear()) * 12 + endMonth - startMonth;

            // Same month: both picks are in the tapped grid, so monthItems cells start to end are
            // highlighted directly. Equal cells leave nothing between them to highlight.
            if (monthDiff == 0) {
                if(departureDateGridItem.getPosition() == returnDateGridItem.getPosition()) {
                    Log.i(TAG, "User has selected the same day for their outbound and inbound flights. This will be updated in the DateAdapter.");
                } else {
                    for (int i = start; i <= end; i++) {
                        monthItems[i].setHighlighted(true);
                    }
                }
            } else if (monthDiff == 1) {
                // Adjacent months: the departure month is highlighted from start to its last cell
                // and the return month from cell 0 to end, with highlightDay skipping blank cells.
                // Example: departure at cell 28 of a 35-cell month and return at cell 3 of the
                // next month highlight cells 29 to 34, then cells 0 to 2.
                for (int i = start; i < lengthOfStartMonth; i++) {
                    highlightDay(DEPARTING, i);
                }

                for (int i = 0; i <= end; i++) {
                    highlightDay(RETURNING, i);
                }
            } else {

                // Longer spans: the months strictly between the picks are found by list index in
                // monthsOfTheYear, not by calendar month, and every non-blank day in them is
                // highlighted. Example: departure at list index 2 and return at index 5 fully
                // highlight indices 3 and 4.
                ArrayList<Integer> monthSpan = new ArrayList<>();

                for(int i = startMonthParent + 1; i < endMonthParent; i++) {
                    monthSpan.add(i);
                }

                for (int i = start; i < lengthOfStartMonth; i++) {
                    highlightDay(DEPARTING, i);
                }

                for(int i = 0; i < monthSpan.size(); i++) {
                    int positionInParent = monthSpan.get(i);
                    CalendarItem[] month = monthsOfTheYear[positionInParent].getDays();
                    for(CalendarItem day : month) {
                        if(day.getDay() != 0) {
                            day.setHighlighted(true);
                        }
                    }
                }

                notifyDataSetChanged();

                for (int i = 0; i <= end; i++) {
                    highlightDay(RETURNING, i);
                }
            }

            notifyDataSetChanged();
        }

    }

    /**
     * Highlights cell i of the departure or return month. The blank check reads the month's own
     * days, so padding cells with day 0 are left alone.
     */
    private void highlightDay(int leg, int i) {
        // The month is found by positionInParent, so i must be below that month's cell count.
        CalendarGridItem gridItem = leg == DEPARTING ? departureDateGridItem : returnDateGridItem;
        CalendarItem[] days = monthsOfTheYear[gridItem.getPositionInParent()].getDays();

        if(days[i].getDay() == 0) {
            Log.v(TAG, "Blank date do not highlight");
        } else {
            days[i].setHighlighted(true);
        }
    }


    /**
     * Does nothing when no Activity was supplied. The dialog is not cancelable, so only its button
     * closes it, and its content views are looked up after setContentView has attached the layout.
     */
    private void displayErrorDialog(String errorMessage) {
        if (activity != null) {
            final Dialog dialog = new Dialog(activity);

            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_info);
            dialog.show();

            TextView content = (TextView) dialog.findViewById(R.id.content);
            Button btnPositive = (Button) dialog.findViewById(R.id.btn_positive);
            content.setText(errorMessage);
            btnPositive.setText(activity.getString(R.string.got_it));

            btnPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Per-row cache of the month title and its date grid, kept as the row view's tag.
     */
    class ViewHolder {
        TextView monthTitle;
        GridView gridView;
    }
}
