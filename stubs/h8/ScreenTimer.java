// Stand-in for a Google measurement SDK internal (no network, no tracking).
package h8;

/** Times how long a screen is shown; delayedTask is the pending end-of-screen task. */
public class ScreenTimer {
    public final Object owner;
    public final Object delayedTask;
    public long startTime;
    public long lastTime;

    public ScreenTimer(Object owner) {
        this.owner = owner;
        this.delayedTask = new app.measurement.internal.DelayedTask(null, 1);
        this.startTime = android.os.SystemClock.elapsedRealtime();
        this.lastTime = startTime;
    }

    public void reset() {
        ((app.measurement.internal.DelayedTask) delayedTask).cancel();
        startTime = android.os.SystemClock.elapsedRealtime();
        lastTime = startTime;
    }
}
