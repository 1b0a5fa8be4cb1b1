// Stand-in for a Play services / SDK internal used by the measurement code.
package app.loader;

/** Stand-in: only the members that callers use. */
public class MultiLoaderFactory {
}
