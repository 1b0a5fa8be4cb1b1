// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Plain holder of the fields its callers read. */
public class SharedComponents {
    public TaskScheduler scheduler;

    public ValueProvider executor;

    public ContextBinding contextProvider;

    public Object timeProvider;

    public Object storageProvider;

    public Object backgroundExecutor;

    public Object sdkConfigProvider;

    public Object sdkStateProvider;

    public Object loggerProvider;

    public Object displayProvider;

    public Object cacheProvider;

    public Object idProvider;

    public Object tokenProvider;

    public Object sdkProvider;

    public Object featureProvider;
}
