// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.measurement2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable.Creator;

/** Placeholder with only the members its callers use. */
public class ParcelHelper {
    public static void writeTyped(Parcel p0, Bundle p1) {
    }

    public static Object readTyped(Parcel p0, Creator<Bundle> p1) { return null;
    }
}
