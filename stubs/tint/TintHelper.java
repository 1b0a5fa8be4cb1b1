// Stands for AndroidX DrawableCompat's tint calls under a renamed name.
package tint;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/** Tints drawables. */
public final class TintHelper {
    private TintHelper() {
    }

    public static void setTint(final Drawable drawable, final int color) {
        DrawableCompat.setTint(drawable, color);
    }

    public static void setTintList(final Drawable drawable, final ColorStateList tint) {
        DrawableCompat.setTintList(drawable, tint);
    }
}
