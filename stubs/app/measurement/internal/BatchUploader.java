// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** The service side that hands queued batches to the client. */
public class BatchUploader {
    public final AppManager manager;

    public BatchUploader(AppManager manager) {
        this.manager = manager;
    }

    public void logEvent(EventRecord event, AppMetadata app) {
        manager.logEvent(event, app.appId);
    }
}
