// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class DualFactory {
    public DualFactory(ValueProvider p0, Object p1, int p2, Object p3) {
    }

    public DualFactory(Object p0, Object p1, int p2) {
    }

    public DualFactory(ValueProvider p0, ValueProvider p1) {
    }
}
