/*
 * Returns the component currently held by the given ComponentHolder, cast to SharedComponent.
 */
package app.ads;

public final class ValueSupplier implements Provider {
    public final ComponentHolder source;

    public ValueSupplier(ComponentHolder source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return (SharedComponent) this.source.component;
    }
}
