/*
 * Wraps a Bundle so it can cross a Binder call as a Parcelable; getSessionParams in
 * MeasurementServiceProxy reads it back through CREATOR.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.BaseParcelable;
import app.safeparcel.SchemaBase;

public final class BundleParcelable extends BaseParcelable
{

    public static final Parcelable.Creator<BundleParcelable> CREATOR = new app.measurement2.ParcelCreator(3);
    public final Bundle extras;

    public BundleParcelable(Bundle extras) { this.extras = extras; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // The value returned here must be passed to finishObjectHeader after the bundle is written
        // as field 1.
        int header = SchemaBase.beginObjectHeader(dest, 20293);
        SchemaBase.writeBundle(dest, 1, this.extras);
        SchemaBase.finishObjectHeader(dest, header);
    }
}
