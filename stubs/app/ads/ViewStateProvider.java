// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class ViewStateProvider {
    public ViewStateProvider(ProxyFactory p0, ValueProvider p1, RequestInfoProvider p2) {
    }
}
