// Stands for AndroidX ContextCompat under its obfuscated name.
package i0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat's colour lookup. */
public final class b_2 {
    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
