// Stands for Glide's BitmapResource under a renamed name.
package encoders;

import android.graphics.Bitmap;

import bitmaps.BitmapPool;

/** A bitmap together with the pool it returns to. */
public final class BitmapDrawableEncoder {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapDrawableEncoder(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }
}
