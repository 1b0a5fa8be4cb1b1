// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.content.Context;

/** Placeholder with only the members its callers use. */
public class ContextConfig {
    public ContextConfig(Context p0, ClientConfig p1) {
    }
}
