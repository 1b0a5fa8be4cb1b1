// Stands for Kotlin's Intrinsics.checkNotNullParameter under a renamed name.
package app.checks;

/** Argument checks. */
public final class ArgumentChecks {
    public static void checkParameterNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
