// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class EngineFactory {
    public EngineFactory(Object p0, ValueProvider p1, ValueProvider p2, Object p3, Object p4, ValueProvider p5, ValueProvider p6, Object p7, Object p8, ValueProvider p9, ValueProvider p10, ValueProvider p11, Object p12) {
    }
}
