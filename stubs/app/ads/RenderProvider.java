// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class RenderProvider {
    public RenderProvider(HostHandle p0, ValueProvider p1, Object p2, RequestInfoProvider p3, NetworkBinding p4, int p5) {
    }
}
