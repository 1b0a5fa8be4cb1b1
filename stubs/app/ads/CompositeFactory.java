// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class CompositeFactory {
    public CompositeFactory(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
    }

    public CompositeFactory(ContextBinding p0, Object p1, Object p2, RequestKeyBinding p3, RequestParamsBinding p4, Object p5, Object p6, int p7) {
    }
}
