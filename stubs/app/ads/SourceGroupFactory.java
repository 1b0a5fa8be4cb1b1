// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class SourceGroupFactory {
    public SourceGroupFactory(ApplicationProvider p0, Object p1, Object p2, AdUnitParamsProvider p3, ResponseConfigProvider p4, Object p5, IndexedConstant p6, int p7) {
    }
}
