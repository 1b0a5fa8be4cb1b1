// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** An upload component of AppManager. */
public class UploadTask {
    public final AppManager manager;

    public UploadTask(AppManager manager) {
        this.manager = manager;
    }

    public EventDatabaseHelper service;
}
