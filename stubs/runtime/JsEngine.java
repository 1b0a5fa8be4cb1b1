// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package runtime;

import app.ads.JsFunction;

/** Placeholder with only the members its callers use. */
public class JsEngine {
    public JsFunction function(String p0, Object p1, Object p2) {
        return null;
    }
}
