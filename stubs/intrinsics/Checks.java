// Stands for Kotlin's Intrinsics under a renamed name.
package intrinsics;

import kotlin.jvm.internal.Intrinsics;

/** Null and equality checks as compiled Kotlin code calls them. */
public final class Checks {
    private Checks() {
    }

    /** Throws when a parameter is null, naming it. */
    public static void checkParameterNotNull(final Object value, final String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Throws when an expression's value is null, naming it. */
    public static void checkExpressionNotNull(final Object value, final String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Null-safe equality. */
    public static boolean areEqual(final Object a, final Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
