// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable.Creator;

/** Placeholder with only the members its callers use. */
public class ParcelUtil {
    public static ClassLoader classLoader;

    public static Object readTyped(Parcel p0, Creator<Bundle> p1) { return null;
    }

    public static void checkEnd(Parcel p0) {
    }

    public static void writeTyped(Parcel p0, Bundle p1) {
    }
}
