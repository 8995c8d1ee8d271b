/*
 * Receives the journey whose select-flight button was pressed.
 */
package com.selmera.mconcierge.handlers;

import com.zenrovex.navitaire.booking.BKGJourney;

public interface OnSelectFlightButtonClickedListener {
    void onSelectFlightButtonClicked(BKGJourney journey);
}
