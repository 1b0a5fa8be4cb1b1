// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, its checks and lists hand on to Guava.
package jh;

import app.ads.LoadCallback;
import app.ads.PendingLoad;
import com.google.common.base.Preconditions;
import mc.ResultFuture;

/** Placeholder with only the members its callers use. */
public class FutureUtils {
    public static ResultFuture immediateFuture(String p0) {
        return null;
    }

    public static void checkNotNull(Object p0) {
        Preconditions.checkNotNull(p0);
    }

    public static Object addCallback(PendingLoad p0, LoadCallback p1, Object p2) {
        return null;
    }
}
