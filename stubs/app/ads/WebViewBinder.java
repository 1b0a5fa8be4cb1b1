// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

import java.util.concurrent.Executor;

/** Placeholder with only the members its callers use. */
public class WebViewBinder {
    public VisibilityMonitor monitor;

    public Executor executor;

    public ActiveViewTracker tracker;

    public ClickHandler clickHandler;
}
