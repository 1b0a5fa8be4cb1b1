// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Runs a runnable when the service reports back. */
public final class RunnableCallback {
    public final Runnable runnable;

    public RunnableCallback(Runnable runnable) {
        this.runnable = runnable;
    }
}
