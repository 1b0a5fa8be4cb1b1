// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** The app a measurement call is about. */
public class AppMetadata extends app.parcelable.BaseParcelable {
    public final String packageName;
    public final String gmpAppId;

    public AppMetadata(String packageName, String gmpAppId) {
        this.appId = packageName;
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int header = app.safeparcel.SchemaBase.beginObjectHeader(parcel, 20293);
        app.safeparcel.SchemaBase.writeString(parcel, 2, packageName);
        app.safeparcel.SchemaBase.writeString(parcel, 3, gmpAppId);
        app.safeparcel.SchemaBase.finishObjectHeader(parcel, header);
    }

    public long eventTimestamp;

    public String appId;
}
