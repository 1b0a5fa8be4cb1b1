// Stand-in for a Google measurement SDK internal (no network, no tracking).
package util;

/** Null checks and message building. */
public final class StringFormatter {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static String format(String first, String second) {
        return first + second;
    }
}
