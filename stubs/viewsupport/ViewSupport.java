// Stands for AndroidX ViewCompat's elevation getter under a renamed name.
package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

/** View helpers. */
public final class ViewSupport {
    private ViewSupport() {
    }

    public static float getElevation(final View view) {
        return ViewCompat.getElevation(view);
    }
}
