// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import org.json.JSONObject;

/** Placeholder with only the members its callers use. */
public class PreprocessFunction {
    public PreprocessFunction(JSONObject p0, int p1, SignalBundle p2) {
    }
}
