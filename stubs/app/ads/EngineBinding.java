// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class EngineBinding {
    public EngineBinding(ValueProvider p0, ValueProvider p1, ValueProvider p2, ValueProvider p3, ValueProvider p4, ValueProvider p5, ValueProvider p6, ValueProvider p7, ValueProvider p8, ValueProvider p9, ValueProvider p10) {
    }
}
