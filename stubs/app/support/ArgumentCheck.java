// Stands for Play services' Preconditions under a renamed name.
package app.support;

/** Argument checks. */
public final class ArgumentCheck {
    private ArgumentCheck() {
    }

    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
