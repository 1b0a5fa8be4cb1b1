// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** The value a Singleton supplies. */
public interface SuppliedValue {
}
