// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package adsignals;

import android.util.Pair;
import java.util.HashMap;

/** Placeholder with only the members its callers use. */
public class SignalCache {
    public HashMap signals;

    public HashMap pending;

    public void deliver(CachedSignal p0, Pair p1, boolean p2) {
    }
}
