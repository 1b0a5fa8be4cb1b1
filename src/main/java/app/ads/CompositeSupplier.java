/*
 * Builds a CompositeComponent from the default TaskRunner plus components pulled from three
 * providers, creating a new composite on every get().
 */
package app.ads;

import com.google.common.base.Preconditions;

public final class CompositeSupplier implements Provider {
    public final ValueProvider firstProvider;
    public final ValueProvider secondProvider;
    public final ValueProvider thirdProvider;

    public CompositeSupplier(ScopedProvider first, ScopedProvider second, ScopedProvider third) {
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    @Override
    public final CompositeComponent get() {
        TaskRunner clock = TaskRunners.defaultRunner;
        // An unset default runner fails with NullPointerException before any provider is asked;
        // the three providers are then read in order first, second, third.
        Preconditions.checkNotNull(clock);
        BufferComponent buffer = (BufferComponent) this.firstProvider.get();
        StubComponent stub = (StubComponent) this.secondProvider.get();
        CallbackComponent callback = (CallbackComponent) this.thirdProvider.get();
        return new CompositeComponent(clock, buffer, stub, callback);
    }
}
