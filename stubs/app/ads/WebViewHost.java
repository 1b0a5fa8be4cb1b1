// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class WebViewHost {
    public MessageRouter router;

    public PendingLoad pendingLoad;

    public Object executor;

    public void registerHandler(String p0, CustomClickHandler p1) {
    }
}
