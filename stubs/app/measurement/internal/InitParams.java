// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package app.measurement.internal;

/** What the measurement runtime is started with. */
public class InitParams {
    public final long creationTime;
    public final measurementapi.AppInfoHolder appInfo;

    public InitParams(long creationTime, measurementapi.AppInfoHolder appInfo) {
        this.creationTime = creationTime;
        this.appInfo = appInfo;
    }
}
