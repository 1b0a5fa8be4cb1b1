/*
 * Exposes one process-wide FeatureFlags supplier: INSTANCE builds a FeatureFlagsImpl once and
 * wraps it in a Provider, and get returns the provider's value cast to FeatureFlags.
 */
package app.measurement2;

public final class ProviderSingleton implements app.inject.ValueSupplier {
    public static final ProviderSingleton INSTANCE = new ProviderSingleton();
    public final app.inject.Provider provider;

    public ProviderSingleton() {
        FeatureFlagsImpl flagsImpl = new FeatureFlagsImpl();
        this.provider = new app.inject.Provider(flagsImpl);
    }

    @Override
    public final Object get() {
        return (FeatureFlags) this.provider.value;
    }
}
