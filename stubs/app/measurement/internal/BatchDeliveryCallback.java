// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** A parcel sent to the measurement service. */
public class BatchDeliveryCallback extends app.parcelable.BaseParcelable {
    public final android.os.Bundle data;

    public BatchDeliveryCallback(android.os.Bundle data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        parcel.writeBundle(data);
    }
}
