/*
 * Shows a day/month/year wheel dialog whose allowed dates depend on passengerType. INFANT gets
 * years thisYear - 2 to thisYear, CHILD gets thisYear - 16 to thisYear - 2, and any other value
 * gets thisYear - 100 to thisYear - 16. In the boundary years the month and day ranges are trimmed
 * around today's date shifted back by 2 or 16 years. initialise sets the month range and value,
 * then the year, then the day, and attaches month and year listeners that redo the trimming
 * whenever either wheel changes. Confirm passes year, 1-based month and day to the listener, if
 * set, then dismisses.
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

import com.selmera.mconcierge.R;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;

public class DayMonthYearPicker extends ClearDialog {

    /**
     * passengerType codes. Any other value gets the thisYear - 100 to thisYear - 16 year range and
     * full month and day ranges.
     */
    private static final int CHILD = 2;
    private static final int INFANT = 3;

    private Context context;
    private android.app.DatePickerDialog.OnDateSetListener listener;
    private NumberPicker dayPicker, monthPicker, yearPicker;
    /**
     * Constructor values, with month expected as 1 to 12. year also drives the initial boundary
     * checks, even when the year wheel shows 1990 instead.
     */
    private int day, month, year;
    private int passengerType;

    /**
     * The view is built here, so setListener can only take effect for the confirm press.
     */
    public DayMonthYearPicker(Context context, int day, int month, int year, int passengerType) {
        super(context);
        this.context = context;
        this.listener = null;
        this.day = day;
        this.month = month;
        this.year = year;
        this.passengerType = passengerType;
        initialise();
    }

    public void setListener(android.app.DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    public void initialise() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_dob, null);

        dayPicker = (NumberPicker) view.findViewById(R.id.dob_day);
        monthPicker = (NumberPicker) view.findViewById(R.id.dob_month);
        yearPicker = (NumberPicker) view.findViewById(R.id.dob_year);

        // Get back the dividers and set colour, then set min and max
        setDividerColor(dayPicker);
        setDividerColor(monthPicker);
        setDividerColor(yearPicker);

        final int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Unlike the month wheel, thisMonth here is 0-based (January is 0), which is why
        // comparisons with wheel months use thisMonth + 1.
        final int thisMonth = Calendar.getInstance().get(Calendar.MONTH);
        final int thisDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        Calendar infantMax = Calendar.getInstance();
        // Calendar is lenient by default, so thisDay + 1 rolls over. Today 31 March 2025 gives 1
        // April 2023. Today 31 December 2025 gives 1 January 2024, so infantMaxYear then differs
        // from thisYear - 2. The fields read back use a 0-based month.
        infantMax.set(thisYear - 2, thisMonth, thisDay + 1);
        final int infantMaxYear = infantMax.get(Calendar.YEAR);
        // Being 0-based, infantMaxMonth is compared with wheel months as infantMaxMonth + 1.
        final int infantMaxMonth = infantMax.get(Calendar.MONTH);
        final int infantMaxDay = infantMax.get(Calendar.DAY_OF_MONTH);

        Calendar childMin = Calendar.getInstance();
        // Two years back on today's date. On 29 February this rolls to 1 March of the same year,
        // so childMinYear is always thisYear - 2.
        childMin.set(thisYear - 2, thisMonth, thisDay);
        final int childMinYear = childMin.get(Calendar.YEAR);
        final int childMinMonth = childMin.get(Calendar.MONTH);
        final int childMinDay = childMin.get(Calendar.DAY_OF_MONTH);

        Calendar childMax = Calendar.getInstance();
        // Sixteen years back plus one day, rolling over like infantMax; e.g. today 10 May 2025
        // gives 11 May 2009.
        childMax.set(thisYear - 16, thisMonth, thisDay + 1);
        final int childMaxYear = childMax.get(Calendar.YEAR);
        final int childMaxMonth = childMax.get(Calendar.MONTH);
        final int childMaxDay = childMax.get(Calendar.DAY_OF_MONTH);

        // Set month min and max
        if (passengerType == INFANT) {
            // Example with today 10 May 2025: in 2025 months 1 to 5 are allowed, in infantMaxYear
            // 2023 months 5 to 12, and in 2024 all months.
            if (year == thisYear) {
                setMonthPickerMinMax(1, thisMonth + 1);
                monthPicker.setValue(month);
            }
            else if (year == infantMaxYear){
                setMonthPickerMinMax(thisMonth + 1, 12);
                monthPicker.setValue(month);
            }
            else {
                setMonthPickerMinMax(1, 12);
                monthPicker.setValue(month);
            }
        }
        else if (passengerType == CHILD) {
            // CHILD mirrors INFANT, with childMinYear as its latest year and childMaxYear as its
            // earliest.
            if (year == childMinYear) {
                setMonthPickerMinMax(1, thisMonth + 1);
                monthPicker.setValue(month);
            }
            else if (year == childMaxYear) {
                setMonthPickerMinMax(thisMonth + 1, 12);
                monthPicker.setValue(month);
            }
            else {
                setMonthPickerMinMax(1, 12);
                monthPicker.setValue(month);
            }
        }
        else {
            // Other passenger types allow every month in every year.
            setMonthPickerMinMax(1, 12);
            monthPicker.setValue(month);
        }

        // The local year and month shadow the fields and read the wheels, so the constructor
        // values play no part here.
        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                // Set day min and max on month change
                int monthMax = calculateMonthMax(newVal, yearPicker.getValue());
                int year = yearPicker.getValue();
                int month = monthPicker.getValue();

                if (passengerType == INFANT) {

                    if (year == thisYear) {
                        setMonthPickerMinMax(1, thisMonth + 1);

                        // In month thisMonth + 1, days stop at thisDay; earlier months
                        // get their full length.
                        if (month >= thisMonth + 1) {
                            setDayPickerMinMax(1, thisDay);
                        }
                        else {
                            setDayPickerMinMax(1, monthMax);
                        }
                    }
                    else if (year == infantMaxYear) {
                        setMonthPickerMinMax(thisMonth + 1, 12);

                        // Example with today 10 May 2025 (infantMax is 11 May 2023): in 2023,
                        // month 5 gives days 11 to 31 and months 6 to 12 get their full length.
                        if (month <= infantMaxMonth + 1) {
                            setDayPickerMinMax(infantMaxDay, monthMax);
                        }
                        else {
                            setDayPickerMinMax(1, monthMax);
                        }
                    }
                    else {
                        setMonthPickerMinMax(1, 12);
                        setDayPickerMinMax(1, monthMax);
                    }
                }
                else if (passengerType == CHILD) {
                    if (year == childMinYear) {
                        setMonthPickerMinMax(1, thisMonth + 1);

                        // In childMinYear the last month is today's month, and its days stop at
                        // thisDay, as for INFANT in thisYear.
                        if (month >= thisMonth + 1) {
                            setDayPickerMinMax(1, thisDay);
                        }
                        else {
                            setDayPickerMinMax(1, monthMax);
                        }
                    }
                    else if (year == childMaxYear) {
                        setMonthPickerMinMax(thisMonth + 1, 12);

                        // With today 10 May 2025, childMax is 11 May 2009, so May 2009 starts at
                        // day 11.
                        if (month <= childMaxMonth + 1) {
                            setDayPickerMinMax(childMaxDay, monthMax);
                        }
                        else {
                            setDayPickerMinMax(1, monthMax);
                        }
                    }
                    else {
                        setMonthPickerMinMax(1, 12);
                        setDayPickerMinMax(1, monthMax);
                    }
                }
                else {
                    // Only the day count changes for other passenger types, e.g. February 2000
                    // gets 29 days.
                    setMonthPickerMinMax(1, 12);
                    setDayPickerMinMax(1, monthMax);
                }
            }
        });

        // Set year min and max
        int yearMin;
        int yearMax;

        // With thisYear 2025: INFANT gets 2023 to 2025, CHILD 2009 to 2023, and others 1925 to
        // 2009. The first two share 2023, and the last two share 2009.
        if (passengerType == INFANT) {
            yearMin = thisYear - 2;
            yearMax = thisYear;

            setYearPickerMinMax(yearMin, yearMax);
        }
        else if (passengerType == CHILD) {
            yearMin = thisYear - 16;
            yearMax = thisYear - 2;

            setYearPickerMinMax(yearMin, yearMax);
        }
        else {
            yearMin = thisYear - 100;
            yearMax = thisYear - 16;

            setYearPickerMinMax(yearMin, yearMax);
        }

        // For other passenger types, an initial year later than thisYear - 16 is replaced by
        // 1990, which the wheel then raises to its minimum if 1990 is out of range.
        if (passengerType != INFANT && passengerType != CHILD && year > thisYear - 16) {
            yearPicker.setValue(1990);
        }
        else {
            yearPicker.setValue(year);
        }

        // In boundary years, the month range is clamped first and the day range then follows the
        // clamped month.
        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                // Set day min and max on year change
                int monthMax = calculateMonthMax(monthPicker.getValue(), newVal);
                int year = yearPicker.getValue();
                int month = monthPicker.getValue();

                if (passengerType == INFANT) {

                    if (year == thisYear) {
                        // Example with today 10 May 2025, INFANT, and the wheels at August 2024:
                        // choosing 2025 narrows months to 1 to 5, the month is pulled down to 5,
                        // and days become 1 to 10.
                        setMonthPickerMinMax(1, thisMonth + 1);
                        month = monthPicker.getValue();
                        monthMax = calculateMonthMax(month, year);

                        if (month >= thisMonth + 1) {
                            setDayPickerMinMax(1, thisDay);
                        }
                        else {
                            setDayPickerMinMax(1, monthMax);
                        }
                    }
                    else if (year == infantMaxYear) {
                        // Coming from a month before thisMonth + 1, the range change raises the
                        // month to thisMonth + 1, so its length is recomputed from the wheel.
                        setMonthPickerMinMax(thisMonth + 1, 12);
                        month = monthPicker.getValue();
                        monthMax = calculateMonthMax(month, year);

                        if (month <= infantMaxMonth + 1) {
                            setDayPickerMinMax(infantMaxDay, monthMax);
                        }
                        else {
                            setDayPickerMinMax(1, monthMax);
                        }
                    }
                    else {
                        setMonthPickerMinMax(1, 12);
                        setDayPickerMinMax(1, monthMax);
                    }
                }
                else if (passengerType == CHILD) {
                    if (year == childMinYear) {
                        setMonthPickerMinMax(1, thisMonth + 1);
                        month = monthPicker.getValue();
                        monthMax = calculateMonthMax(month, year);

                        if (month >= thisMonth + 1) {
                            setDayPickerMinMax(1, thisDay);
                        }
                        else {
                            setDayPickerMinMax(1, monthMax);
                        }
                    }
                    else if (year == childMaxYear) {
                        setMonthPickerMinMax(thisMonth + 1, 12);
                        month = monthPicker.getValue();
                        monthMax = calculateMonthMax(month, year);

                        if (month <= childMaxMonth + 1) {
                            setDayPickerMinMax(childMaxDay, monthMax);
                        }
                        else {
                            setDayPickerMinMax(1, monthMax);
                        }
                    }
                    else {
                        setMonthPickerMinMax(1, 12);
                        setDayPickerMinMax(1, monthMax);
                    }
                }
                else {
                    setMonthPickerMinMax(1, 12);
                    setDayPickerMinMax(1, monthMax);
                }
            }
        });

        // The initial day range uses the wheel values after their ranges adjusted them, but
        // compares the constructor's year for the boundary cases.
        int monthMax = calculateMonthMax(monthPicker.getValue(), yearPicker.getValue());

        if (passengerType == INFANT) {
            if (year == thisYear && monthPicker.getValue() >= thisMonth + 1) {
                setDayPickerMinMax(1, thisDay);
                // Each branch sets the day only after its range, so the picker fits the initial
                // day within the bounds.
                dayPicker.setValue(day);
            }
            else if (year == infantMaxYear && monthPicker.getValue() <= infantMaxMonth + 1) {
                setDayPickerMinMax(infantMaxDay, monthMax);
                dayPicker.setValue(day);
            }
            else {
                setDayPickerMinMax(1, monthMax);
                dayPicker.setValue(day);
            }
        }
        else if (passengerType == CHILD) {
            if (year == childMinYear && monthPicker.getValue() >= thisMonth + 1) {
                setDayPickerMinMax(1, thisDay);
                dayPicker.setValue(day);
            }
            else if (year == childMaxYear && monthPicker.getValue() <= childMaxMonth + 1) {
                setDayPickerMinMax(childMaxDay, monthMax);
                dayPicker.setValue(day);
            }
            else {
                setDayPickerMinMax(1, monthMax);
                dayPicker.setValue(day);
            }
        }
        else {
            setDayPickerMinMax(1, monthMax);
            dayPicker.setValue(day);
        }

        // With setCancelable(false), back presses and outside touches do not close the dialog; the
        // confirm button dismisses it.
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setCancelable(false);

        Button confirmButton = (Button) view.findViewById(R.id.confirm_button);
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
     * exclude it, which the year listener relies on when it rereads the month.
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
