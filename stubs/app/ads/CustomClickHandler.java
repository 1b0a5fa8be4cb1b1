// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Callback placeholder; every call is ignored. */
public class CustomClickHandler {
    public Object listener;

    public Object host;

    public CustomClickHandler(AdModule p0, NativeAdResult p1, WebViewHost p2, LazyValue p3) {
    }
}
