/*
 * Callback that hands over a chosen Language object.
 */
package com.selmera.mconcierge.handlers;

import com.selmera.mconcierge.models.Language;

public interface OnLanguageSelectedListener {
    void languageSelected(Language language);
}
