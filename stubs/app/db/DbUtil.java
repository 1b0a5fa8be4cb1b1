// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.db;

/** Checks on the running app. */
public final class DbUtil {
    public static boolean isInstantApp(android.content.Context context) {
        return android.os.Build.VERSION.SDK_INT >= 26 && context.getPackageManager().isInstantApp();
    }
}
