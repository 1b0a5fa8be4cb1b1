// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** Schedules the batched uploads of the measurement SDK. */
public class EventTask2 extends ComponentBase {
    public EventTask2(AppRuntime runtime) {
        super(runtime);
    }

    public void prepareBatches() {
    }

    /** Upload mode 2 is batch upload; this stand-in uploads nothing and reports mode 1. */
    public int getUploadMode() {
        return 1;
    }

    public void schedule(Long delayMillis) {
    }
}
