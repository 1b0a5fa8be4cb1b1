// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package schema;

import android.os.Parcel;

/** Placeholder with only the members its callers use. */
public class SchemaBase {
    public static Object defaultProvider;

    public static int beginHeader(Parcel p0, int p1) {
        return 0;
    }

    public static void writeInt(Parcel p0, int p1, int p2) {
    }

    public static void writeByteArray(Parcel p0, int p1, byte[] p2) {
    }

    public static void finishHeader(Parcel p0, int p1) {
    }
}
