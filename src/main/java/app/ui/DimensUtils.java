package app.ui;

import android.content.res.Resources;

/**
 * Converts dp to pixels with the system density.
 */
public final class DimensUtils {
    private DimensUtils() {
    }

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
