// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** Keeps the trigger state of AppManager, with the first-open time. */
public class TriggerTask {
    public final AppManager manager;
    public final FirstOpenStore firstOpenStore;

    public TriggerTask(AppManager manager) {
        this.manager = manager;
        this.firstOpenStore = new FirstOpenStore(manager.runtime.context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0), "first_open_time");
    }

    public void init() {
        manager.uploadInitCount++;
    }
}
