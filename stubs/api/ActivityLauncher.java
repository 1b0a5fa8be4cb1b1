// Stand-in for a Play services internal (no network, no sign-in).
package api;

/** Resolves connection failures in an activity while started. */
public class ActivityLauncher {
    public final android.app.Activity activity;
    public boolean started;

    public ActivityLauncher(android.app.Activity activity) {
        this.activity = activity;
    }

    public android.app.Activity getActivity() {
        return activity;
    }
}
