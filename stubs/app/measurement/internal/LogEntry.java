// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** An app id as logged. */
public class LogEntry {
    public final String appId;

    public LogEntry(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return appId;
    }
}
