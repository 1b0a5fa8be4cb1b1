// Stands for renamed AndroidX helpers (MathUtils.clamp, ContextCompat.checkSelfPermission).
package o5;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Math and permission helpers. */
public final class c_2 {
    public static int g(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int h(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
