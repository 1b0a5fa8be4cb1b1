// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import mc.ResultFuture;

/** Callback placeholder; every call is ignored. */
public class ClickHandler {
    public Object executor;

    public static boolean isApplicable(String p0) {
        return false;
    }

    public ResultFuture process(String p0, Object p1) {
        return null;
    }
}
