// Stand-in for a Google measurement SDK internal (no network, no tracking).
package state;

/** Consent state of the runtime in host; tells whether a stored link must be reset. */
public class StateHolder {
    public final Object host;
    public boolean active;

    public StateHolder(Object host) {
        this.host = host;
    }

    public boolean isActive() {
        return active;
    }

    public boolean needsReset() {
        return !((app.measurement.internal.AppRuntime) host).isCollectionEnabled();
    }
}
