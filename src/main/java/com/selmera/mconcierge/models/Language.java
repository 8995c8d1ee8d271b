/*
 * Holds a language's display title and code, set once, plus a selected flag that setSelected can
 * change later.
 */
package com.selmera.mconcierge.models;

/**
 * Store the Language data into a variable
 * */
public class Language {

    String languageTitle;
    String languageCode;
    boolean selected;

    public Language(String languageTitle, String languageCode, boolean selected) {
        this.languageTitle = languageTitle;
        this.languageCode = languageCode;
        this.selected = selected;
    }

    public String getLanguageTitle() {
        return languageTitle;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only this object; other Language objects keep their own flags.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
