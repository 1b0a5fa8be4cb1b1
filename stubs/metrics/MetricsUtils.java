// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package metrics;

import adcore.AdRequest;

/** Placeholder with only the members its callers use. */
public class MetricsUtils {
    public static void recordTiming(AdRequest p0, String p1, long p2) {
    }
}
