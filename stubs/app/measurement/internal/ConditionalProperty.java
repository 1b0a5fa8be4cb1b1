// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** A user property that applies to an app. */
public class ConditionalProperty extends app.parcelable.BaseParcelable {
    public static final android.os.Parcelable.Creator<ConditionalProperty> CREATOR = new android.os.Parcelable.Creator<ConditionalProperty>() {
        @Override
        public ConditionalProperty createFromParcel(android.os.Parcel in) {
            return new ConditionalProperty(in.readString(), UserAttribute.CREATOR.createFromParcel(in));
        }

        @Override
        public ConditionalProperty[] newArray(int size) {
            return new ConditionalProperty[size];
        }
    };
    public final String appId;
    public final UserAttribute property;

    public ConditionalProperty(String appId, UserAttribute property) {
        this.appId = appId;
        this.property = property;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        parcel.writeString(appId);
        property.writeToParcel(parcel, flags);
    }
}
