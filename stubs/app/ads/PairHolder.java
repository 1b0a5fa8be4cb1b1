// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import org.json.JSONObject;

/** Plain holder of the fields its callers read. */
public class PairHolder {
    public Object second;

    public PairHolder(JSONObject p0, int p1, WebViewHost p2) {
    }
}
