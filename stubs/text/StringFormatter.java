// Stand-in for a Google Mobile Ads / measurement SDK internal: string and null-check helpers.
package text;

/** String joins and null checks. */
public class StringFormatter {
    public static String concat(String p0, String p1, String p2) {
        return p0 + p1 + p2;
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws when o is null. */
    public static void format(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(o);
    }

    /** A StringBuilder capacity for text plus extra characters. */
    public static int capacity(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }

    /** The prefix followed by the number. */
    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
