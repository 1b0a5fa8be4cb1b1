// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package jsbridge;

import adcore.ClickSignalAppender;
import android.content.Context;
import android.webkit.WebView;

/** Placeholder with only the members its callers use. */
public class ClickJsInterface {
    public WebView webView;

    public Context context;

    public ClickSignalAppender clickSignalAppender;

    public DefaultAppender defaultAppender;

    public UrlHandler urlHandler;
}
