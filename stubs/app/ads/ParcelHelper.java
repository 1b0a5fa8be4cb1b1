// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.os.Parcel;

/** Placeholder with only the members its callers use. */
public class ParcelHelper {
    public static void writeParcelable(Parcel p0, Object p1) {
    }

    public static Object readParcelable(Parcel p0, Object p1) {
        return null;
    }

    public static void writeBinder(Parcel p0, Object p1) {
    }

    public static void checkFullyRead(Parcel p0) {
    }
}
