// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class CompositeFactory {
    public CompositeFactory(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
    }

    public CompositeFactory(ContextBinding p0, Object p1, Object p2, RequestKeyBinding p3, RequestParamsBinding p4, Object p5, Object p6, int p7) {
    }
}
