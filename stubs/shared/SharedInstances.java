// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package shared;

import app.ads.SharedInstance;

/** Placeholder with only the members its callers use. */
public class SharedInstances {
    public static SharedInstance DEFAULT;
}
