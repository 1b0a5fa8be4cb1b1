// Stands for Glide's Util hash helpers under a renamed name.
package app.sizing;

import com.bumptech.glide.util.Util;

/** Hash helpers for cache keys. */
public final class BitmapSizer {
    private BitmapSizer() {
    }

    /** The hash of a version and a key. */
    public static int hash(final int version, final Object key) {
        return Util.hashCode(key, version);
    }
}
