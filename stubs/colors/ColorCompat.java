// Stands for AndroidX ResourcesCompat.getColor under a renamed name.
package colors;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/** Colour lookup with a theme. */
public final class ColorCompat {
    public static int getColor(Resources resources, int colorRes, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, colorRes, theme);
    }
}
