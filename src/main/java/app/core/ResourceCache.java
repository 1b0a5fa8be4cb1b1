/*
 * Bounded cache with two modes fixed by the constructor. Kind 0 holds bitmaps under string keys,
 * each weighted by its size in kilobytes, and never fills a miss itself. Kind 1 holds at most 20
 * entries of weight 1. It fills a miss by having a ServiceConfig apply or load the key's
 * configuration, then reading the result from that config's resultCache.
 */
package app.core;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;

import app.cache.BoundedCache;
import app.measurement2.ConfigData;
import app.measurement2.ConfigResult;

import app.measurement.internal.ServiceConfig;

import app.util.Preconditions;

public final class ResourceCache extends BoundedCache {
    public final int kind;
    public final Object owner;

    /**
     * The size argument is the capacity in kilobytes, since sizeOf weighs bitmaps in kilobytes.
     */
    public ResourceCache(BitmapUtil owner, int size) {
        super(size);
        this.kind = 0;
        this.owner = owner;
    }

    public ResourceCache(ServiceConfig owner) {
        super(20);
        this.kind = 1;
        this.owner = owner;
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        switch (this.kind) {
            case 0:
                String str = (String) key;
                Bitmap bitmap = (Bitmap) value;
                // Integer division: 4096 bytes weighs 4, while 512 bytes gives 0 and is raised to
                // 1 so every entry uses some capacity.
                int size = bitmap.getByteCount() / 1024;
                if (size == 0) {
                    return 1;
                }
                return size;
            default:
                return 1;
        }
    }

    @Override
    public final Object create(Object key) {
        switch (this.kind) {
            case 0:
                // Returning null means a missed bitmap is not created by the cache.
                return null;
            default:
                String str = (String) key;
                Preconditions.checkNotEmpty(str);
                ServiceConfig serviceConfig = (ServiceConfig) this.owner;
                serviceConfig.prepare();
                Preconditions.checkNotEmpty(str);
                // Unknown keys yield null, so no entry is cached for them.
                if (!serviceConfig.isKnown(str)) {
                    return null;
                }
                // A stored non-null ConfigData is applied directly; otherwise the configuration
                // for the key is loaded.
                if (serviceConfig.configData.containsKey(str) && serviceConfig.configData.getOrDefault(str, null) != null) {
                    serviceConfig.applyConfig(str, (ConfigData) serviceConfig.configData.getOrDefault(str, null));
                } else {
                    serviceConfig.loadConfig(str);
                }
                BoundedCache resultCache = serviceConfig.resultCache;
                ConfigResult result;
                // Look the entry up in a snapshot taken under the cache's lock
                synchronized (resultCache) {
                    // The copy is made while holding the cache's lock, so the lookup sees a
                    // consistent map.
                    LinkedHashMap snapshot = new LinkedHashMap(resultCache.map);
                    result = (ConfigResult) snapshot.get(str);
                }
                return result;
        }
    }
}
