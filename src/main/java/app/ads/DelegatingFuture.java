/*
 * Forwards every Future and listener call to the delegate field of WrappedFuture, casting itself
 * to that type, so it works only for instances that are WrappedFuture and throws
 * ClassCastException otherwise. The untimed and timed get go through the public helper methods,
 * and cancellation and completion are read from the delegate.
 */
package app.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingFuture extends base.BaseObject implements concurrent.CallbackFuture, Future {
    public DelegatingFuture() {
        super(4);
    }

    /**
     * Listeners are registered on the delegate, so they run when the delegate completes.
     */
    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        ((WrappedFuture) this).delegate.addListener(runnable, executor);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return getFromDelegate();
    }

    @Override
    public final boolean isCancelled() {
        return delegateCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegateDone();
    }

    /**
     * Blocks on the delegate and passes its result or failure through unchanged.
     */
    public final Object getFromDelegate() throws InterruptedException, ExecutionException {
        return ((WrappedFuture) this).delegate.get();
    }

    public final Object getFromDelegateTimed(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return ((WrappedFuture) this).delegate.get(timeout, unit);
    }

    public final boolean delegateCancelled() {
        return ((WrappedFuture) this).delegate.isCancelled();
    }

    public final boolean delegateDone() {
        return ((WrappedFuture) this).delegate.isDone();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return getFromDelegateTimed(timeout, unit);
    }
}
