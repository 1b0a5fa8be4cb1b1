// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** Settings component of the measurement runtime. */
public class SettingsTask extends ComponentBase {
    public SettingsTask(AppRuntime runtime) {
        super(runtime);
    }
}
