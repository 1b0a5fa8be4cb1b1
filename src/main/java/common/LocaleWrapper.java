/*
 * Returns a context whose resources resolve in the given language, built from a copy of the base
 * configuration.
 */
package common;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Gives a context whose resources use the chosen language. */
public final class LocaleWrapper {
    public static Context wrap(Context base, String language) {
        Locale locale = new Locale(language);
        // Also changes the process-wide default locale, which affects formatting done without an
        // explicit locale.
        Locale.setDefault(locale);
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }
}
