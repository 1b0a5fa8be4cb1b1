// Stands for ExoPlayer's EventMessage under a renamed name.
package frames;

import android.os.Parcel;

import metadata.MetadataEntry;

/** An event message: scheme, value, duration, id and payload. */
public final class GeneralObjectFrame implements MetadataEntry {
    public final String schemeIdUri;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] messageData;

    /**
     * Unlike ExoPlayer's EventMessage, whose equals and hashCode cover all five fields, this stub
     * compares by identity.
     */
    public GeneralObjectFrame(final String schemeIdUri, final String value, final long durationMs, final long id,
            final byte[] messageData) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(schemeIdUri);
        parcel.writeString(value);
        parcel.writeLong(durationMs);
        parcel.writeLong(id);
        parcel.writeByteArray(messageData);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
