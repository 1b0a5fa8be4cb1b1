// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class CompositeViewFactory {
    public CompositeViewFactory(ApplicationProvider p0, Object p1, Object p2, AdUnitParamsProvider p3, ResponseConfigProvider p4, Object p5, ComponentProvider p6, IndexedConstant p7, IndexedConstant p8, Object p9, Object p10, Object p11, Object p12) {
    }
}
