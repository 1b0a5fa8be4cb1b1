// Stands for Glide's GlideException under a renamed name.
package app.imagecache;

/** Why an image load failed. */
public final class LoadError {
    public final Exception cause;

    public LoadError(Exception cause) {
        this.cause = cause;
    }
}
