// Stands for AndroidX ViewCompat's insets listener setter under a renamed name.
package viewsupport;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** Sets a view's window insets listener. */
public final class ViewInsets {
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
