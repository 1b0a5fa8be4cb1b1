/*
 * Parcelable snapshot of an Activity: its identity hash as id, its canonical class name and its
 * launch Intent. Equality needs all three to match, while hashCode uses id alone, which stays
 * consistent because equal objects always share an id.
 */
package app.measurement2;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ActivityInfo extends app.parcelable.BaseParcelable {
    public static final Parcelable.Creator<ActivityInfo> CREATOR = new ParcelCreator(1);

    public final int id;

    public final String className;

    public final Intent intent;

    public ActivityInfo(int i2, String str, Intent intent) {
        this.id = i2;
        this.className = str;
        this.intent = intent;
    }

    public static ActivityInfo fromActivity(Activity activity) {
        // getCanonicalName returns null for anonymous and local classes, so className can be null
        // here; equals copes with that through Objects.equals.
        return new ActivityInfo(activity.hashCode(), activity.getClass().getCanonicalName(), activity.getIntent());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityInfo)) {
            return false;
        }
        ActivityInfo activityInfo = (ActivityInfo) obj;
        int i2 = activityInfo.id;
        return this.id == i2 && Objects.equals(this.className, activityInfo.className) && Objects.equals(this.intent, activityInfo.intent);
    }

    @Override
    public final int hashCode() {
        return this.id;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        // Fields are written under numbered tags between beginObjectHeader and finishObjectHeader;
        // the finish call takes the value that begin returned, so the two calls must stay paired
        // around the field writes.
        int header = app.safeparcel.SchemaBase.beginObjectHeader(parcel, 20293);
        app.safeparcel.SchemaBase.writeInt(parcel, 1, this.id);
        app.safeparcel.SchemaBase.writeString(parcel, 2, this.className);
        app.safeparcel.SchemaBase.writeParcelable(parcel, 3, this.intent, i2);
        app.safeparcel.SchemaBase.finishObjectHeader(parcel, header);
    }
}
