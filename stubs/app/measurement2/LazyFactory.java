// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** The loaded flags of LazySupplier. */
public final class LazyFactory implements LazyState {
}
