/*
 * Holds a version number and a byte array and writes them into a Parcel as fields 1 and 2.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBlob extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<ParcelableBlob> CREATOR = new ParcelCreator(16);

    public final int version;
    public final byte[] payload;

    public ParcelableBlob(int version, byte[] payload) {
        this.version = version;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader gets the position that beginHeader returned, so these two calls bracket
        // both fields.
        int header = schema.SchemaBase.beginHeader(parcel, 20293);
        schema.SchemaBase.writeInt(parcel, 1, this.version);
        schema.SchemaBase.writeByteArray(parcel, 2, this.payload);
        schema.SchemaBase.finishHeader(parcel, header);
    }
}
