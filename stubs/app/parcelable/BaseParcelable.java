// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.parcelable;

/** Base of the safe-parcelable classes. */
public abstract class BaseParcelable implements android.os.Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
