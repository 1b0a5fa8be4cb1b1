// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import org.json.JSONObject;

/** Placeholder with only the members its callers use. */
public class AdResponseBundle {
    public static Object encoder;

    public AdResponseBundle(HttpResponse p0, JSONObject p1, SignalBundle p2) {
    }
}
