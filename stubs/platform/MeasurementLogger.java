// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package platform;

/** Placeholder with only the members its callers use. */
public class MeasurementLogger {
    public void value(String p0, String p1) {
    }
}
