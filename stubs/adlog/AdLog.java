// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package adlog;

import android.os.RemoteException;
import app.ads.AdProcessingException;

/** Placeholder with only the members its callers use. */
public class AdLog {
    public static void warn(String p0, AdProcessingException p1) {
    }

    public static void error(String p0, RemoteException p1) {
    }
}
