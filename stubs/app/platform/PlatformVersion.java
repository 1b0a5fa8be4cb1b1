// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.platform;

/** Android version checks. */
public final class PlatformVersion {
    public static boolean isAtLeastO() {
        return android.os.Build.VERSION.SDK_INT >= 26;
    }
}
