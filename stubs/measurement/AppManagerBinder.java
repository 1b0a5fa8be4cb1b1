// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package measurement;

/** Binder side of the upload service; calls go to appManager. */
public class AppManagerBinder {
    public final app.measurement.internal.AppManager appManager;

    public AppManagerBinder(app.measurement.internal.AppManager appManager) {
        this.appManager = appManager;
    }
}
