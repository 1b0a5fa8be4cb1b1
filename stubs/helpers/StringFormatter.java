// Stands for Kotlin/Guava string helpers under a renamed name.
package helpers;

/** Size hints for builders and a null check. */
public final class StringFormatter {
    public static int sizeHint(String text, int base) {
        return base + String.valueOf(text).length();
    }

    public static void requireValue(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
