// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Callback placeholder; every call is ignored. */
public class LoadCallback {
    public LoadCallback(WebViewHost p0, AdCallbackSet p1, AdResponseTrace p2, ClickHandler p3, int p4, int p5) {
    }
}
