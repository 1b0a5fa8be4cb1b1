// Stands for AndroidX LruCache under a renamed name, with its map open to readers.
package app.cache;

import java.util.LinkedHashMap;

/** A cache whose map keeps its entries in access order; subclasses weigh and make entries. */
public class BoundedCache {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(0, 0.75f, true);

    public BoundedCache(final int maxSize) {
    }

    /** The size of one entry. */
    public int sizeOf(final Object key, final Object value) {
        return 1;
    }

    /** Makes the value for a missing key, or null. */
    public Object create(final Object key) {
        return null;
    }
}
