// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package adsignals;

import android.content.Context;
import android.webkit.WebView;

/** Placeholder with only the members its callers use. */
public class SignalGenerator {
    public Context context;

    public WebView webView;
}
