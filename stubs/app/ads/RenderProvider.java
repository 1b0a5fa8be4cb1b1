// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class RenderProvider {
    public RenderProvider(HostHandle p0, ValueProvider p1, Object p2, RequestInfoProvider p3, NetworkBinding p4, int p5) {
    }
}
