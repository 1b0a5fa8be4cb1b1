// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** A delayed task of the measurement manager: kind 0 fetches trigger URIs, kind 2 re-reads TCF data. */
public class PreferenceChangeTask implements Runnable {
    public final MeasurementManager manager;
    public final AppRuntime runtime;
    public final int kind;
    private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    public PreferenceChangeTask(MeasurementManager manager, AppRuntime runtime, int kind) {
        this.manager = manager;
        this.runtime = runtime;
        this.kind = kind;
    }

    public void schedule(long delayMillis) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMillis);
    }

    @Override
    public void run() {
        if (kind == 2) {
            manager.applyTcf();
        } else {
            manager.flushTriggers();
        }
    }
}
