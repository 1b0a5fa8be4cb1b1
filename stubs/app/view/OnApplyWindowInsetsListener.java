// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.view;

import android.view.View;

/** Placeholder with only the members its callers use. */
public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View p0, WindowInsetsCompat p1);
}
