// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package futures;

/** Reads finished futures. */
public final class FutureUtils {
    /** The value of a future that must be done; interrupts are retried. */
    public static Object getDone(java.util.concurrent.Future future) throws java.util.concurrent.ExecutionException {
        return com.google.common.util.concurrent.Futures.getDone(future);
    }
}
