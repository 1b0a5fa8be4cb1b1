// Stand-in for a Google measurement SDK internal (no network, no tracking).
package a0;

/** Joins strings. */
public final class StringFormatter {
    public static String format(String first, String second) {
        return first + second;
    }
}
