// Stands for the Kotlin standard library's string-building helper under a renamed name.
package text;

/** Appends two values to a builder and returns the text. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
