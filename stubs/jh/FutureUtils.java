// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package jh;

import app.ads.LoadCallback;
import app.ads.PendingLoad;
import mc.ResultFuture;

/** Placeholder with only the members its callers use. */
public class FutureUtils {
    public static ResultFuture immediateFuture(String p0) {
        return null;
    }

    public static Object addCallback(PendingLoad p0, LoadCallback p1, Object p2) {
        return null;
    }
}
