// Stand-in for a Google measurement SDK internal (no network, no tracking).
package k9;

/** A task posted to the measurement worker; kind 2 records the pause of a DelayedPauseTask. */
public class TaskWrapper implements Runnable {
    public final int kind;
    public final Object task;

    public TaskWrapper(int kind, Object task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        app.measurement.internal.DelayedPauseTask pause = (app.measurement.internal.DelayedPauseTask) task;
        app.measurement.internal.AppActivityMonitor monitor = (app.measurement.internal.AppActivityMonitor) pause.owner.owner;
        monitor.getPreferences().sessionTimeStore.set(pause.timestamp);
    }
}
