// Stands for Glide's LruPoolStrategy under a renamed name.
package bitmaps;

import android.graphics.Bitmap;

/** How a bitmap pool keys, stores and finds its bitmaps. */
public interface BitmapKeyProvider {
    String keyOf(Bitmap bitmap);

    String keyFor(int width, int height, Bitmap.Config config);

    int sizeOf(Bitmap bitmap);

    void putBitmap(Bitmap bitmap);

    Bitmap getBitmap2(int width, int height, Bitmap.Config config);

    Bitmap removeLast();
}
