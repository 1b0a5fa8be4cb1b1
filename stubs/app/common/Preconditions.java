// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.common;

/** Argument checks. */
public final class Preconditions {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
