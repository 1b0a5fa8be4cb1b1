// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

import android.content.Context;

/** Placeholder with only the members its callers use. */
public class AdResponseLoader {
    public RequestTracker requestTracker;

    public Context context;

    public Object clientInfo;

    public TaskGraph graph;

    public ListeningExecutor executor;

    public ResponseProxy proxy;

    public Object engineOptions;

    public Object engineConfig;
}
