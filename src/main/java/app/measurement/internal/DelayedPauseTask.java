/*
 * Runs from the main handler two seconds after a pause, as posted by ActivityLifecycleTask, and
 * hands itself on to the owning monitor's task queue, keeping both the wall-clock pause time and
 * the lifecycle time.
 */
package app.measurement.internal;

import app.measurement2.PauseTask;

public final class DelayedPauseTask implements Runnable {

    public final long timestamp;
    public final long previousTimestamp;
    public final PauseTask owner;

    public DelayedPauseTask(PauseTask owner, long currentTimestamp, long previousTimestamp) {
        this.owner = owner;
        this.timestamp = currentTimestamp;
        this.previousTimestamp = previousTimestamp;
    }

    @Override public void run() {
        ((AppActivityMonitor)this.owner.owner).getTaskQueue().post(new k9.TaskWrapper(2, this));
    }
}
