// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package base;

import android.os.Parcelable.Creator;

/** Placeholder with only the members its callers use. */
public class Attribution {
    public static Creator CREATOR;
}
