// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class HandleProvider {
    public HandleProvider(HostHandle p0, Object p1, int p2) {
    }

    public Object get() { return null;
    }
}
