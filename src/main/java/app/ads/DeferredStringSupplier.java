package app.ads;

public final class DeferredStringSupplier implements InstanceProvider {
    public final ProviderHandle source;

    public DeferredStringSupplier(LazyProvider source) {
        this.source = source;
    }

    /**
     * Resolved again on every get(). A null name is rejected by checkNotNull and never returned.
     */
    @Override
    public final Object get() {
        String name = ((RequestContext) source.get()).info.name;
        common.Util.checkNotNull(name);
        return name;
    }
}
