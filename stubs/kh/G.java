// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package kh;

/** Placeholder with only the members its callers use. */
public class G {
    public void v(int p0, Object p1) {
    }
}
