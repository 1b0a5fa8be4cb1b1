// Stands for AppCompat's ThemeUtils theme check.
package app.tasks2;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ThemeUtils;

/** Checks that a view runs under an AppCompat theme. */
public final class ThemeValidator {
    private ThemeValidator() {
    }

    public static void verify(final Context context, final View view) {
        ThemeUtils.checkAppCompatTheme(view, context);
    }
}
