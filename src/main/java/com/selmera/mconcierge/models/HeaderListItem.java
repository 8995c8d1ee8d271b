package com.selmera.mconcierge.models;

/**
 * HeaderListItem contains the values for the item that contains the Header
 * */
public class HeaderListItem extends ListItem {

    private String headerTitle;

    public HeaderListItem(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    /**
     * Reports TYPE_HEADER (0), which sets this row apart from the airport rows that report the
     * other ListItem types.
     */
    @Override
    public int itemType() {
        return TYPE_HEADER;
    }
}
