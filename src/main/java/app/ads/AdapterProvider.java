package app.ads;

public final class AdapterProvider implements Provider {
    public final ValueProvider provider;

    public AdapterProvider(ProviderHandle provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        SystemSource systemProvider = (SystemSource) this.provider.get();
        return new AdapterComponent(systemProvider);
    }
}
