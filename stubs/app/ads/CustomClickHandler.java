// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class CustomClickHandler {
    public Object listener;

    public Object host;

    public CustomClickHandler(AdModule p0, NativeAdResult p1, WebViewHost p2, LazyValue p3) {
    }
}
