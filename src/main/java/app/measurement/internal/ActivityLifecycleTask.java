/*
 * Runs an activity lifecycle transition as a posted task: mode 0 handles a resume and any other
 * mode handles a pause, both stamped with the time given at construction. A pause posts a
 * DelayedPauseTask on the monitor's handler two seconds out and records it in PauseTask.pending. A
 * resume removes that callback, so a resume within two seconds of a pause stops the pause work
 * before it runs. Both paths call ensureHandler before touching the handler.
 */
package app.measurement.internal;

import h8.ScreenTimer;
import app.measurement2.BubbleShape;
import app.measurement2.PauseTask;

public final class ActivityLifecycleTask implements Runnable {

    public final AppActivityMonitor activity;
    public final long time;
    public final int mode;

    public ActivityLifecycleTask(AppActivityMonitor activity, long time, int mode) {
        this.mode = mode;
        this.time = time;
        this.activity = activity;
    }

    @Override public void run() {
        boolean trackingEnabled;
        switch (this.mode) {
            case 0: {
                long time = this.time;
                this.activity.onInitialize();
                this.activity.ensureHandler();
                this.activity.getLogBuilder().info.log(time, "Activity resumed, time");
                // Under the screen tracking flag the in-memory isActive field decides; otherwise
                // the stored preference does, and an enabled config forces tracking either way.
                // Because the monitor's constructor sets isActive to true, the first resume with
                // the flag on always resets the timer.
                if (this.activity.getConfig().isFlagEnabled(null, ConfigFlags.screenTrackingFlag)) {
                    trackingEnabled = this.activity.getConfig().isEnabled() || this.activity.isActive;
                } else {
                    trackingEnabled = this.activity.getConfig().isEnabled() || this.activity.getPreferences().trackingEnabled.get();
                }

                if (trackingEnabled) {
                    ScreenTimer timer = this.activity.timer;
                    ((AppActivityMonitor) timer.owner).onInitialize();
                    ((DelayedTask) timer.delayedTask).cancel();
                    // Both timer marks restart at the resume time; a resume at 5000 gives
                    // startTime 5000 and lastTime 5000.
                    timer.startTime = time;
                    timer.lastTime = time;
                }
                PauseTask pauseTask = this.activity.pauseTask;
                ((AppActivityMonitor) pauseTask.owner).onInitialize();
                DelayedPauseTask pending = (DelayedPauseTask) pauseTask.pending;
                // pending stays null until a pause has posted a task, so this check covers a
                // resume with no earlier pause.
                if (pending != null) {
                    ((AppActivityMonitor) pauseTask.owner).handler.removeCallbacks(pending);
                }
                // Clearing the preference and isActive only after the timer decision means the
                // next resume tracks only if the config is enabled or one of them has been set
                // again.
                this.activity.getPreferences().trackingEnabled.set(Boolean.FALSE);
                this.activity.onInitialize();
                this.activity.isActive = false;
                if (this.activity.getConfig().isFlagEnabled(null, ConfigFlags.triggerRegistrationFlag)
                        && this.activity.getEventManager().retryPending) {
                    this.activity.getLogBuilder().info.logMessage("Retrying trigger URI registration in foreground");
                    this.activity.getEventManager().retryTriggerRegistration();
                }

                BubbleShape sessionTracker = this.activity.sessionTracker;
                ((AppActivityMonitor) sessionTracker.owner).onInitialize();
                if (((AppRuntime) ((AppActivityMonitor) sessionTracker.owner).runtime).isSessionEnabled()) {
                    fa.b_2 clock = (fa.b_2) ((AppActivityMonitor) sessionTracker.owner).getClock();
                    clock.getClass();
                    sessionTracker.updateSession(false, System.currentTimeMillis());
                }
                break;
            }

            default: {
                long time1 = this.time;
                this.activity.onInitialize();
                this.activity.ensureHandler();
                this.activity.getLogBuilder().info.log(time1, "Activity paused, time");
                PauseTask pauseTask = this.activity.pauseTask;
                fa.b_2 clock = (fa.b_2) ((AppActivityMonitor) pauseTask.owner).getClock();
                clock.getClass();
                // The task carries both the wall-clock time at pause and the lifecycle time this
                // task was built with; storing it in pending before posting lets a later resume
                // remove it.
                DelayedPauseTask delayedTask = new DelayedPauseTask(pauseTask, System.currentTimeMillis(), time1);
                pauseTask.pending = delayedTask;
                ((AppActivityMonitor) pauseTask.owner).handler.postDelayed(delayedTask, 2000L);
                if (this.activity.getConfig().isEnabled()) {
                    ((DelayedTask) this.activity.timer.delayedTask).cancel();
                }
            }
        }
    }
}
