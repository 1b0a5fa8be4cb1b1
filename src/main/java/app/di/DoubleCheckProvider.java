/*
 * Wraps a provider so its value is computed at most once and then reused. get reads a volatile
 * field without a lock and enters the synchronized block only while the sentinel is still stored.
 * Inside, it calls the delegate, stores the result and drops the delegate.
 */
package app.di;

import provision.ValueProvider;

public final class DoubleCheckProvider implements ValueProvider {
    /**
     * A sentinel distinct from any real value, so a null result is cached too.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider provider;
    public volatile Object value;

    public DoubleCheckProvider(SingletonProvider delegate) {
        this.value = UNINITIALIZED;
        this.provider = delegate;
    }

    @Override // ValueProvider
    public final Object get() {
        Object obj = this.value;
        Object uninitialized = UNINITIALIZED;
        if (obj == uninitialized) {
            synchronized (this) {
                obj = this.value;
                if (obj == uninitialized) {
                    obj = this.provider.get();
                    // Read again after the delegate returns: if the delegate re-entered get and
                    // stored a different value, the cycle is reported instead of overwritten.
                    Object obj2 = this.value;
                    if (obj2 != uninitialized && obj2 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj2 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.value = obj;
                    this.provider = null;
                }
            }
        }
        return obj;
    }

    public static ValueProvider of(SingletonProvider delegate) {
        // Returns an instance that already wraps unchanged.
        if ((Object) delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        return new DoubleCheckProvider(delegate);
    }
}
