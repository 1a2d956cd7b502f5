/*
 * Saves the chosen language code under "current_lan" and applies it to the given context's
 * resources; getCurrentLanguage reads it back, defaulting to the English code.
 */
package com.galnetec.connect.user.my.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

public class LanguageUtil {

    public static void setLanguage(Context context, String locale) {
        EasyPreference.with(context, "MitsubishiApp")
                .addString("current_lan", locale)
                .save();

        Locale myLocale = new Locale(locale);
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Changes the live Configuration and pushes it back, so only this context's Resources
        // change; text already loaded keeps the old language until it is loaded again.
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    public static String getCurrentLanguage(Context context) {
        return EasyPreference.with(context, "MitsubishiApp")
                .getString("current_lan", LanguageEnum.ENGLISH.getLocale());
    }
}
