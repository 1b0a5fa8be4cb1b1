// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package util;

import android.graphics.Typeface;

/** Placeholder with only the members its callers use. */
public class Checks {
    public void applyTypeface(Typeface p0) {
    }

    public static void checkNotNull(Object p0) {
    }
}
