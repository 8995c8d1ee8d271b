/*
 * Receives departure and return date picks, each with the calendar cell clicked, and notice when
 * the selection is cleared.
 */
package com.selmera.mconcierge.handlers;

import com.selmera.mconcierge.models.CalendarGridItem;
import com.selmera.mconcierge.models.CalendarItem;

public interface OnDateSelectedListener {
    public void departureDateSelected(CalendarItem departureDate, CalendarGridItem dateClicked);
    public void returnDateSelected(CalendarItem returnDate, CalendarGridItem dateClicked);
    public void dateSelectionCleared();
}
