// Stand-in for a Google measurement SDK internal (no network, no tracking).
package measurement;

/** A measurement component that reaches the app ids. */
public abstract class ServiceComponent extends app.measurement.internal.ComponentBase {
    protected ServiceComponent(app.measurement.internal.AppRuntime runtime) {
        super(runtime);
    }

    public app.measurement.internal.ConsentStore getIds() {
        return ((app.measurement.internal.AppRuntime) core).getConsentStore();
    }
}
