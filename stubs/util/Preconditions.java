// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package util;

/** Placeholder with only the members its callers use. */
public class Preconditions {
    public static void checkNotNull(Object p0) {
    }
}
