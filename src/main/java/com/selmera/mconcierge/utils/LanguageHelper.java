/*
 * Switches the app's resources to Spanish when the language code is es, and to English for any
 * other code.
 */
package com.selmera.mconcierge.utils;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.selmera.mconcierge.models.Language;

import java.util.Locale;

public class LanguageHelper {

    public static void changeLocale(Resources res, Language newLanguage) {
        int sdk = Build.VERSION.SDK_INT;

        Configuration config = new Configuration(res.getConfiguration());
        switch (newLanguage.getLanguageCode()) {
            case "es":
                // setLocale exists from API 17 on; older versions assign the public locale field
                // instead.
                if (sdk >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                    config.setLocale(new Locale("es"));
                else
                    config.locale = new Locale("es");
                break;

            default:
                if (sdk >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                    config.setLocale(Locale.ENGLISH);
                else
                    config.locale = Locale.ENGLISH;
                break;
        }
        // The edited copy has no effect until it is applied to the passed Resources here.
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

}
