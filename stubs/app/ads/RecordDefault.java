// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.os.Parcel;

/** Placeholder with only the members its callers use. */
public class RecordDefault {
    public RecordDefault(Parcel p0) {
    }
}
