// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.os.Parcel;

/** Placeholder with only the members its callers use. */
public class BinderStub {
    public BinderStub(String p0) {
    }

    public boolean onTransact(int p0, Parcel p1, Parcel p2) {
        return false;
    }

    public boolean dispatchTransaction(int p0, Parcel p1, Parcel p2) {
        return false;
    }
}
