// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** A task of the measurement manager that runs once unless cancelled: kind 0 flushes trigger URIs. */
public class DelayedTask implements Runnable {
    public final MeasurementManager manager;
    public final int kind;
    public volatile boolean cancelled;

    public DelayedTask(MeasurementManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!cancelled && manager != null) {
            manager.flushTriggers();
        }
    }

    public void cancel() {
        cancelled = true;
    }
}
