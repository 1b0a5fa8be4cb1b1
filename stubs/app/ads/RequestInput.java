// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import org.json.JSONObject;

/** Placeholder with only the members its callers use. */
public class RequestInput {
    public RequestInput(JSONObject p0, SignalBundle p1) {
    }
}
