// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class PairFactory {
    public PairFactory(Object p0, Object p1, int p2) {
    }

    public PairFactory(ComponentProvider p0, ComponentProvider p1, int p2, Object p3) {
    }
}
