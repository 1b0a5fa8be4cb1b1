// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** The default event parameters stored for an app. */
public class DefaultParams {
    public final String origin;
    public final String appId;
    public final String name;
    public final long time;
    public final android.os.Bundle params;

    public DefaultParams(EventDatabaseHelper owner, String origin, String appId, String name, long time, long previousTime, android.os.Bundle params) {
        this.origin = origin;
        this.appId = appId;
        this.name = name;
        this.time = time;
        this.params = params;
    }
}
