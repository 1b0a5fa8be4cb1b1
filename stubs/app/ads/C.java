// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.ads;

/** Placeholder with only the members its callers use. */
public class C {
    public Object get(String p0) { return null;
    }

    public void remove(String p0) {
    }
}
