// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class TripleFactory {
    public TripleFactory(ValueProvider p0, ValueProvider p1, ValueProvider p2, int p3) {
    }

    public TripleFactory(ValueProvider p0, ResourceFactory p1, PlatformAdapter p2) {
    }

    public TripleFactory(ResultProvider p0, AdapterProvider p1, Object p2, int p3, int p4) {
    }
}
