// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.view.View;

/** Placeholder with only the members its callers use. */
public class AdWebView {
    public View getView() {
        return null;
    }

    public WebViewClientBridge getClientBridge() {
        return null;
    }

    public void registerHandler(String p0, ActiveViewHandler p1) {
    }
}
