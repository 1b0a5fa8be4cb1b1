// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package v7;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import java.util.ArrayList;

/** Placeholder with only the members its callers use. */
public class ParcelReader {
    /**
     * Each reader here ignores the parcel and returns 0, null or false, and each check does
     * nothing, unlike a real parcel reader, which consumes the field from the parcel.
     */
    public static int readObjectEnd(Parcel p0) {
        return 0;
    }

    public static IBinder readBinder(Parcel p0, int p1) {
        return null;
    }

    public static void skipField(Parcel p0, int p1) {
    }

    public static void ensureEnd(Parcel p0, int p1) {
    }

    public static int readInt(Parcel p0, int p1) {
        return 0;
    }

    public static Bundle readBundle(Parcel p0, int p1) {
        return null;
    }

    public static String readString(Parcel p0, int p1) {
        return null;
    }

    public static Object readParcelable(Parcel p0, int p1, Object p2) {
        return null;
    }

    public static ArrayList readStringList(Parcel p0, int p1) {
        return null;
    }

    public static boolean readBoolean(Parcel p0, int p1) {
        return false;
    }

    public static void ensureSize(Parcel p0, int p1, int p2) {
    }

    public static long readLong(Parcel p0, int p1) {
        return 0;
    }

    public static ArrayList readList(Parcel p0, int p1) {
        return null;
    }

    public static byte[] readByteArray(Parcel p0, int p1) {
        return null;
    }
}
