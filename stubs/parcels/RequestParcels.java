// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package parcels;

import ads.AdRequestParcel;

/** Placeholder with only the members its callers use. */
public class RequestParcels {
    public static Object create(Object p0, AdRequestParcel p1) { return null;
    }
}
