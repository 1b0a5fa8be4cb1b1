// Stands for Glide's GlideException under a renamed name.
package app.imagecache;

/** Why an image load failed. */
public final class LoadError {
    public LoadError(Exception cause) {
    }
}
