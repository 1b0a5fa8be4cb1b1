/*
 * Provider that wraps the SystemSource from another provider in a new AdapterComponent on each
 * get().
 */
package app.ads;

public final class AdapterProvider implements Provider {
    public final ValueProvider provider;

    public AdapterProvider(ProviderHandle provider) {
        this.provider = provider;
    }

    /** The graph's form; the tag and flag pick nothing here. */
    public AdapterProvider(ProviderHandle provider, int tag, int flags) {
        this(provider);
    }

    @Override
    public final Object get() {
        // The wrapped provider must yield a SystemSource, or this cast throws ClassCastException.
        SystemSource systemProvider = (SystemSource) this.provider.get();
        return new AdapterComponent(systemProvider);
    }
}
