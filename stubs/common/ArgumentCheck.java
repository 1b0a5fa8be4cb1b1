// Stands for a Kotlin-compiled string helper (the concatenation of a template).
package common;

/** String building helper. */
public final class ArgumentCheck {
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
