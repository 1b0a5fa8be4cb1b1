// Stands for AndroidX concurrent-futures' CallbackToFutureAdapter.SafeFuture under a renamed name.
package futures;

import androidx.concurrent.futures.ResolvableFuture;

/** The future a completer resolves. */
public final class SafeFutureRef {
    public final Delegate delegate = new Delegate();

    /** The settable future behind it. */
    public static final class Delegate {
        public final ResolvableFuture<Object> future = ResolvableFuture.create();

        public boolean complete(final Object value) {
            return future.set(value);
        }

        public boolean fail(final Throwable error) {
            return future.setException(error);
        }

        public boolean cancel(final boolean mayInterrupt) {
            return future.cancel(mayInterrupt);
        }
    }
}
