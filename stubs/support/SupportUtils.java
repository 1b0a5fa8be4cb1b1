// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package support;

import android.view.View;
import app.measurement.internal.AppManager;

/** Placeholder with only the members its callers use. */
public class SupportUtils {
    public static void requireNonNull(AppManager p0) {
    }

    public static void applyState(Object p0, View p1) {
    }
}
