// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package runtime;

import android.content.Context;

/** Placeholder with only the members its callers use. */
public class JsEngines {
    public JsEngine create(Context p0, Object p1, Object p2) {
        return null;
    }
}
