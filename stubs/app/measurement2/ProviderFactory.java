// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Makes the value of Singleton. */
public final class ProviderFactory implements SuppliedValue {
}
