package locale;

import android.content.Context;

import common.LocaleWrapper;

/** Gives a context whose resources use the chosen language. */
public final class LocaleHelper {
    public static Context wrap(Context base, String language) {
        return LocaleWrapper.wrap(base, language);
    }
}
