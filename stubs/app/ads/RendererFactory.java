// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class RendererFactory {
    public RendererFactory(ComponentProvider p0, ComponentProvider p1, Object p2, ComponentProvider p3, Object p4, ResponseConfigProvider p5, AdParamsProvider p6, ComponentProvider p7, int p8) {
    }
}
