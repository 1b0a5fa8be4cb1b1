// Stands for Kotlin's Intrinsics under a renamed name.
package formatting;

/** Null checks as compiled Kotlin code calls them. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Throws when o is null. */
    public static void format(final Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(o);
    }
}
