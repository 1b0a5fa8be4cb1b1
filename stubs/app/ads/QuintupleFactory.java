// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class QuintupleFactory {
    public QuintupleFactory(ComponentProvider p0, ComponentProvider p1, Object p2, ComponentProvider p3, Object p4, int p5) {
    }
}
