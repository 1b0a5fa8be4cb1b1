// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class QuintupleFactory {
    public QuintupleFactory(ComponentProvider p0, ComponentProvider p1, Object p2, ComponentProvider p3, Object p4, int p5) {
    }
}
