// Stands for Glide's RequestListener under a renamed name.
package app.imageload;

import app.imagecache.LoadError;

/** Told when an image load finishes or fails. */
public interface LoadCallback {
    void onLoaded(Object resource);

    void onFailed(LoadError loadError);
}
