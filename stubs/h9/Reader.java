// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package h9;

import app.ads.FeatureFlag;

/** Placeholder with only the members its callers use. */
public class Reader {
    public Object read(FeatureFlag p0) {
        return null;
    }
}
