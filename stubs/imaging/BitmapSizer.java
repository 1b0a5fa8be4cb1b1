// Stands for Glide's Util bitmap size helper under a renamed name.
package imaging;

import android.graphics.Bitmap;

/** The bytes a bitmap takes. */
public final class BitmapSizer {
    public static int getAllocationSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
