// Stands for AndroidX ResourcesCompat's shared TypedValue cache.
package colors;

import android.util.TypedValue;

/** Per-thread scratch TypedValue. */
public final class ColorHolder {
    public static final ThreadLocal<TypedValue> tempValue = new ThreadLocal<>();
}
