// Stands for a Play services cache factory under a renamed name.
package observables;

import android.util.LruCache;

/** A cache of the given size. */
public final class Observables {
    public static Object createCache(int size, Object factory) {
        return new LruCache<Object, Object>(size);
    }
}
