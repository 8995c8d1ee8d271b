package com.selmera.mconcierge.models;

/**
 * A country in the country picker: the name shown, its ISO code and the culture code sent with it.
 */
public class AlertDialogCountryListItem {

    public static final int TYPE_COUNTRY = 0;

    private String name;
    private String code;
    private String cultureCode;

    public AlertDialogCountryListItem(String name, String code, String cultureCode) {
        this.name = name;
        this.code = code;
        this.cultureCode = cultureCode;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getCultureCode() {
        return cultureCode;
    }

    /**
     * Every country row uses the one view type AlertDialogSearchRecyclerViewAdapter builds.
     */
    public int itemType() {
        return TYPE_COUNTRY;
    }
}
