// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** A parcel sent to the measurement service. */
public class EventRecord extends app.parcelable.BaseParcelable {
    public final android.os.Bundle data;

    public EventRecord(android.os.Bundle data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        parcel.writeBundle(data);
    }

    public String name;
    public EventParams params;
    public String origin;
    public long timestamp;

    public EventRecord(String name, EventParams params, String origin, long timestamp) {
        this(new android.os.Bundle());
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
