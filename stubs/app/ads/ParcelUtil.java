// Stand-in for a Google measurement SDK internal (renamed); no tracking, nothing runs through it.
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable.Creator;

/** Placeholder with only the members its callers use. */
public class ParcelUtil {
    public static ClassLoader classLoader;

    public static Object readTyped(Parcel p0, Creator<Bundle> p1) {
        return null;
    }

    public static void checkEnd(Parcel p0) {
    }

    public static void writeTyped(Parcel p0, Bundle p1) {
    }
}
