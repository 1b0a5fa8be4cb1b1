// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.util;

/** Placeholder with only the members its callers use. */
public class Preconditions {
    public static void t(Object p0) {
    }

    /** Throws when text is null or empty. */
    public static String checkNotEmpty(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }
}
