// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class SourceGroupFactory {
    public SourceGroupFactory(ApplicationProvider p0, Object p1, Object p2, AdUnitParamsProvider p3, ResponseConfigProvider p4, Object p5, IndexedConstant p6, int p7) {
    }
}
