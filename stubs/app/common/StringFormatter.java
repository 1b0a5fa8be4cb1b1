// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.common;

/** Placeholder with only the members its callers use. */
public class StringFormatter {
    public static void format(Object p0) {
    }
}
