/*
 * Moves locale lists between framework Configuration, LocaleList and androidx LocaleListCompat by
 * round-tripping through language-tag strings, and can set the process-wide default list.
 */
package app.util;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;
import androidx.core.util.ObjectsCompat;

public abstract class ConfigLocaleHelper {
    public static void applyDefaultLocale(LocaleListCompat localeListWrapper) {
        LocaleList.setDefault(LocaleList.forLanguageTags(localeListWrapper.toLanguageTags()));
    }

    /**
     * Copies the second configuration's locale list, and its single legacy locale field, into the
     * third only when that list differs from the first's. For example, a first list of en-US and a
     * second of fr-FR make the third fr-FR, while equal lists leave the third untouched.
     */
    public static void copyLocaleIfChanged(Configuration configuration, Configuration configuration2, Configuration configuration3) {
        LocaleList locales = configuration.getLocales();
        LocaleList locales2 = configuration2.getLocales();
        if (ObjectsCompat.equals(locales2, locales)) {
            return;
        }
        configuration3.setLocales(locales2);
        configuration3.locale = configuration2.locale;
    }

    public static LocaleListCompat localeOf(Configuration configuration) {
        return LocaleListCompat.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void setConfigLocale(Configuration configuration, LocaleListCompat localeListWrapper) {
        configuration.setLocales(LocaleList.forLanguageTags(localeListWrapper.toLanguageTags()));
    }
}
