// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** Tracks the connection state of the measurement service. */
public class ConnectionTask extends ComponentBase {
    public boolean connected;

    public ConnectionTask(AppRuntime runtime) {
        super(runtime);
    }

    public void reset() {
        connected = false;
    }
}
