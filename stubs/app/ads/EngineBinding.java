// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class EngineBinding {
    public EngineBinding(ValueProvider p0, ValueProvider p1, ValueProvider p2, ValueProvider p3, ValueProvider p4, ValueProvider p5, ValueProvider p6, ValueProvider p7, ValueProvider p8, ValueProvider p9, ValueProvider p10) {
    }
}
