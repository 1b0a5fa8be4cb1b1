// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package adcore;

import app.ads.ValueProvider;

/** Placeholder with only the members its callers use. */
public class AdFlags {
    public static ValueProvider resetAppSettings;

    public static Object clickSignalFlag;
}
