// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Measurement feature flags. */
public interface FeatureFlags {
    /** Loads the flags once. */
    static void ensureLoaded() {
        ProviderSingleton.INSTANCE.get();
    }
}
