// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** A user property: name and value. */
public class UserAttribute extends app.parcelable.BaseParcelable {
    public static final android.os.Parcelable.Creator<UserAttribute> CREATOR = new android.os.Parcelable.Creator<UserAttribute>() {
        @Override
        public UserAttribute createFromParcel(android.os.Parcel in) {
            return new UserAttribute(in.readString(), in.readString());
        }

        @Override
        public UserAttribute[] newArray(int size) {
            return new UserAttribute[size];
        }
    };
    public final String name;
    public final Object value;

    public UserAttribute(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(value == null ? null : String.valueOf(value));
    }
}
