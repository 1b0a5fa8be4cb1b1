// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

import client.AdRequestParcel;
import wrapper.ContextWrapper;

/** Placeholder with only the members its callers use. */
public class Delegate {
    public void requestAd(ContextWrapper p0, AdRequestParcel p1, String p2, String p3, MediationCallback p4) {
    }
}
