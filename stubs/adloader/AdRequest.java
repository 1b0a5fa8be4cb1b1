// Stand-in for a Google Mobile Ads SDK internal (a search-ads query request); nothing in the app builds one.
package adloader;

import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.Future;

import app.ads.AdResult;
import app.tasks2.AdParams;

/** A query request: its parameters, the pending signals and the web view that loads the URL. */
public class AdRequest {
    public Context context;
    public WebView webView;
    public AdParams params;
    public Future<Object> adFuture;
    public AdResult adResult;
    public String baseUrl;

    public String getBaseUrl() {
        return baseUrl;
    }
}
