// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.dynamic;

import android.os.IBinder;

/** Placeholder with only the members its callers use. */
public class ObjectWrapper extends ObjectHandle {
    public ObjectWrapper(Object p0) {
    }

    public static ObjectHandle asInterface(IBinder p0) {
        return null;
    }

    public static Object unwrap(ObjectHandle p0) {
        return null;
    }
}
