// Stands for Kotlin's string concatenation helper under a renamed name.
package app.text;

/** Joins texts and a number, as compiled Kotlin string templates do. */
public final class ArgumentCheck {
    public static String concat(String first, int value, String last) {
        return first + value + last;
    }
}
