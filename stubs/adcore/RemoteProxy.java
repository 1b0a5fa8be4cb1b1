// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package adcore;

import android.os.Parcel;

/** Placeholder with only the members its callers use. */
public class RemoteProxy {
    public Parcel obtainData() { return null;
    }

    public Parcel transact(Parcel p0, int p1) { return null;
    }
}
