/*
 * Bundles a calendar cell's View, its position, the month and year, positionInParent and a
 * GridView, all set once by the constructor. There are no setters, so changing any value means
 * building a new object; the View and GridView are kept as references, not copies.
 */
package com.selmera.mconcierge.models;

import android.view.View;
import android.widget.GridView;

/**
 * Used in the calendar to store data about the currently selected
 * */
public class CalendarGridItem {

    View view;
    int position;
    int month;
    int year;
    int positionInParent;
    GridView gridView;

    public CalendarGridItem(View view, int position, int month, int year, int positionInParent, GridView gridView) {
        this.view = view;
        this.position = position;
        this.month = month;
        this.year = year;
        this.positionInParent = positionInParent;
        this.gridView = gridView;
    }

    public View getView() {
        return view;
    }

    public int getPosition() {
        return position;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public int getPositionInParent() {
        return positionInParent;
    }

    public GridView getGridView() {
        return gridView;
    }
}
