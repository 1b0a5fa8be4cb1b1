// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.ui;

import android.view.View;

/** Placeholder with only the members its callers use. */
public class LayoutHelper {
    public static boolean q(View p0) { return false;
    }
}
