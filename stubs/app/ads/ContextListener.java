// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

import android.content.Context;
import config.LinkConfig;

/** Placeholder with only the members its callers use. */
public class ContextListener {
    public ContextListener(Context p0, LinkConfig p1, RequestInfo p2, BuildInfo p3, int p4) {
    }
}
