// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package adquery;

import adcallbacks.QueryCallback;
import adrequest.SignalRequest;
import android.content.Context;

/** Placeholder with only the members its callers use. */
public class QueryLoader {
    public static void generate(Context p0, SignalRequest p1, QueryCallback p2) {
    }
}
