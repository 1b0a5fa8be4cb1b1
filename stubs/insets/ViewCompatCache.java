// Stands for AndroidX ViewCompat's insets dispatch under a renamed name.
package insets;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Applies insets to a view, or dispatches them to it. */
public final class ViewCompatCache {
    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        return new WindowInsetsCompat(ViewCompat.onApplyWindowInsets(view, insets.impl));
    }

    public static WindowInsetsCompat applyToView(View view, WindowInsetsCompat insets) {
        return new WindowInsetsCompat(ViewCompat.dispatchApplyWindowInsets(view, insets.impl));
    }
}
