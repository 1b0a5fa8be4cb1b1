// Stands for AndroidX ContextCompat.getColor under a renamed name.
package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour lookup. */
public final class ColorHelper {
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
