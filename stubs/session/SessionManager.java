// Stand-in for a Google measurement SDK internal (no network, no tracking).
package session;

/** Reads the session state of the measurement runtime. */
public class SessionManager extends app.measurement.internal.ComponentBase {
    public SessionManager(app.measurement.internal.AppRuntime runtime) {
        super(runtime);
    }
}
