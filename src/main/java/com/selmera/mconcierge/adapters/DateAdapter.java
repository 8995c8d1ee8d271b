/*
 * Supplies the cells of a month calendar grid to an AdapterView, one view per CalendarItem.
 * getView builds each cell in layers. First it sets a blank or numbered text. Then it checks for
 * past days and today against the date captured when the adapter was made. Next come the selection
 * or range-highlight backgrounds. Last is an availability check against the outbound or inbound
 * map that setIsOutbound picks. Later layers restyle the same view, so the order of these steps
 * decides which look wins. getDays hands callers the same array the adapter draws from.
 */
package com.selmera.mconcierge.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selmera.mconcierge.R;
import com.selmera.mconcierge.models.CalendarItem;
import com.selmera.mconcierge.utils.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

class DateAdapter extends BaseAdapter {

    private static final String TAG = "DateAdapter";
    private CalendarItem[] days;
    /**
     * Today's date as year, month and day strings, fixed at construction in the default time zone,
     * so a grid kept past midnight still compares against the old day.
     */
    private String[] currentDateSplit;
    private Context context;
    /**
     * Chooses which availability map getView reads; it starts as outbound, and a change made by
     * setIsOutbound shows on the next getView.
     */
    private boolean isOutbound = true;
    /**
     * Keys use the same format getView builds, e.g. month 3 and day 5 become -03-05 followed by
     * T00:00:00; a false value or a missing key greys the cell.
     */
    private HashMap<String, Boolean> outboundDates;
    private HashMap<String, Boolean> inboundDates;

    DateAdapter(Context context, CalendarItem[] days, HashMap<String, Boolean> outboundDates,
                HashMap<String, Boolean> inboundDates) {
        this.context = context;
        this.days = days;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        GregorianCalendar gc = (GregorianCalendar) GregorianCalendar.getInstance(TimeZone.getDefault(), Locale.UK);
        String currentDate = df.format(gc.getTime());
        currentDateSplit = currentDate.split("-");
        this.outboundDates = outboundDates;
        this.inboundDates = inboundDates;
    }

    CalendarItem[] getDays() {
        return days;
    }

    public int getCount() {
        return days.length;
    }

    public CalendarItem getItem(int position) {
        return days[position];
    }

    /**
     * Every position reports id 0, so ids cannot tell cells apart.
     */
    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.item_calendar, null);
        // Parsed from the stored strings on each call into ints, so they compare directly with the
        // CalendarItem's day, month and year.
        int currentDay = Integer.parseInt(currentDateSplit[2]);
        int currentMonthInt = Integer.parseInt(currentDateSplit[1]);
        int currentYear = Integer.parseInt(currentDateSplit[0]);

        CalendarItem item = days[position];
        // get a reference to the textView and set its text
        TextView dayView = v.findViewById(R.id.date);
        // Day 0 marks a padding cell outside the month; it shows no number and gets grey text.
        if (item.getDay() == 0) {
            dayView.setText("");
            disableDate(dayView, v);
        } else {
            dayView.setText(context.getString(R.string.calendar_date, item.getDay() + ""));
            enableDate(dayView, v);
        }

        if (item.getDay() < currentDay && item.getMonth() == currentMonthInt && item.getYear() == currentYear) {
            disableDate(dayView, v);
        }

        // Today gets its own background and primary text colour; the selection and availability
        // steps below can still restyle it.
        if (item.getDay() == currentDay && item.getMonth() == currentMonthInt && item.getYear() == currentYear) {
            v.setBackgroundResource(R.drawable.bkg_current_date);
            enableCurrentDate(dayView, v);
        }

        // A selected cell takes a selection background and skips the highlight branch; a cell that
        // is both start and end uses the single-day drawable.
        if (item.isSelected()) {
            if (item.isSelectedStart() && item.isSelectedEnd()) {
                setSameSelected(v);
            } else if (item.isSelectedEnd()) {
                v = setSelectedEnd(v);
            } else if (item.isSelectedStart()) {
                v = setSelectedStart(v);
            } else {
                v = setSelected(v);
            }
        } else if (item.isHighlighted()) {
            // Positions 0, 7 … 35 are the first column of a 6-by-7 grid and 6, 13 … 41 the last,
            // so a highlighted run takes the start or end drawable at row edges; e.g. position 20
            // gives 20 mod 7 = 6, the last column, so highlightEnd is used.
            if (item.getPosition() == 0 || item.getPosition() == 7
                    || item.getPosition() == 14 || item.getPosition() == 21
                    || item.getPosition() == 28 || item.getPosition() == 35) {
                v = highlightStart(v);
            } else if (item.getPosition() == 6 || item.getPosition() == 13
                    || item.getPosition() == 20 || item.getPosition() == 27
                    || item.getPosition() == 34 || item.getPosition() == 41) {
                v = highlightEnd(v);
            } else {
                v = highlight(v);
            }
        }

        // Builds the key in the maps' format; the UK locale in String.format keeps the zero-padded
        // month and day in ASCII digits.
        String calendarItemDate = item.getYear() + "-" + String.format(Locale.UK, "%02d", item.getMonth())
                + "-" + String.format(Locale.UK, "%02d", item.getDay()) + "T00:00:00";
        if (isOutbound) {
            // A null map only logs and leaves the cell as the earlier steps styled it; a present
            // map greys any date that is absent or mapped to false.
            if (outboundDates != null) {
                if (outboundDates.containsKey(calendarItemDate)) {
                    if (!outboundDates.get(calendarItemDate)) {
                        disableDate(dayView, v);
                    }
                } else {
                    disableDate(dayView, v);
                }
            } else {
                Log.i(TAG, "Outbound Date is unknown");
            }
        } else {
            if (inboundDates != null) {
                if (inboundDates.containsKey(calendarItemDate)) {
                    if (!inboundDates.get(calendarItemDate)) {
                        disableDate(dayView, v);
                    }
                } else {
                    disableDate(dayView, v);
                }
            } else {
                Log.i(TAG, "Inbound Date is unknown");
            }
        }
        return v;
    }

    private void enableCurrentDate(TextView dayView, View v) {
        dayView.setTextColor(ContextCompat.getColor(context, R.color.primary));
        dayView.setClickable(false);
        dayView.setEnabled(false);
        v.setClickable(false);
    }

    private void enableDate(TextView dayView, View v) {
        dayView.setTextColor(ContextCompat.getColor(context, R.color.primary));
        dayView.setClickable(false);
        dayView.setEnabled(false);
        v.setClickable(false);
    }

    /**
     * Sets grey text, and because it runs after the selection step, an unavailable selected date
     * keeps its background but loses the selected text colour.
     */
    private void disableDate(TextView dayView, View v) {
        dayView.setTextColor(Color.LTGRAY);
        dayView.setClickable(true);
        dayView.setEnabled(true);
        v.setClickable(true);
    }

    public View setSelected(View view) {
        TextView text = view.findViewById(R.id.date);
        view.setBackgroundResource(R.drawable.bkg_selected_date);
        text.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
        return view;
    }

    private View setSelectedStart(View view) {
        TextView text = view.findViewById(R.id.date);
        view.setBackgroundResource(R.drawable.bkg_selected_date_start);
        text.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
        return view;
    }

    private View setSelectedEnd(View view) {
        TextView text = view.findViewById(R.id.date);
        view.setBackgroundResource(R.drawable.bkg_selected_date_end);
        text.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
        return view;
    }

    private void setSameSelected(View view) {
        TextView text = view.findViewById(R.id.date);
        view.setBackgroundResource(R.drawable.bkg_same_date_selected);
        text.setTextColor(ContextCompat.getColor(context, R.color.primary_dark));
    }

    private View highlight(View v) {
        v.setBackgroundResource(R.drawable.bkg_highlight);
        return v;
    }

    private View highlightEnd(View v) {
        v.setBackgroundResource(R.drawable.bkg_highlight_end);
        return v;
    }

    private View highlightStart(View v) {
        v.setBackgroundResource(R.drawable.bkg_highlight_start);
        return v;
    }

    public void setIsOutbound(boolean isOutbound) {
        this.isOutbound = isOutbound;
    }
}
