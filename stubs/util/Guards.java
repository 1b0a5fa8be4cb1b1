// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package util;

/** Placeholder with only the members its callers use. */
public class Guards {
    public static void checkNotNull(Object p0) {
    }
}
