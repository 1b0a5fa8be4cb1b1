// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** An upload component of AppManager. */
public class ReceiverTask {
    public final AppManager manager;

    public ReceiverTask(AppManager manager) {
        this.manager = manager;
    }

    public void init() {
        manager.uploadInitCount++;
    }}
