// Stand-in for a Glide model-loader internal, under a renamed name.
package app.loader;

/** Makes the loaders of one model type. */
public interface LoaderFactory {
    /** Makes the loader for one model type. */
    default BlockedMessagesAdapter build(MultiLoaderFactory factory) {
        throw new UnsupportedOperationException();
    }
}
