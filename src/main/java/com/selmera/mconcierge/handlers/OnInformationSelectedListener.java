/*
 * Receives the list item chosen as destination with its position.
 */
package com.selmera.mconcierge.handlers;

import com.selmera.mconcierge.models.ListItem;

public interface OnInformationSelectedListener {
    public void onDestinationSelected(ListItem selectedItem, int position);
}
