// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package parcelable;

import android.os.Parcel;

/** Placeholder with only the members its callers use. */
public class ParcelableBase {
    public void writeToParcel(Parcel p0, int p1) {
    }
}
