// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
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
