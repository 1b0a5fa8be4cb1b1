// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.os.RemoteException;
import client.AdRequestParcel;
import wrapper.ContextWrapper;

/** Placeholder with only the members its callers use. */
public class Delegate {
    public void requestAd(ContextWrapper p0, AdRequestParcel p1, String p2, String p3, MediationCallback p4) throws RemoteException {
    }
}
