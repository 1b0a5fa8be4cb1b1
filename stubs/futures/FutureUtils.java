// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package futures;

/** Reads finished futures. */
public final class FutureUtils {
    /** The value of a future that must be done; interrupts are retried. */
    public static Object getDone(java.util.concurrent.Future future) throws java.util.concurrent.ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
