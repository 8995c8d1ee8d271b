/*
 * Pairs a month's CalendarItem array with its position in the year; the array reference is stored
 * and returned as given.
 */
package com.selmera.mconcierge.models;

public class Month {

    private CalendarItem[] days;
    private int positionInYear;

    public CalendarItem[] getDays() {
        return days;
    }

    public void setDays(CalendarItem[] days) {
        this.days = days;
    }

    public void setPositionInYear(int positionInYear) {
        this.positionInYear = positionInYear;
    }
}
