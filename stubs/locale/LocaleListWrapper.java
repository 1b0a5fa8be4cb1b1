// Stands for AndroidX LocaleListCompat under a renamed name.
package locale;

import android.os.LocaleList;

/** A list of locales, held in impl. */
public final class LocaleListWrapper {
    public final LocaleList impl;

    public LocaleListWrapper(LocaleList impl) {
        this.impl = impl;
    }

    public static LocaleListWrapper forLanguageTags(String tags) {
        return new LocaleListWrapper(LocaleList.forLanguageTags(tags));
    }
}
