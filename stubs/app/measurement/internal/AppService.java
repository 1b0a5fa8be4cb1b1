// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package app.measurement.internal;

/** A measurement component that works on the worker. */
public class AppService extends ComponentBase {
    public AppService(AppRuntime runtime) {
        super(runtime);
    }

    public void checkAccess() {
    }

    public Storage getExecutor() {
        return getTaskQueue();
    }
}
