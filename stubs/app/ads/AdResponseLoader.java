// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.content.Context;

/** Plain holder of the fields its callers read. */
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
