// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Plain holder of the fields its callers read. */
public class AppComponent {
    public EventFactory eventFactory;

    public ValueProvider lifecycleProvider;

    public ResourceFactory resourceFactory;

    public HostModule hostModule;

    public ValueProvider executorProvider;

    public ValueProvider handlerProvider;

    public RequestFactory requestFactory;

    public ValueProvider sessionStateProvider;

    public ValueProvider backgroundProvider;

    public ValueProvider flagsProvider;

    public ValueProvider settingsProvider;

    public ValueProvider deviceProvider;

    public MetricsFactory metricsFactory;

    public ValueProvider cacheDirProvider;

    public ValueProvider clockProvider;

    public ValueProvider storageProvider;

    public ValueProvider analyticsProvider;

    public ValueProvider signalCollectorProvider;
}
