/*
 * Holds one calendar day cell: its day, month and year as numbers, display strings for day and
 * month, two position values, and four flags for selection, highlighting and range start and end.
 * The seven-argument constructor starts every flag false and the setters change them later. All
 * eleven fields are written to a Parcel and rebuilt from it in one fixed order.
 */
package com.selmera.mconcierge.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Store data about the calendar item (day) held in the cell (when selecting the date)
 * */
public class CalendarItem implements Parcelable {

    int day;
    int month;
    int year;
    String monthString;
    String dayString;
    int positionInParent;
    boolean selected;
    boolean highlighted;
    boolean selectedStart;
    boolean selectedEnd;
    int position;

    public CalendarItem() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added or moved on one
     * side only would shift every later value. A flag byte counts as true whenever it is not zero.
     */
    public CalendarItem(Parcel in) {
        day = in.readInt();
        month = in.readInt();
        year = in.readInt();
        monthString = in.readString();
        dayString = in.readString();
        positionInParent = in.readInt();
        selected = in.readByte() != 0;
        highlighted = in.readByte() != 0;
        selectedStart = in.readByte() != 0;
        selectedEnd = in.readByte() != 0;
        position = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CalendarItem> CREATOR = new Creator<CalendarItem>() {
        @Override
        public CalendarItem createFromParcel(Parcel in) {
            return new CalendarItem(in);
        }

        @Override
        public CalendarItem[] newArray(int size) {
            return new CalendarItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(day);
        dest.writeInt(month);
        dest.writeInt(year);
        dest.writeString(monthString);
        dest.writeString(dayString);
        dest.writeInt(positionInParent);
        // booleans are written as bytes: true == 1, false == 0
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (highlighted ? 1 : 0));
        dest.writeByte((byte) (selectedStart ? 1 : 0));
        dest.writeByte((byte) (selectedEnd ? 1 : 0));
        dest.writeInt(position);
    }

    /**
     * Every new item starts unselected, unhighlighted and outside any range; callers change that
     * through the setters.
     */
    public CalendarItem(int day, int month, int year, String monthString, String dayString, int positionInParent, int position) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.monthString = monthString;
        this.dayString = dayString;
        this.positionInParent = positionInParent;
        this.selected = false;
        this.highlighted = false;
        this.selectedStart = false;
        this.selectedEnd = false;
        this.position = position;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public String getMonthString() {
        return monthString;
    }

    public int getYear() {
        return year;
    }

    public int getPositionInParent() { return positionInParent; }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public String getDayString() {
        return dayString;
    }

    public int getPosition() {
        return position;
    }

    /**
     * position can change after construction, while positionInParent stays as given to the
     * constructor.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSelectedStart() {
        return selectedStart;
    }

    public void setSelectedStart(boolean selectedStart) {
        this.selectedStart = selectedStart;
    }

    public boolean isSelectedEnd() {
        return selectedEnd;
    }

    public void setSelectedEnd(boolean selectedEnd) {
        this.selectedEnd = selectedEnd;
    }
}
