// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package app.measurement.internal;

/** The screens seen in one session. */
public class ScreenView {
    public final String appId;

    public ScreenView(ScreenTrackingState state, String appId) {
        this.appId = appId;
    }
}
