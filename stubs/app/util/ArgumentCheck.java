// Stands for Kotlin's string concatenation helper under a renamed name.
package app.util;

/** String helpers as compiled code calls them. */
public final class ArgumentCheck {
    private ArgumentCheck() {
    }

    public static String concat(final String text, final Object value) {
        return text + value;
    }
}
