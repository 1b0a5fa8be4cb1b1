// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package app.ads;

/** Logs errors of the ad code; reports go to logcat only. */
public class AdErrorReporter {
    private static final AdErrorReporter INSTANCE = new AdErrorReporter();

    public static AdErrorReporter get(android.content.Context context) {
        return INSTANCE;
    }

    public static AdErrorReporter getInstance(android.content.Context context) {
        return get(context);
    }

    public void report(String where, Throwable error) {
        android.util.Log.w("Ads", where, error);
    }
}
