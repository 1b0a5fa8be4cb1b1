// Stand-in for a Play services / SDK internal used by the measurement code.
package app.loader;

/** Stand-in: only the members that callers use. */
public interface LoaderFactory {
    /** Makes the loader for one model type. */
    default BlockedMessagesAdapter build(MultiLoaderFactory factory) {
        throw new UnsupportedOperationException();
    }
}
