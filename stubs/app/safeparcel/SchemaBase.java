// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.safeparcel;

/** Writes safe-parcel fields: each is a header (id and length) and its data. */
public final class SchemaBase {
    private static int begin(android.os.Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void end(android.os.Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * The library's writer always writes a fixed marker id in the object header, whereas this stub
     * writes whatever id the caller passes.
     */
    public static int beginObjectHeader(android.os.Parcel parcel, int id) {
        return begin(parcel, id);
    }

    public static void finishObjectHeader(android.os.Parcel parcel, int start) {
        end(parcel, start);
    }

    public static void writeInt(android.os.Parcel parcel, int id, int value) {
        parcel.writeInt(0x00040000 | id);
        parcel.writeInt(value);
    }

    public static void writeString(android.os.Parcel parcel, int id, String value) {
        if (value != null) {
            int start = begin(parcel, id);
            parcel.writeString(value);
            end(parcel, start);
        }
    }

    public static void writeBundle(android.os.Parcel parcel, int id, android.os.Bundle value) {
        if (value != null) {
            int start = begin(parcel, id);
            parcel.writeBundle(value);
            end(parcel, start);
        }
    }

    public static void writeParcelable(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags) {
        if (value != null) {
            int start = begin(parcel, id);
            value.writeToParcel(parcel, flags);
            end(parcel, start);
        }
    }
}
