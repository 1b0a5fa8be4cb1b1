// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Reads the safe parcels that SchemaBase writes: kind 1 is an ActivityInfo, kind 3 a BundleParcelable. */
public final class ParcelCreator implements android.os.Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    private static int size(android.os.Parcel in, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : header >>> 16;
    }

    @Override
    public Object createFromParcel(android.os.Parcel in) {
        // Unlike the library's safe-parcel reader, which throws when the object header does not
        // carry its fixed marker id, this stub ignores the header id and reads only the size.
        int end = size(in, in.readInt());
        end += in.dataPosition();
        int id = 0;
        String name = null;
        android.content.Intent intent = null;
        android.os.Bundle bundle = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int field = header & 0xFFFF;
            int length = size(in, header);
            int next = in.dataPosition() + length;
            if (kind == 1 && field == 1) {
                id = in.readInt();
            } else if (kind == 1 && field == 2) {
                name = in.readString();
            } else if (kind == 1 && field == 3) {
                intent = android.content.Intent.CREATOR.createFromParcel(in);
            } else if (field == 1) {
                bundle = in.readBundle(ParcelUtils.classLoader);
            }
            in.setDataPosition(next);
        }
        in.setDataPosition(end);
        return kind == 1 ? new ActivityInfo(id, name, intent) : new app.measurement.internal.BundleParcelable(bundle);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 1 ? new ActivityInfo[size] : new app.measurement.internal.BundleParcelable[size];
    }
}
