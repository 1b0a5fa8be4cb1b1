// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, its checks and lists hand on to Guava.
package preconditions;

import com.google.common.base.Preconditions;

/** Placeholder with only the members its callers use. */
public class NullChecks {
    public static void check(Object p0) {
        Preconditions.checkNotNull(p0);
    }
}
