// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class MultiFactory {
    public MultiFactory(ContextBinding p0, Object p1, ValueProvider p2, ValueProvider p3, Object p4, Object p5, Object p6, int p7) {
    }

    public MultiFactory(Object p0, Object p1, RequestParamsBinding p2, RequestInfoBinding p3, ValueProvider p4, Object p5, int p6) {
    }
}
