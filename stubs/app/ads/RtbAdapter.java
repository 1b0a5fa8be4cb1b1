// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.os.RemoteException;
import client.AdRequestParcel;
import wrapper.ContextWrapper;

/** Placeholder with only the members its callers use. */
public class RtbAdapter {
    public void prepare(Object p0) {
    }

    public void loadNativeAd(Object p0, String p1, AdRequestParcel p2, ContextWrapper p3, NativeAdCallback p4, MediationCallback p5) throws RemoteException {
    }

    public void loadNativeAdWithOptions(Object p0, String p1, AdRequestParcel p2, ContextWrapper p3, NativeAdCallback p4, MediationCallback p5, Object p6) throws RemoteException {
    }
}
