/*
 * Callback that hands over a chosen title string.
 */
package com.selmera.mconcierge.handlers;

public interface OnTitleSelectedListener {
    void titleSelected(String title);
}
