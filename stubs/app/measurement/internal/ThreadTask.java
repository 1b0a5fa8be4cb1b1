// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** An upload component of AppManager. */
public class ThreadTask {
    public final AppManager manager;

    public ThreadTask(AppManager manager) {
        this.manager = manager;
    }

    public void init() {
        manager.uploadInitCount++;
    }}
