// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** An upload component of AppManager. */
public class UploadScheduler {
    public final AppManager manager;

    public UploadScheduler(AppManager manager) {
        this.manager = manager;
    }
}
