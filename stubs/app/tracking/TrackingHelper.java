// Stands for the country-code picker's holder of its open dialog.
package app.tracking;

import android.app.Dialog;

/** The picker dialog currently open; dismiss closes it. */
public final class TrackingHelper {
    public static Dialog current;

    public static void dismiss(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        current = null;
    }
}
