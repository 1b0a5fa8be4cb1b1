// Stand-in for a Play services / SDK internal used by the measurement code.
package support;

/** Stand-in: only the members that callers use. */
public class PlatformCheck {
    public static boolean isMainThread() {
        return false;
    }
}
