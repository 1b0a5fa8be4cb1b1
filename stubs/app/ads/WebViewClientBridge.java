// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class WebViewClientBridge {
    public ClickSignals clickSignals;

    public void removeHandlers(String p0) {
    }

    public void setClickHandler(ClickHandler p0, Object p1, Object p2) {
    }

    public void addHandler(String p0, ClickMessageHandler p1) {
    }
}
