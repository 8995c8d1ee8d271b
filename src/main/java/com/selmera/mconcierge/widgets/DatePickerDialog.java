/*
 * Shows a three-wheel day/month/year picker in a non-cancellable dialog that offers dates from
 * today up to a hundred years ahead. initialise sets the starting ranges and values. Listeners on
 * the month and year wheels then recompute the day and month ranges from the wheels' current
 * values whenever either changes. Months are handled as 1 to 12 throughout, and calculateMonthMax
 * supplies each month's day count. Pressing confirm passes the wheels' values to the listener, if
 * one is set, and closes the dialog.
 */
package com.selmera.mconcierge.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.selmera.mconcierge.R;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;

public class DatePickerDialog extends ClearDialog {

    private Context context;
    /**
     * Stays null until setListener is called; without it, confirm only dismisses.
     */
    private android.app.DatePickerDialog.OnDateSetListener listener;
    private NumberPicker dayPicker, monthPicker, yearPicker;
    /**
     * Initial selection from the constructor. month is expected as 1 to 12 to match the month
     * wheel and the comparisons with thisMonth.
     */
    private int day, month, year;
    private String titleText;
    private TextView title;

    /**
     * The whole view is built here, so the title and initial date must be passed in now;
     * setListener can follow later.
     */
    public DatePickerDialog(Context context, int day, int month, int year, String titleText) {
        super(context);
        this.context = context;
        this.listener = null;
        this.day = day;
        this.month = month;
        this.year = year;
        this.titleText = titleText;
        initialise();
    }

    public void setListener(android.app.DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    public void initialise() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_dob, null);

        title = (TextView) view.findViewById(R.id.title);
        title.setText(titleText);

        dayPicker = (NumberPicker) view.findViewById(R.id.dob_day);
        monthPicker = (NumberPicker) view.findViewById(R.id.dob_month);
        yearPicker = (NumberPicker) view.findViewById(R.id.dob_year);

        // Get back the dividers and set colour, then set min and max
        setDividerColor(dayPicker);
        setDividerColor(monthPicker);
        setDividerColor(yearPicker);

        final int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so adding 1 aligns thisMonth with the 1 to 12 month wheel.
        final int thisMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        final int thisDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        // Calculate day max first as it is required further down
        int monthMax = calculateMonthMax(month, year);

        // Set day min and max
        if (month == thisMonth && year == thisYear) {
            // Only the current month of the current year starts its days at today; every other
            // month starts at 1.
            setDayPickerMinMax(thisDay, monthMax);
        }
        else {
            setDayPickerMinMax(1, monthMax);
        }

        // Set month min and max
        if (year == thisYear) {
            // Within the current year, months before today's month are left out.
            setMonthPickerMinMax(thisMonth, 12);
        }
        else {
            setMonthPickerMinMax(1, 12);
        }

        // Values are applied only after the ranges are set, so NumberPicker fits them into the
        // final bounds rather than its defaults.
        dayPicker.setValue(day);
        monthPicker.setValue(month);
        // Example with today 15 March 2025 and the year wheel on 2025: moving to month 3 gives
        // days 15 to 31, and moving to month 4 gives days 1 to 30.
        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                // Set day min and max on month change
                int monthMax = calculateMonthMax(newVal, yearPicker.getValue());
                // In the current year, days in thisMonth start at thisDay and months start at
                // thisMonth; otherwise days and months start at 1.
                boolean currentYear = yearPicker.getValue() == thisYear;
                setDayPickerMinMax(currentYear && newVal == thisMonth ? thisDay : 1, monthMax);

                // Reset month min and max
                setMonthPickerMinMax(currentYear ? thisMonth : 1, 12);
            }
        });

        // Set year min and max
        int yearMin = thisYear;
        // Years run from this year to 100 years on, e.g. 2025 to 2125, so no earlier year can be
        // picked.
        int yearMax = thisYear + 100;

        setYearPickerMinMax(yearMin, yearMax);

        yearPicker.setValue(year);
        // Example with today 15 March 2025 and the wheels at January 2026: choosing 2025 moves the
        // month up to 3 and limits days to 15 to 31, because January 2025 is already past.
        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                if (newVal == thisYear) {
                    int monthMax = calculateMonthMax(monthPicker.getValue(), newVal);

                    if (monthPicker.getValue() == thisMonth) {
                        setDayPickerMinMax(thisDay, monthMax);
                    }
                    else if (monthPicker.getValue() < thisMonth) {
                        monthPicker.setValue(thisMonth);
                        int monthMaxNew = calculateMonthMax(thisMonth, newVal);
                        setDayPickerMinMax(thisDay, monthMaxNew);
                    }
                    else {
                        // Months after thisMonth in the current year have no day floor.
                        setDayPickerMinMax(1, monthMax);
                    }

                    setMonthPickerMinMax(thisMonth, 12);
                }
                else {
                    // Set day min and max on year change
                    int monthMax = calculateMonthMax(monthPicker.getValue(), newVal);
                    // Any later year gets full months, and February follows the new year's leap
                    // status, e.g. 29 days when moving to 2028.
                    setDayPickerMinMax(1, monthMax);

                    // Reset month min and max
                    setMonthPickerMinMax(1, 12);
                }
            }
        });

        // With setCancelable(false), back presses and outside touches do not close the dialog; the
        // confirm button dismisses it.
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setCancelable(false);

        Button confirmButton = (Button) view.findViewById(R.id.confirm_button);
        // The typeface is loaded from the app's assets each time the dialog is built.
        confirmButton.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The view argument is null, and month is the wheel value as shown, 1 to 12.
                    listener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
                }
                dismiss();

            }
        });
    }

    /**
     * Max is set before min. NumberPicker moves its current value inside the new bounds when they
     * exclude it, so later getValue calls see the adjusted value.
     */
    private void setMonthPickerMinMax(int min, int max) {
        monthPicker.setMaxValue(max);
        monthPicker.setMinValue(min);
    }

    private void setDayPickerMinMax(int min, int max) {
        dayPicker.setMaxValue(max);
        dayPicker.setMinValue(min);
    }

    private void setYearPickerMinMax(int min, int max) {
        yearPicker.setMaxValue(max);
        yearPicker.setMinValue(min);
    }

    /**
     * Maps a 1 to 12 month to its day count, and any other month yields 0. February uses the
     * Gregorian leap rule: 2024 and 2000 give 29, while 2023 and 1900 give 28.
     */
    private int calculateMonthMax(int month, int year) {
        Integer[] days_30 = {9, 4, 6, 11};
        Integer[] days_31 = {1, 3, 5, 7, 8, 10, 12};
        Integer[] days_28_29 = {2};
        int monthMax = 0;

        if (Arrays.asList(days_30).contains(month)) {
            monthMax = 30;
        } else if (Arrays.asList(days_31).contains(month)) {
            monthMax = 31;
        } else if (Arrays.asList(days_28_29).contains(month)) {
            if (!(year % 400 == 0) && (!(year % 4 == 0) || year % 100 == 0)) {
                monthMax = 28;
            }
            else {
                monthMax = 29;
            }
        }

        return monthMax;
    }

    /**
     * Swaps NumberPicker's private selection-divider drawable by finding the field through
     * reflection by name. If no field has that name, nothing changes; if setting it fails, the
     * stack trace is printed and the default divider stays.
     */
    private void setDividerColor(NumberPicker picker) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();

        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, ContextCompat.getDrawable(context, R.drawable.divider_dark));
                } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
