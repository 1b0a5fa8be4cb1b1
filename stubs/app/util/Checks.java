// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, its checks and lists hand on to Guava.
package app.util;

import app.ads.TaskRunner;
import com.google.common.base.Preconditions;

/** Placeholder with only the members its callers use. */
public class Checks {
    public static void checkNotNull(TaskRunner p0) {
        Preconditions.checkNotNull(p0);
    }
}
