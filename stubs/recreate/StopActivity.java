// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package recreate;

/** Placeholder with only the members its callers use. */
public class StopActivity {
    public void invoke(Object p0, Object p1, Boolean p2) {
    }
}
