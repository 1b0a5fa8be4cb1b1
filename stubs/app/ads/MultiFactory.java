// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class MultiFactory {
    public MultiFactory(ContextBinding p0, Object p1, ValueProvider p2, ValueProvider p3, Object p4, Object p5, Object p6, int p7) {
    }

    public MultiFactory(Object p0, Object p1, RequestParamsBinding p2, RequestInfoBinding p3, ValueProvider p4, Object p5, int p6) {
    }
}
