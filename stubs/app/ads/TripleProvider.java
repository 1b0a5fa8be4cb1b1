// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class TripleProvider {
    public TripleProvider(Object p0, Object p1, ValueProvider p2, int p3) {
    }

    public TripleProvider(ValueProvider p0, Object p1, RequestInfoProvider p2) {
    }
}
