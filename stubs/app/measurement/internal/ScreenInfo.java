// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package app.measurement.internal;

/** The current screen: id, name and class. */
public class ScreenInfo {
    public final long screenId;
    public final String screenName;
    public final String screenClass;

    public ScreenInfo(long screenId, String screenName, String screenClass) {
        this.screenId = screenId;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }
}
