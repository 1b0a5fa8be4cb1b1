// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class LoadCallback {
    public LoadCallback(WebViewHost p0, AdCallbackSet p1, AdResponseTrace p2, ClickHandler p3, int p4, int p5) {
    }
}
