// Stands for AndroidX LruCache under a renamed name, with its map open to readers.
package app.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** A cache that drops its least recently used entries once their size passes maxSize. */
public class BoundedCache {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(0, 0.75f, true);
    private final int maxSize;
    private int size;

    public BoundedCache(final int maxSize) {
        this.maxSize = maxSize;
    }

    /** The size of one entry. */
    public int sizeOf(final Object key, final Object value) {
        return 1;
    }

    /** Makes the value for a missing key, or null. */
    public Object create(final Object key) {
        return null;
    }

    /** The cached value for key, made by create when missing. */
    public synchronized Object get(final Object key) {
        Object value = map.get(key);
        if (value == null) {
            value = create(key);
            if (value != null) {
                put(key, value);
            }
        }
        return value;
    }

    /** Caches value under key and gives the value it replaced. */
    public synchronized Object put(final Object key, final Object value) {
        size += sizeOf(key, value);
        final Object previous = map.put(key, value);
        if (previous != null) {
            size -= sizeOf(key, previous);
        }
        final Iterator<Map.Entry<Object, Object>> it = map.entrySet().iterator();
        while (size > maxSize && it.hasNext()) {
            final Map.Entry<Object, Object> eldest = it.next();
            size -= sizeOf(eldest.getKey(), eldest.getValue());
            it.remove();
        }
        return previous;
    }
}
