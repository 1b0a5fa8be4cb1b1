// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.handlers;

import android.os.Handler;
import android.os.Looper;

/** Placeholder with only the members its callers use. */
public class HandlerFactory {
    public static Handler create(Looper p0) { return null;
    }
}
