// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Parcel helpers of the binder proxies. */
public final class ParcelUtils {
    public static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    public static Object readParcelable(android.os.Parcel parcel, android.os.Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeParcelable(android.os.Parcel parcel, android.os.Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeStrongInterface(android.os.Parcel parcel, android.os.IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void enforceNoDataAvail(android.os.Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
