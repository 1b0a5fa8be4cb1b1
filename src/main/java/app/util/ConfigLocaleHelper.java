package app.util;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigLocaleHelper {
    /**
     * Replaces the process-wide default LocaleList with the wrapper's locales, round-tripped
     * through language tags.
     */
    public static void applyDefaultLocale(locale.LocaleListWrapper localeListWrapper) {
        LocaleList.setDefault(LocaleList.forLanguageTags(localeListWrapper.impl.toLanguageTags()));
    }

    /**
     * Copies the locales of configuration2 into configuration3 only when they differ from
     * configuration's. The legacy locale field is copied too, so both stay in step.
     */
    public static void copyLocaleIfChanged(Configuration configuration, Configuration configuration2, Configuration configuration3) {
        LocaleList locales = configuration.getLocales();
        LocaleList locales2 = configuration2.getLocales();
        if (ObjectsHelper.areEqual(locales2, locales)) {
            return;
        }
        configuration3.setLocales(locales2);
        configuration3.locale = configuration2.locale;
    }

    public static locale.LocaleListWrapper localeOf(Configuration configuration) {
        // Round-trips through a tag string such as "en-US,fr-FR".
        return locale.LocaleListWrapper.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void setConfigLocale(Configuration configuration, locale.LocaleListWrapper localeListWrapper) {
        configuration.setLocales(LocaleList.forLanguageTags(localeListWrapper.impl.toLanguageTags()));
    }
}
