// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import java.util.Set;

/** Placeholder with only the members its callers use. */
public class ContextHolder {
    public Object contextSource;

    public Object activityRef;

    public Set callbacksFor(ResponseConfig p0) {
        return null;
    }
}
