/*
 * Builds Contexts whose resources use a chosen locale or the device locale, and stores a tri-state
 * consent flag as an int.
 */
package com.prirovan.smartphone.common.helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Locale of the app's resources, and the user's answer to sharing anonymous usage information.
 * Both live in the default shared preferences, so they can be read before the app is created.
 */
public class LocaleHelper {

    private static final String LAST_LANGUAGE = "locale_helper_last_language";

    private static final String SHARED_USER_INFORMATION = "locale_helper_shared_user_information";

    /**
     * The context in the last language chosen in the app (a key such as "es-CO"), or in the
     * device's language when none was chosen.
     */
    public static Context setLocaleWithLastLanguage(Context context) {
        String language = PreferenceManager.getDefaultSharedPreferences(context).getString(LAST_LANGUAGE, "");
        // An unset key yields the empty default and so the device locale; a tag such as "es-CO"
        // becomes Spanish for Colombia.
        return TextUtils.isEmpty(language) ? setSystemLocale(context) : setLocale(context, Locale.forLanguageTag(language));
    }

    /**
     * The context in the device's language.
     */
    public static Context setSystemLocale(Context context) {
        // Resources.getSystem() holds the device configuration, which the locales this class
        // applies to app contexts do not change.
        return setLocale(context, Resources.getSystem().getConfiguration().locale);
    }

    /**
     * -1 while the user has not answered, 0 for no, 1 for yes.
     */
    public static int getSharedUserInformationFlagValue(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(SHARED_USER_INFORMATION, -1);
    }

    public static void setSharedUserInformationFlagValue(Context context, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(SHARED_USER_INFORMATION, value).apply();
    }

    /**
     * Also sets the JVM default locale, so formatting that uses the default follows it too. The
     * configuration is copied, so the given context's own configuration is untouched.
     */
    private static Context setLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Only the returned context carries the locale; the passed one keeps its resources, so
        // callers must use the result.
        return context.createConfigurationContext(configuration);
    }
}
