// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package preconditions;

/** Placeholder with only the members its callers use. */
public class NullChecks {
    public static void check(Object p0) {
    }
}
