// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A call queued on a MeasurementHost; timestamps are taken when it is made. */
public abstract class BaseTask implements Runnable {
    public final MeasurementHost host;
    public final long timestamp;
    public final long elapsedTimestamp;

    protected BaseTask(MeasurementHost host, boolean reportErrors) {
        this.host = host;
        this.timestamp = System.currentTimeMillis();
        this.elapsedTimestamp = android.os.SystemClock.elapsedRealtime();
    }

    /** Without a bound service the call cannot be made and the fallback runs. */
    @Override
    public void run() {
        if (host.service == null) {
            cancel();
            return;
        }
        try {
            execute();
        } catch (RuntimeException e) {
            onFailure();
        }
    }

    public void execute() {
    }

    public void onFailure() {
    }

    public void cancel() {
        onFailure();
    }
}
