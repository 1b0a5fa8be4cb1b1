/*
 * Supplies the name from the request context's info, fetched from the provider only when get is
 * called, and rejects a null name.
 */
package app.ads;

public final class DeferredStringSupplier implements InstanceProvider {
    public final ProviderHandle source;

    public DeferredStringSupplier(LazyProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        String name = ((RequestContext) source.get()).info.name;
        com.google.common.base.Preconditions.checkNotNull(name);
        return name;
    }
}
