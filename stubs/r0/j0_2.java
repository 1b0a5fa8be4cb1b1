// Stands for AndroidX ViewCompat under its obfuscated name.
package r0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** ViewCompat's static helpers. */
public final class j0_2 {
    public static void u(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
