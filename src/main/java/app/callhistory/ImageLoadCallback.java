package app.callhistory;

import android.graphics.Bitmap;

import app.imagecache.LoadError;
import app.imageload.LoadCallback;

/**
 * Bitmap callback for image loads. Both kinds only cast the result, so a non-Bitmap throws
 * ClassCastException. Failures are ignored.
 */
public final class ImageLoadCallback implements LoadCallback {
    public final int kind;

    public ImageLoadCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onLoaded(Object obj) {
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                return;
            default:
                Bitmap bitmap2 = (Bitmap) obj;
                return;
        }
    }

    @Override
    public final void onFailed(LoadError loadError) {
    }
}
