// Stands for Kotlin's Intrinsics under a renamed name: the null checks of compiled Kotlin code.
package app.util;

/** Null checks as compiled Kotlin code calls them. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Throws when o is null. */
    public static void verify(final Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(o);
    }

    /** from + (to - from) * fraction, as a compiled lerp calls it: (to, from, fraction, from). */
    public static float interpolate(final float to, final float from, final float fraction, final float base) {
        return (to - from) * fraction + base;
    }
}
