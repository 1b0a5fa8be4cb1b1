/*
 * Provides a shared LazyState through INSTANCE by reading the value held in a Provider built
 * around a LazyFactory.
 */
package app.measurement2;

import app.inject.Provider;
import app.inject.ValueSupplier;

public final class LazySupplier implements ValueSupplier {
    public final Provider lazyValue;

    public static void ensureLoaded() {
        ((LazyState) INSTANCE.get()).getClass();
    }

    @Override
    public final Object get() {
        return (LazyState) lazyValue.value;
    }

    public LazySupplier() {
        LazyFactory factory = new LazyFactory();
        this.lazyValue = new Provider(factory);
    }

    public static final LazySupplier INSTANCE = new LazySupplier();
}
