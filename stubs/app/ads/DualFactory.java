// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class DualFactory {
    public DualFactory(ValueProvider p0, Object p1, int p2, Object p3) {
    }

    public DualFactory(Object p0, Object p1, int p2) {
    }

    public DualFactory(ValueProvider p0, ValueProvider p1) {
    }
}
