// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.inject;

/** Supplies a value. */
public interface ValueSupplier {
    Object get();
}
