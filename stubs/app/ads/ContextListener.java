// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.content.Context;
import config.LinkConfig;

/** Callback placeholder; every call is ignored. */
public class ContextListener {
    public ContextListener(Context p0, LinkConfig p1, RequestInfo p2, BuildInfo p3, int p4) {
    }
}
