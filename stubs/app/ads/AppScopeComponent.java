// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Plain holder of the fields its callers read. */
public class AppScopeComponent {
    public ComponentProvider signalSource;

    public AppContextProvider appContext;

    public ApplicationProvider application;

    public Object executor;

    public Object scheduler;

    public Object flagSource;

    public Object sessionInfo;

    public Object backgroundExecutor;

    public Object eventLogger;

    public Object environment;

    public Object requestTracker;

    public Object settings;

    public Object deviceInfo;

    public Object timeSource;

    public Object storage;

    public Object crashReporter;

    public Object consentInfo;
}
