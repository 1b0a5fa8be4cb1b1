// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Plain holder of the fields its callers read. */
public class ModuleComponent {
    public ValueProvider contextSource;

    public IndexedProvider interceptorBindings;

    public ConstantProvider interceptorDefaults;

    public ValueProvider dispatchSource;

    public ValueProvider appSource;

    public ValueProvider callSource;

    public EngineBinding engineBinding;

    public SetEntryProvider filterEntries;

    public AdapterProvider filterAdapter;

    public CollectionBinding filterCollection;

    public NetworkBinding networkBinding;

    public SetEntryProvider eventEntries;

    public ValueProvider eventSource;

    public IndexedProvider eventBindings;

    public CollectionBinding eventCollection;

    public CollectionBinding stateCollection;

    public SetEntryProvider lifecycleEntries;

    public ValueProvider lifecycleSource;

    public IndexedProvider lifecycleBindings;

    public CollectionBinding lifecycleCollection;

    public EmptySetBinding reporterDefaults;

    public EmptySetBinding tokenDefaults;

    public CollectionBinding cryptoCollection;

    public CollectionBinding gestureCollection;

    public CollectionBinding retryCollection;

    public EmptySetBinding sinkDefaults;

    public CollectionBinding scannerCollection;

    public ValueProvider headListenerSource;

    public HandleProvider bulkListenersSource;

    public ValueProvider innerListenerSource;

    public ValueProvider outerListenerSource;

    public HandleProvider handleCollection;

    public HandleProvider viewCollection;

    public HandleProvider inputCollection;

    public ValueProvider tailListenerSource;

    public ValueProvider deviceInfoSource;

    public ValueProvider idSource;

    public CollectionBinding listenerCollection;

    public IndexedProvider listenerBindings;

    public ViewBinding viewBinding;

    public Object loaderBinding;

    public Object requestBinding;

    public EmptySetBinding pipelineDefaults;

    public Object keySource;

    public EmptySetBinding notifierDefaults;

    public InstanceProvider pipelineSource;

    public InstanceProvider resultSource;

    public BaseModule baseModule;

    public ValueProvider gestureSettingsSource;

    public ViewModule viewModule;

    public ValueProvider stateListenerSource;

    public BuildModule buildModule;
}
