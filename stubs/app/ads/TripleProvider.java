// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class TripleProvider {
    public TripleProvider(Object p0, Object p1, ValueProvider p2, int p3) {
    }

    public TripleProvider(ValueProvider p0, Object p1, RequestInfoProvider p2) {
    }
}
