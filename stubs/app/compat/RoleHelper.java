// Stands for the accessibility timeout helper of Material's snackbar.
package app.compat;

import android.view.accessibility.AccessibilityManager;

/** Accessibility helpers. */
public final class RoleHelper {
    private RoleHelper() {
    }

    /** The display time the user's accessibility settings ask for, for a text and icon bar. */
    public static int recommendedTimeout(final AccessibilityManager manager, final int duration) {
        return manager.getRecommendedTimeoutMillis(duration,
                AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
    }
}
