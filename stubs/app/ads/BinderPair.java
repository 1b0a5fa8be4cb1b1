// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.os.IBinder;

/** Placeholder with only the members its callers use. */
public class BinderPair {
    public BinderPair(IBinder p0, IBinder p1) {
    }
}
