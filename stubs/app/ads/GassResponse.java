// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.os.Parcelable.Creator;

/** Placeholder with only the members its callers use. */
public class GassResponse {
    public static Creator CREATOR;

    public SignalsProto payload;

    public byte[] rawBytes;

    public void verify() {
    }
}
