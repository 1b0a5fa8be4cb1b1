// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** A trigger URI with its source and time. */
public class TriggerUri extends app.parcelable.BaseParcelable {
    public static final android.os.Parcelable.Creator<TriggerUri> CREATOR = new android.os.Parcelable.Creator<TriggerUri>() {
        @Override
        public TriggerUri createFromParcel(android.os.Parcel in) {
            return new TriggerUri(in.readString(), in.readInt(), in.readLong());
        }

        @Override
        public TriggerUri[] newArray(int size) {
            return new TriggerUri[size];
        }
    };
    public final String uri;
    public final int source;
    public final long timestamp;

    public TriggerUri(String uri, int source, long timestamp) {
        this.uri = uri;
        this.source = source;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        parcel.writeString(uri);
        parcel.writeInt(source);
        parcel.writeLong(timestamp);
    }
}
