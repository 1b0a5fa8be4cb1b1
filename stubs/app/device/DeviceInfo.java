// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.device;

/** Placeholder with only the members its callers use. */
public class DeviceInfo {
    public static String f(String p0, String p1, String p2) { return null;
    }
}
