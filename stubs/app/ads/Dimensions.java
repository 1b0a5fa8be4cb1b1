// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.os.Parcelable.Creator;

/** Placeholder with only the members its callers use. */
public class Dimensions {
    public static Creator CREATOR;

    public Dimensions(int p0, int p1, int p2, int p3, String p4, int p5, int p6) {
    }
}
