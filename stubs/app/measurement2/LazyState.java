// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** The flags LazySupplier loads. */
public interface LazyState {
}
