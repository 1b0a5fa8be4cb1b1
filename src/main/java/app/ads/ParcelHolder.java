/*
 * Parcelable with no state of its own, whose CREATOR is a ParcelCreator built with argument 19.
 */
package app.ads;

import android.os.Parcelable;

public final class ParcelHolder extends ParcelableBase {
    public static final Parcelable.Creator<ParcelHolder> CREATOR = new ParcelCreator(19);

    protected ParcelHolder() {
        super(null);
    }
}
