// Stands for Glide's Util main-thread check under a renamed name.
package app.media;

import android.os.Looper;

/** Memory can only be cleared on the main thread. */
public final class BitmapSizer {
    public static void prepare() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
