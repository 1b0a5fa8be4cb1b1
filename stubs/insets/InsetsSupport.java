// Stands for AndroidX ViewCompat's insets listener setter under a renamed name.
package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** Sets a view's window insets listener. */
public final class InsetsSupport {
    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
