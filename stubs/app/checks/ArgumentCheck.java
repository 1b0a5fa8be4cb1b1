// Stands for Kotlin's Intrinsics null check under a renamed name.
package app.checks;

/** Throws when a value is null. */
public final class ArgumentCheck {
    public static void verify(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
