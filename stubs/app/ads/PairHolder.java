// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

import org.json.JSONObject;

/** Placeholder with only the members its callers use. */
public class PairHolder {
    public Object second;

    public PairHolder(JSONObject p0, int p1, WebViewHost p2) {
    }
}
