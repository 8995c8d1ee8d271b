package com.selmera.mconcierge.models;

/**
 * One choice in a single-choice dialog list, such as a title.
 */
public class AlertDialogListItem {

    private String title;

    public AlertDialogListItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
