// Stands for AndroidX ObjectsCompat under a renamed name.
package app.util;

import java.util.Objects;

/** Null-safe equality. */
public final class ObjectsHelper {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
