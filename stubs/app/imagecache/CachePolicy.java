// Stands for Glide's DiskCacheStrategy under a renamed name.
package app.imagecache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Which data a load keeps in the disk cache. */
public final class CachePolicy {
    public static final CachePolicy PRESET = new CachePolicy(DiskCacheStrategy.ALL);
    public final DiskCacheStrategy strategy;

    public CachePolicy(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
