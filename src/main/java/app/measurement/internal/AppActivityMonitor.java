/*
 * Holds the per-activity state that ActivityLifecycleTask reads and updates: an active flag, a
 * session tracker, a timer and a pause task, each built with this monitor as owner, plus a
 * main-thread handler created lazily.
 */
package app.measurement.internal;

import android.os.Looper;

import app.measurement2.BubbleShape;
import app.measurement2.PauseTask;

public final class AppActivityMonitor extends ComponentBase
{
    public final BubbleShape sessionTracker;
    public boolean isActive;
    public final h8.ScreenTimer timer;
    public q1.MainHandler handler;
    public final PauseTask pauseTask;

    public AppActivityMonitor(AppRuntime runtime) {
        super(runtime);

        this.isActive = true;
        this.sessionTracker = new BubbleShape(this);
        this.timer = new h8.ScreenTimer(this);
        this.pauseTask = new PauseTask(15, this);
    }

    @Override public final boolean isSupported() { return false; }

    public final void ensureHandler() {
        this.onInitialize();
        // The handler is created on the first call and reused, so repeated resumes and pauses
        // share one handler.
        if (this.handler == null) {
            this.handler = new q1.MainHandler(Looper.getMainLooper(), 3);
        }
    }
}
