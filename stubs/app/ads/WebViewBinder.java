// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import java.util.concurrent.Executor;

/** Plain holder of the fields its callers read. */
public class WebViewBinder {
    public VisibilityMonitor monitor;

    public Executor executor;

    public ActiveViewTracker tracker;

    public ClickHandler clickHandler;
}
