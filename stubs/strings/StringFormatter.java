// Stands for Kotlin's string concatenation helper under a renamed name.
package strings;

/** Joins a text and a number, as compiled Kotlin string templates do. */
public final class StringFormatter {
    public static String format(String text, int value) {
        return text + value;
    }
}
