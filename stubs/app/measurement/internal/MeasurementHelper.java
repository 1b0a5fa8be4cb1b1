// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package app.measurement.internal;

/** Runs metadata requests of the dynamite service on the worker. */
public class MeasurementHelper extends ComponentBase {
    public MeasurementHelper(AppRuntime runtime) {
        super(runtime);
    }

    public void connect() {
    }

    public AppMetadata getAppMetadata(boolean forUpload) {
        return ((AppRuntime) core).getMeasurementService().buildMetadata(forUpload);
    }

    public void enqueue(Runnable task) {
        getTaskQueue().post(task);
    }
}
