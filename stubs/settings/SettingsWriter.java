// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package settings;

import android.content.Context;

/** Placeholder with only the members its callers use. */
public class SettingsWriter {
    public static SettingsConfig DEFAULT_CONFIG;

    public static void write(Context p0, String p1, String p2) {
    }
}
