// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class RendererFactory {
    public RendererFactory(ComponentProvider p0, ComponentProvider p1, Object p2, ComponentProvider p3, Object p4, ResponseConfigProvider p5, AdParamsProvider p6, ComponentProvider p7, int p8) {
    }
}
