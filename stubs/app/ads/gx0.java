// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.ads;

/** Placeholder with only the members its callers use. */
public class gx0 {
    public C c;

    public void a(app.ads.gx0 p0, String p1) {
    }
}
