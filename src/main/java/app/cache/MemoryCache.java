package app.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * In-memory bitmap cache keyed by photo URI plus a list suffix.
 */
public final class MemoryCache extends LruCache<String, Bitmap> {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }
}
