// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package adcore;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

/** Placeholder with only the members its callers use. */
public class ClickSignalAppender {
    public Uri appendSignal(Uri p0, Context p1, WebView p2, Object p3) throws app.ads.AdProcessingException { return null;
    }
}
