// Stand-in for a Play services internal.
package support;

/** Thread checks. */
public final class PlatformCheck {
    public static boolean isMainThread() {
        return android.os.Looper.getMainLooper() == android.os.Looper.myLooper();
    }
}
