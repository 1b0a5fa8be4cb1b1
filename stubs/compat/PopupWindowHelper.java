// Stands for AndroidX PopupWindowCompat under a renamed name.
package compat;

import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

/** PopupWindow compat helpers. */
public final class PopupWindowHelper {
    private PopupWindowHelper() {
    }

    public static void setOverlapAnchor(final PopupWindow popup, final boolean overlap) {
        PopupWindowCompat.setOverlapAnchor(popup, overlap);
    }
}
