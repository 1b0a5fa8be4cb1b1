// Stands for a library's task wrapper that runs a callable for its background worker.
package executor;

import events.AppEventWrapper;

import java.util.concurrent.Callable;

/** Runs the wrapped callable. */
public final class WrappedTask implements Callable<Object> {
    private final Callable<?> callable;

    public WrappedTask(final Callable<?> callable, final int kind, final AppEventWrapper wrapper) {
        this.callable = callable;
    }

    @Override
    public Object call() throws Exception {
        return callable.call();
    }
}
