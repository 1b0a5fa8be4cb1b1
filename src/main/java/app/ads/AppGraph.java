/*
 * Builds a web of value providers from a parent component, a module component, a host context and
 * a host handle, and keeps in public fields the ones used later. Most groups end in a SetProvider
 * made from two lists and wrapped by wiring.ErrorLogger.forSet, and many groups share the same
 * upstream providers. The constructor calls no get(); values are pulled through get() only when
 * buildController runs. buildController collects the Controller's parameters and calls
 * buildFilters. buildFilters resolves a listener set in a fixed order and hands it to the host
 * handle, which returns a ListenerRegistry.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

// Dependency-injection graph that wires the parent component, the module component,
// the host handle and the host context into a ready Controller.
public final class AppGraph extends base.BaseShape {
    /**
     * Parent component; supplies shared sources such as executorProvider, hostBinding,
     * layoutBinding, displaySource and storageSource, and linkModule, which buildFilters reads.
     */
    public final ParentComponent baseComponent;
    /**
     * Module component; supplies module-level sources, the head, bulk, inner, outer and tail
     * listener sources read by both handleSetBuilder and buildFilters, and baseModule, viewModule
     * and buildModule, which buildController and buildFilters read directly.
     */
    public final ModuleComponent moduleSet;
    public final HostHandle hostHandle;
    public final HostContext hostContext;
    /**
     * Built from hostContext alone and passed into most groups below (session, client, auth,
     * engine, state, config, token, pipeline and controller wiring), so a change to it reaches
     * nearly every provider in the graph.
     */
    public final RequestInfoProvider contextProvider;
    public final ValueProvider sessionProvider;
    public final ValueProvider clientProvider;
    public final ValueProvider requestProvider;
    public final ProxyFactory proxyFactory;
    /**
     * Used in two ways: passed unresolved into ControllerModule, and resolved by buildController
     * as the InterceptorSet.
     */
    public final ValueProvider interceptorChain;
    /**
     * Paired with baseComponent.executorProvider in many of the groups below; buildController
     * resolves it as the TaskRunner.
     */
    public final ValueProvider executorProvider;
    public final StorageProvider storage;
    public final CacheStoreProvider cacheStore;
    public final ValueProvider updaterProvider;
    public final ValueProvider policyProvider;
    public final AssetLoader assetLoader;
    /**
     * One engine provider feeds the filter, event, lifecycle, reporter, scanner and handle sets,
     * each through its own SetEntryProvider with a different int, and buildFilters also resolves
     * it directly as an EngineListener.
     */
    public final ValueProvider engineProvider;
    public final ValueProvider filterProvider;
    public final ValueProvider eventProvider;
    public final ValueProvider stateProvider;
    public final ValueProvider configProvider;
    public final ValueProvider lifecycleProvider;
    public final ValueProvider reporterProvider;
    public final ValueProvider tokenProvider;
    public final ValueProvider cryptoProvider;
    public final ValueProvider gestureProvider;
    public final ValueProvider flagProvider;
    public final ValueProvider retryProvider;
    public final ValueProvider sinkProvider;
    public final ValueProvider experimentProvider;
    public final ValueProvider scannerProvider;
    /**
     * Created with no delegate; the constructor gives it one near its end, and buildController
     * passes it to the Controller through ScopedProviders.lazy.
     */
    public final DelegatingProvider reporterSink;
    public final ValueProvider pipelineProvider;
    public final ValueProvider resultProvider;

    public AppGraph(ParentComponent baseComponent, ModuleComponent moduleSet, HostContext hostContext, HostHandle hostHandle) {
        this.baseComponent = baseComponent;
        this.moduleSet = moduleSet;
        new ActivityHost(24);
        new ListenerSetFactory(4);
        this.hostHandle = hostHandle;
        this.hostContext = hostContext;
        new ActivityHost(23);
        new ActivityHost(26);
        // Nothing below reads hostContext for the session and client chain except through this
        // provider.
        this.contextProvider = new RequestInfoProvider(hostContext);
        ValueProvider contextSource = moduleSet.contextSource;
        ConstantProvider clockBinding = baseComponent.clockBinding;
        // sessionProvider feeds two consumers: sessionEntry just below, which joins the
        // interceptor set, and flagProvider later, which buildFilters resolves as a ListenerPair.
        this.sessionProvider = ScopedProviders.cache(new PairProvider(contextSource, this.contextProvider, 23, 0));
        ValueProvider sessionEntry = wiring.ErrorLogger.single(this.sessionProvider, 22, 0);
        ValueProvider settingsProvider = ScopedProviders.cache(new ForwardingProvider(baseComponent.settingsSource, 18, null));
        this.clientProvider = ScopedProviders.cache(new ForwardingProvider(this.contextProvider, 19, null));
        ConstantProvider sharedDefaults = defaults.DefaultBindings.shared;
        // layoutClient combines the parent's layout binding, clientProvider and the shared
        // defaults; hostLayout and layoutSettings both build on it, and all three reach
        // requestProvider, so these lines must stay in this order.
        ValueProvider layoutClient = ScopedProviders.cache(new TripleProvider((ValueProvider) baseComponent.layoutBinding, this.clientProvider, (ValueProvider) sharedDefaults, 2));
        ValueProvider hostLayout = ScopedProviders.cache(new PairProvider(baseComponent.hostBinding, layoutClient, 3));
        ValueProvider layoutSettings = ScopedProviders.cache(new PairProvider(layoutClient, settingsProvider, 4, 0));
        ValueProvider executorSource = baseComponent.executorProvider;
        ValueProvider configSource = baseComponent.configSource;
        // requestProvider is paired with clientProvider three times with different trailing ints:
        // requestClient here for interceptors, requestClientEntry for the lifecycle set and
        // requestClientPair for the pipeline set. It is also passed to resultProvider.
        this.requestProvider = ScopedProviders.cache(new CompositeProvider(settingsProvider, hostLayout, executorSource, layoutSettings, configSource, 0));
        StaticProvider callDefaults = calls.CallUtils.defaultInstance;
        ValueProvider requestClient = ScopedProviders.cache(new PairProvider(this.requestProvider, this.clientProvider, 6, null));
        // proxyFactory wraps the host handle and is shared by proxyModule, the engine, state,
        // config and view-state providers, controllerProvider and proxyBinding; proxyLocal below
        // refers to the same object.
        this.proxyFactory = new ProxyFactory(hostHandle);
        ProxyModule proxyModule = new ProxyModule(this.proxyFactory);
        AdapterProvider proxyAdapter = new AdapterProvider(proxyModule, 14, 0);
        int sizeHint = SetProvider.sizeHint;
        // Interceptor set: two single entries (sessionEntry and proxyAdapter) and three
        // collections (interceptorBindings, interceptorDefaults and requestClient). Throughout the
        // constructor the number given to withCapacity matches how many adds follow on that list,
        // here 2 and 3; keep them in step when adding an entry.
        List interceptors = collections.ListFactory.withCapacity(2);
        List interceptorCollections = collections.ListFactory.withCapacity(3);
        IndexedProvider interceptorBindings = moduleSet.interceptorBindings;
        ProxyFactory proxyLocal = this.proxyFactory;
        interceptorCollections.add(interceptorBindings);
        ConstantProvider interceptorDefaults = moduleSet.interceptorDefaults;
        interceptorCollections.add(interceptorDefaults);
        interceptors.add(sessionEntry);
        interceptorCollections.add(requestClient);
        interceptors.add(proxyAdapter);
        this.interceptorChain = wiring.ErrorLogger.forSet(new SetProvider(interceptors, interceptorCollections), 2);

        this.executorProvider = ScopedProviders.cache(checks.ArgumentChecks.instanceProvider);
        // This withExecutor pairing of executorProvider with the parent's executorProvider recurs
        // for the crypto, gesture, retry and scanner sets with different ints; the event,
        // lifecycle and state sets use a PairProvider of the same two instead.
        ValueProvider filterExecutorEntry = wiring.ErrorLogger.withExecutor(this.executorProvider, baseComponent.executorProvider, 16);
        this.storage = new StorageProvider(hostContext);
        this.cacheStore = new CacheStoreProvider(hostContext);
        HostBinding hostBinding = baseComponent.hostBinding;
        ValueProvider hostIndex = ScopedProviders.cache(new IndexedProvider((ValueProvider) hostBinding, 18, (Object) null));
        this.updaterProvider = ScopedProviders.cache(schema.SchemaBase.defaultProvider);
        RegistryBinding registryBinding = baseComponent.registryBinding;
        ValueProvider registrySource = baseComponent.registrySource;
        ValueProvider requestLocal = this.requestProvider;
        ValueProvider sessionSource = baseComponent.sessionSource;
        // policyProvider combines the host binding, registry binding, hostIndex, updaterProvider
        // and callDefaults with the parent's registry and session sources; it feeds authProvider
        // next and resultProvider at the end.
        this.policyProvider = ScopedProviders.cache(new MultiProvider(hostBinding, registryBinding, hostIndex, this.updaterProvider, callDefaults, registrySource, sessionSource, 1));

        ValueProvider storageSource = baseComponent.storageSource;
        ValueProvider preferenceSource = baseComponent.preferenceSource;
        ValueProvider dispatchSource = moduleSet.dispatchSource;
        // authProvider needs storage, cacheStore and policyProvider, so those must be created
        // above it; the engine factory is its one consumer.
        ValueProvider authProvider = ScopedProviders.cache(new MultiProvider(storageSource, preferenceSource, this.contextProvider, this.cacheStore, this.policyProvider, dispatchSource, 11));
        this.assetLoader = new AssetLoader(hostHandle);
        ValueProvider engineExecutor = baseComponent.executorProvider;
        ValueProvider engineSession = baseComponent.sessionSource;
        ValueProvider appSource = moduleSet.appSource;
        ValueProvider timeSource = baseComponent.timeSource;
        ValueProvider callSource = moduleSet.callSource;
        ValueProvider engineDispatch = moduleSet.dispatchSource;
        ValueProvider clientLocal = this.clientProvider;
        EngineBinding engineBinding = moduleSet.engineBinding;
        // The engine draws on the parent's host, executor, session and time sources, the module's
        // app, call, dispatch and engine bindings, and storage, contextProvider, authProvider,
        // assetLoader and proxyLocal from this graph.
        this.engineProvider = ScopedProviders.cache(new EngineFactory(hostBinding, engineExecutor, engineSession, this.storage, this.contextProvider, appSource, authProvider, this.assetLoader, proxyLocal, timeSource, callSource, engineDispatch, engineBinding));

        SetEntryProvider engineEntry = new SetEntryProvider(this.engineProvider, 11);
        // activityContext pairs contextProvider with the parent's activity source and joins the
        // filter set as a single entry through errorGuard.
        ValueProvider activityContext = ScopedProviders.cache(new PairProvider(this.contextProvider, baseComponent.activitySource, 2));
        SetEntryProvider errorGuard = new SetEntryProvider(activityContext, 28);
        // Filter set: four single entries (module filterEntries, filterExecutorEntry, engineEntry,
        // errorGuard) and two module collections, matching the capacities 4 and 2.
        List filters = collections.ListFactory.withCapacity(4);
        List filterCollections = collections.ListFactory.withCapacity(2);
        SetEntryProvider filterEntries = moduleSet.filterEntries;
        filters.add(filterEntries);
        AdapterProvider filterAdapter = moduleSet.filterAdapter;
        filterCollections.add(filterAdapter);
        CollectionBinding filterCollection = moduleSet.filterCollection;
        filterCollections.add(filterCollection);
        filters.add(filterExecutorEntry);
        filters.add(engineEntry);
        filters.add(errorGuard);
        // filterProvider is read by retryProvider through filterForwarder and by resultProvider
        // directly.
        this.filterProvider = wiring.ErrorLogger.forSet(new SetProvider(filters, filterCollections), 3);

        HostBinding storeHost = baseComponent.hostBinding;
        ValueProvider cacheSource = baseComponent.cacheSource;
        ValueProvider displaySource = baseComponent.displaySource;
        ValueProvider storeStorage = baseComponent.storageSource;
        // storeProvider is built once and mapped into four sets with different ints: event (20),
        // lifecycle (21), experiment (19) and the scanner store set (16).
        ValueProvider storeProvider = ScopedProviders.cache(new StoreProvider(storeHost, cacheSource, displaySource, this.storage, this.contextProvider, storeStorage, sharedDefaults, 0));
        ValueProvider eventStoreEntry = wiring.ErrorLogger.mapped(storeProvider, 20);
        ValueProvider eventExecutorEntry = ScopedProviders.cache(new PairProvider(this.executorProvider, baseComponent.executorProvider, 15));
        NetworkBinding networkBinding = moduleSet.networkBinding;
        ValueProvider trackerEntry = wiring.ErrorLogger.mapped(ScopedProviders.cache(new PairProvider(baseComponent.trackerSource, networkBinding, 13)), 18);
        SetEntryProvider eventEngineEntry = new SetEntryProvider(this.engineProvider, 10);
        // Event set: five single entries (module entries and source, the mapped store, the
        // executor pair, the engine) and three collections (module bindings and collection,
        // trackerEntry).
        List events = collections.ListFactory.withCapacity(5);
        List eventCollections = collections.ListFactory.withCapacity(3);
        SetEntryProvider eventEntries = moduleSet.eventEntries;
        events.add(eventEntries);
        ValueProvider eventSource = moduleSet.eventSource;
        events.add(eventSource);
        IndexedProvider eventBindings = moduleSet.eventBindings;
        eventCollections.add(eventBindings);
        CollectionBinding eventCollection = moduleSet.eventCollection;
        eventCollections.add(eventCollection);
        events.add(eventStoreEntry);
        events.add(eventExecutorEntry);
        eventCollections.add(trackerEntry);
        events.add(eventEngineEntry);
        // eventProvider has one consumer, the ComponentFactory behind resultProvider.
        this.eventProvider = wiring.ErrorLogger.forSet(new SetProvider(events, eventCollections), 0);

        HostBinding stateHost = baseComponent.hostBinding;
        LayoutBinding stateLayout = baseComponent.layoutBinding;
        ValueProvider stateDisplay = baseComponent.displaySource;
        this.stateProvider = ScopedProviders.cache(new CompositeProvider(stateHost, stateLayout, this.contextProvider, proxyLocal, stateDisplay, 6));
        HostBinding configHost = baseComponent.hostBinding;
        LayoutBinding configLayout = baseComponent.layoutBinding;
        // configProvider takes stateProvider as an input, so stateProvider must be assigned first;
        // configLocal later gives configHandle this same provider, and buildFilters resolves it as
        // a listener run on ListenerExecutors.sequential.
        this.configProvider = ScopedProviders.cache(new CompositeProvider(configHost, proxyLocal, this.contextProvider, configLayout, this.stateProvider, 1));
        ForwardingProvider configForwarder = new ForwardingProvider(this.configProvider, 22);
        ViewStateProvider viewState = new ViewStateProvider(proxyLocal, baseComponent.displaySource, this.contextProvider);
        ForwardingProvider viewStateForwarder = new ForwardingProvider(viewState, 20);
        ValueProvider lifecycleStoreEntry = wiring.ErrorLogger.mapped(storeProvider, 21);
        ValueProvider lifecycleExecutorEntry = ScopedProviders.cache(new PairProvider(this.executorProvider, baseComponent.executorProvider, 18));
        ValueProvider stateExecutorEntry = ScopedProviders.cache(new PairProvider(this.executorProvider, baseComponent.executorProvider, 21));
        // stateContext pairs a small set (stateExecutorEntry plus the module's stateCollection)
        // with contextProvider; it feeds both stateForwarder in the lifecycle set and
        // gestureStateEntry in the gesture set.
        List stateEntries = collections.ListFactory.withCapacity(1);
        List stateCollections = collections.ListFactory.withCapacity(1);
        CollectionBinding stateCollection = moduleSet.stateCollection;
        stateCollections.add(stateCollection);
        stateEntries.add(stateExecutorEntry);
        SetProvider stateSet = new SetProvider(stateEntries, stateCollections);
        ValueProvider stateContext = ScopedProviders.cache(new PairProvider(stateSet, this.contextProvider, 24));
        ForwardingProvider stateForwarder = new ForwardingProvider(stateContext, 29, 0);
        SetEntryProvider lifecycleEngineEntry = new SetEntryProvider(this.engineProvider, 13);
        ValueProvider configLocal = this.configProvider;
        ValueProvider requestClientEntry = ScopedProviders.cache(new PairProvider(requestLocal, clientLocal, 5, null));
        // Lifecycle set: eight single entries, from the module's entries and source through
        // configForwarder, viewStateForwarder, the store, executor and state entries to the
        // engine, and three collections ending with requestClientEntry.
        List lifecycle = collections.ListFactory.withCapacity(8);
        List lifecycleCollections = collections.ListFactory.withCapacity(3);
        SetEntryProvider lifecycleEntries = this.moduleSet.lifecycleEntries;
        lifecycle.add(lifecycleEntries);
        ValueProvider lifecycleSource = this.moduleSet.lifecycleSource;
        lifecycle.add(lifecycleSource);
        IndexedProvider lifecycleBindings = this.moduleSet.lifecycleBindings;
        lifecycleCollections.add(lifecycleBindings);
        CollectionBinding lifecycleCollection = this.moduleSet.lifecycleCollection;
        lifecycleCollections.add(lifecycleCollection);
        lifecycle.add(configForwarder);
        lifecycle.add(viewStateForwarder);
        lifecycle.add(lifecycleStoreEntry);
        lifecycle.add(lifecycleExecutorEntry);
        lifecycle.add(stateForwarder);
        lifecycle.add(lifecycleEngineEntry);
        lifecycleCollections.add(requestClientEntry);
        // gestureProvider below is built from lifecycleProvider, so this block has to stay ahead
        // of the gesture block.
        this.lifecycleProvider = wiring.ErrorLogger.forSet(new SetProvider(lifecycle, lifecycleCollections), 1);

        // Reporter set is the engine entry plus the module's reporterDefaults; its provider goes
        // to ControllerModule and buildController resolves it as the ReporterSet.
        SetEntryProvider reporterEntry = new SetEntryProvider(this.engineProvider, 15);
        List reporters = collections.ListFactory.withCapacity(1);
        List reporterCollections = collections.ListFactory.withCapacity(1);
        EmptySetBinding reporterDefaults = this.moduleSet.reporterDefaults;
        reporterCollections.add(reporterDefaults);
        reporters.add(reporterEntry);
        this.reporterProvider = wiring.ErrorLogger.forSet(new SetProvider(reporters, reporterCollections), 14);

        ValueProvider tokenPreferences = this.baseComponent.preferenceSource;
        // tokenContext pairs contextProvider with the parent's preferenceSource; the resulting
        // tokenProvider goes to ControllerProvider and buildController resolves it as the
        // TokenSet.
        ValueProvider tokenContext = ScopedProviders.cache(new PairProvider(this.contextProvider, tokenPreferences, 25));
        SetEntryProvider tokenEntry = new SetEntryProvider(tokenContext, 9);
        List tokens = collections.ListFactory.withCapacity(1);
        List tokenCollections = collections.ListFactory.withCapacity(1);
        EmptySetBinding tokenDefaults = this.moduleSet.tokenDefaults;
        tokenCollections.add(tokenDefaults);
        tokens.add(tokenEntry);
        this.tokenProvider = wiring.ErrorLogger.forSet(new SetProvider(tokens, tokenCollections), 16);

        // Crypto set is one executor pair plus the module's cryptoCollection; cryptoProvider is
        // consumed by resultProvider.
        ValueProvider cryptoEntry = wiring.ErrorLogger.withExecutor(this.executorProvider, this.baseComponent.executorProvider, 22);
        List cryptoEntries = collections.ListFactory.withCapacity(1);
        List cryptoCollections = collections.ListFactory.withCapacity(1);
        CollectionBinding cryptoCollection = this.moduleSet.cryptoCollection;
        cryptoCollections.add(cryptoCollection);
        cryptoEntries.add(cryptoEntry);
        this.cryptoProvider = wiring.ErrorLogger.forSet(new SetProvider(cryptoEntries, cryptoCollections), 15);

        ValueProvider gestureExecutorEntry = wiring.ErrorLogger.withExecutor(this.executorProvider, this.baseComponent.executorProvider, 19);
        SetEntryProvider gestureStateEntry = new SetEntryProvider(stateContext, 0);
        List gestures = collections.ListFactory.withCapacity(2);
        List gestureCollections = collections.ListFactory.withCapacity(1);
        CollectionBinding gestureCollection = this.moduleSet.gestureCollection;
        gestureCollections.add(gestureCollection);
        gestures.add(gestureExecutorEntry);
        gestures.add(gestureStateEntry);
        ValueProvider gestureSet = wiring.ErrorLogger.forSet(new SetProvider(gestures, gestureCollections), 6);
        // gestureProvider combines contextProvider, lifecycleProvider and the gesture set; it
        // feeds gestureHandle, gestureForwarder in the pipeline, and buildFilters, which runs the
        // resolved GestureListener on ListenerExecutors.main.
        this.gestureProvider = ScopedProviders.cache(new TripleProvider((ValueProvider) this.contextProvider, this.lifecycleProvider, gestureSet, 5));
        // flagProvider reads the same sessionProvider as sessionEntry, but through
        // ErrorLogger.single with 23 instead of 22.
        this.flagProvider = wiring.ErrorLogger.single(this.sessionProvider, 23, 0);

        // Retry set wraps filterProvider as a single entry beside an executor pair; retrySet is
        // stored as retryProvider and also passed straight to resultProvider.
        ValueProvider filterForwarder = ScopedProviders.cache(new ForwardingProvider(this.filterProvider, 28, null));
        SetEntryProvider retryFilterEntry = new SetEntryProvider(filterForwarder, 17, 0);
        ValueProvider retryExecutorEntry = wiring.ErrorLogger.withExecutor(this.executorProvider, this.baseComponent.executorProvider, 20);
        List retries = collections.ListFactory.withCapacity(2);
        List retryCollections = collections.ListFactory.withCapacity(1);
        CollectionBinding retryCollection = this.moduleSet.retryCollection;
        retryCollections.add(retryCollection);
        retries.add(retryFilterEntry);
        retries.add(retryExecutorEntry);
        ValueProvider retrySet = wiring.ErrorLogger.forSet(new SetProvider(retries, retryCollections), 7);
        this.retryProvider = retrySet;

        // Sink set has no single entries, so its first list is made with size 0 and the set comes
        // from the module's sinkDefaults collection.
        List sinks = collections.ListFactory.withCapacity(0);
        List sinkCollections = collections.ListFactory.withCapacity(1);
        EmptySetBinding sinkDefaults = this.moduleSet.sinkDefaults;
        sinkCollections.add(sinkDefaults);
        this.sinkProvider = wiring.ErrorLogger.forSet(new SetProvider(sinks, sinkCollections), 19);

        // Experiment set is the reverse: one mapped store entry and an empty collection list of
        // size 0.
        ValueProvider experimentEntry = wiring.ErrorLogger.mapped(storeProvider, 19);
        List experiments = collections.ListFactory.withCapacity(1);
        List experimentCollections = collections.ListFactory.withCapacity(0);
        experiments.add(experimentEntry);
        this.experimentProvider = wiring.ErrorLogger.forSet(new SetProvider(experiments, experimentCollections), 9);

        ValueProvider scannerExecutorEntry = wiring.ErrorLogger.withExecutor(this.executorProvider, this.baseComponent.executorProvider, 17);
        SetEntryProvider scannerEngineEntry = new SetEntryProvider(this.engineProvider, 12);
        List scanners = collections.ListFactory.withCapacity(2);
        List scannerCollections = collections.ListFactory.withCapacity(1);
        CollectionBinding scannerCollection = this.moduleSet.scannerCollection;
        scannerCollections.add(scannerCollection);
        scanners.add(scannerExecutorEntry);
        scanners.add(scannerEngineEntry);
        // scannerProvider combines the wrapped executor-and-engine set, a one-entry set over
        // storeProvider and the parent's session source.
        SetProvider scannerSet = new SetProvider(scanners, scannerCollections);
        SetWrapper scannerWrapper = new SetWrapper(scannerSet);
        ValueProvider scannerStoreEntry = wiring.ErrorLogger.mapped(storeProvider, 16);
        List scannerStoreEntries = collections.ListFactory.withCapacity(1);
        List scannerStoreCollections = collections.ListFactory.withCapacity(0);
        scannerStoreEntries.add(scannerStoreEntry);
        SetProvider scannerStoreSet = new SetProvider(scannerStoreEntries, scannerStoreCollections);
        this.scannerProvider = ScopedProviders.cache(new TripleProvider(scannerWrapper, scannerStoreSet, this.baseComponent.sessionSource, 10));

        // gestureHandle and configHandle bind gestureProvider and configProvider to the host
        // handle and join the handle set below.
        HandleProvider gestureHandle = new HandleProvider(hostHandle, this.gestureProvider, 1);
        HandleProvider configHandle = new HandleProvider(hostHandle, configLocal, 2);
        RenderProvider renderProvider = new RenderProvider(hostHandle, this.moduleSet.contextSource, this.baseComponent.layoutBinding, this.contextProvider, this.moduleSet.networkBinding, 0);
        SetEntryProvider handleEngineEntry = new SetEntryProvider(this.engineProvider, 14);
        // SetProviderBuilder(8, 5) matches the 8 addProvider and 5 addCollection calls below. The
        // order mirrors buildFilters: bulkListenersSource is added as a collection here and with
        // addAll there, while the head, inner, outer and tail sources are single entries in both.
        SetProviderBuilder handleSetBuilder = new SetProviderBuilder(8, 5);
        handleSetBuilder.addProvider(this.moduleSet.headListenerSource);
        handleSetBuilder.addCollection(this.moduleSet.bulkListenersSource);
        handleSetBuilder.addProvider(this.moduleSet.innerListenerSource);
        handleSetBuilder.addProvider(this.moduleSet.outerListenerSource);
        handleSetBuilder.addCollection(this.moduleSet.handleCollection);
        handleSetBuilder.addCollection(this.moduleSet.viewCollection);
        handleSetBuilder.addCollection(this.moduleSet.inputCollection);
        handleSetBuilder.addProvider(this.moduleSet.tailListenerSource);
        handleSetBuilder.addCollection(gestureHandle);
        handleSetBuilder.addProvider(configHandle);
        handleSetBuilder.addProvider(renderProvider);
        handleSetBuilder.addProvider(this.flagProvider);
        handleSetBuilder.addProvider(handleEngineEntry);
        SetProvider handleSet = handleSetBuilder.build();
        // handleListeners binds the finished handle set to the host handle and goes to
        // ControllerModule.
        HandleProvider handleListeners = new HandleProvider(hostHandle, handleSet, 0);
        HostInfoProvider hostInfo = new HostInfoProvider(hostContext);
        // sessionConfig uses hostInfo, which reads hostContext, together with contextProvider, the
        // module's device info and id sources, and cacheStore; buildController reads the same
        // device info and id sources directly for RequestContext.
        SessionConfigProvider sessionConfig = new SessionConfigProvider(this.contextProvider, hostInfo, this.moduleSet.deviceInfoSource, this.cacheStore, this.moduleSet.idSource);
        List listenerEntries = collections.ListFactory.withCapacity(1);
        List listenerCollections = collections.ListFactory.withCapacity(1);
        CollectionBinding listenerCollection = this.moduleSet.listenerCollection;
        listenerCollections.add(listenerCollection);
        IndexedProvider listenerBindings = this.moduleSet.listenerBindings;
        listenerEntries.add(listenerBindings);
        // Listener set: the module's listenerBindings as the single entry and listenerCollection
        // as the collection, then wrapped for ControllerModule.
        SetProvider listenerSet = new SetProvider(listenerEntries, listenerCollections);
        ListenerSetProvider listenerSetProvider = new ListenerSetProvider(listenerSet);
        ViewBinding viewBinding = this.moduleSet.viewBinding;
        ControllerModule controllerModule = new ControllerModule(this.storage, this.contextProvider, this.interceptorChain, handleListeners, viewBinding, sessionConfig, this.executorProvider, listenerSetProvider, this.reporterProvider);
        HandleInputProvider handleInput = new HandleInputProvider(hostHandle);
        HandleOutputProvider handleOutput = new HandleOutputProvider(hostHandle);
        this.reporterSink = new DelegatingProvider();
        // controllerProvider receives reporterSink while the sink has no delegate, and the
        // delegate given below contains controllerWrapper, which wraps controllerProvider; the
        // empty DelegatingProvider is what lets this loop be built.
        ControllerProvider controllerProvider = new ControllerProvider(controllerModule, this.moduleSet.contextSource, handleInput, this.assetLoader, this.proxyFactory, handleOutput, this.moduleSet.loaderBinding, this.tokenProvider, this.reporterSink, this.baseComponent.executorProvider);
        ControllerWrapper controllerWrapper = new ControllerWrapper(controllerProvider);
        // The reporter sink is bound only after the controller that depends on it exists.
        DelegatingProvider.setDelegate(this.reporterSink, new CompositeProvider(this.moduleSet.contextSource, this.moduleSet.requestBinding, this.moduleSet.networkBinding, controllerWrapper, this.baseComponent.displaySource, 10));

        // Pipeline set: networkForwarder over the cached network state is its one entry; its four
        // collections are pipelineDefaults, gestureForwarder, proxyForwarder and the third
        // request/client pair.
        ForwardingProvider gestureForwarder = new ForwardingProvider(this.gestureProvider, 23);
        NetworkStateProvider networkState = new NetworkStateProvider(this.baseComponent.hostBinding, this.moduleSet.networkBinding);
        ValueProvider cachedNetworkState = ScopedProviders.cache(new ForwardingProvider(networkState, 26, null));
        ForwardingProvider networkForwarder = new ForwardingProvider(cachedNetworkState);
        ProxyBindingProvider proxyBinding = new ProxyBindingProvider(this.proxyFactory, this.baseComponent.executorProvider);
        ForwardingProvider proxyForwarder = new ForwardingProvider(proxyBinding, 21);
        ValueProvider requestClientPair = ScopedProviders.cache(new PairProvider(this.requestProvider, this.clientProvider, 7, null));
        List pipelineEntries = collections.ListFactory.withCapacity(1);
        List pipelineCollections = collections.ListFactory.withCapacity(4);
        EmptySetBinding pipelineDefaults = this.moduleSet.pipelineDefaults;
        pipelineCollections.add(pipelineDefaults);
        pipelineCollections.add(gestureForwarder);
        pipelineEntries.add(networkForwarder);
        pipelineCollections.add(proxyForwarder);
        pipelineCollections.add(requestClientPair);
        SetProvider pipelineSet = new SetProvider(pipelineEntries, pipelineCollections);
        // pipeline is stored as pipelineProvider and also passed to resultProvider.
        ValueProvider pipeline = ScopedProviders.cache(new TripleProvider(this.moduleSet.contextSource, (ValueProvider) pipelineSet, (ValueProvider) this.contextProvider, 11));
        this.pipelineProvider = pipeline;
        // layoutContext and layoutPair both build on the module's context source and are both
        // passed to resultProvider.
        ValueProvider layoutContext = ScopedProviders.cache(new TripleProvider(this.moduleSet.contextSource, this.baseComponent.layoutBinding, this.contextProvider));
        ValueProvider layoutPair = ScopedProviders.cache(new PairProvider(this.moduleSet.contextSource, layoutContext));
        ForwardingProvider keyForwarder = new ForwardingProvider(this.moduleSet.keySource, 25);
        List notifierEntries = collections.ListFactory.withCapacity(1);
        List notifierCollections = collections.ListFactory.withCapacity(1);
        EmptySetBinding notifierDefaults = this.moduleSet.notifierDefaults;
        notifierCollections.add(notifierDefaults);
        notifierEntries.add(keyForwarder);
        // Notifier set: keyForwarder over the module's keySource as its one entry and
        // notifierDefaults as its collection.
        ValueProvider notifierSet = wiring.ErrorLogger.forSet(new SetProvider(notifierEntries, notifierCollections), 8);
        // resultProvider is built last because it draws on eventProvider, filterProvider,
        // retrySet, pipeline, requestProvider, notifierSet, cryptoProvider, policyProvider and
        // updaterProvider, all created above.
        this.resultProvider = ScopedProviders.cache(new ComponentFactory(this.eventProvider, this.filterProvider, this.moduleSet.pipelineSource, retrySet, this.moduleSet.resultSource, this.baseComponent.executorProvider, pipeline, this.requestProvider, layoutPair, layoutContext, this.baseComponent.timeSource, notifierSet, this.baseComponent.storageSource, this.baseComponent.preferenceSource, this.baseComponent.displaySource, this.cryptoProvider, this.policyProvider, this.updaterProvider));
    }

    /**
     * Resolves current values from the stored providers, the host context and the handle, then
     * builds a Controller; it calls buildFilters for the ListenerRegistry. Guava's checkNotNull
     * throws NullPointerException if requestInfo, the handle's state or view, or viewConfig is
     * null, before any Controller is created.
     */
    public final Controller buildController() {
        HostContext context = this.hostContext;
        // Telemetry comes from the static StorageProvider.telemetry on the host context, not from
        // the storage field.
        TelemetryInfo telemetry = StorageProvider.telemetry(context);
        // requestInfo is read from the context twice, once as the session argument and once for
        // RequestContext, and is checked each time.
        RequestInfo session = (RequestInfo) context.requestInfo;
        com.google.common.base.Preconditions.checkNotNull(session);
        InterceptorSet interceptors = (InterceptorSet) this.interceptorChain.get();
        ListenerRegistry filter = buildFilters();
        ModuleComponent modules = this.moduleSet;
        RequestOptions requestOptions = modules.baseModule.requestOptions;
        RequestInfo requestInfo = (RequestInfo) context.requestInfo;
        com.google.common.base.Preconditions.checkNotNull(requestInfo);
        String slotId = (String) context.slotId;
        DeviceInfo deviceInfo = (DeviceInfo) modules.deviceInfoSource.get();
        DisplayInfo displayInfo = context.displayInfo();
        String internalId = (String) modules.idSource.get();
        // RequestContext bundles requestInfo, the slot id, freshly resolved device info, the
        // context's display info and the module's internal id.
        RequestContext requestContext = new RequestContext(requestInfo, slotId, deviceInfo, displayInfo, internalId);
        TaskRunner taskRunner = (TaskRunner) this.executorProvider.get();
        // Dispatch set: the base module's dispatchListeners plus one pair of the module's
        // GestureSettings and the immediate executor.
        SetBuilder dispatchBuilder = new SetBuilder(2);
        dispatchBuilder.addAll(modules.baseModule.dispatchListeners);
        GestureSettings gestureSettings = (GestureSettings) modules.gestureSettingsSource.get();
        ListenerExecutor gestureExecutor = ListenerExecutors.immediate;
        com.google.common.base.Preconditions.checkNotNull(gestureExecutor);
        dispatchBuilder.add(new ListenerPair(gestureSettings, gestureExecutor));
        ListenerSet dispatchListeners = dispatchBuilder.build();
        DispatchSet dispatcher = new DispatchSet(dispatchListeners);
        ReporterSet reporters = (ReporterSet) this.reporterProvider.get();
        ControllerParams params = new ControllerParams(telemetry, session, interceptors, filter, requestOptions, requestContext, taskRunner, dispatcher, reporters);
        Context appContext = (Context) modules.contextSource.get();
        HostHandle handle = this.hostHandle;
        HostState state = (HostState) handle.state;
        com.google.common.base.Preconditions.checkNotNull(state);
        View surface = (View) handle.view;
        com.google.common.base.Preconditions.checkNotNull(surface);
        HostEvents hostEvents = (HostEvents) handle.events;
        HostOptions hostOptions = (HostOptions) handle.options;
        ViewConfig viewConfig = modules.viewModule.viewConfig;
        com.google.common.base.Preconditions.checkNotNull(viewConfig);
        TokenSet tokens = (TokenSet) this.tokenProvider.get();
        // reporterSink is passed through ScopedProviders.lazy here instead of being resolved,
        // unlike tokens and reporters just above.
        LazyValue reporter = ScopedProviders.lazy(this.reporterSink);
        Executor executor = (Executor) this.baseComponent.executorProvider.get();
        return new Controller(params, appContext, state, surface, hostEvents, hostOptions, viewConfig, tokens, reporter, executor);
    }

    /**
     * Resolves each listener source and collects ListenerPairs in a fixed order: head, bulk,
     * inner, outer, state, base filter listeners, tail, gesture, config, context, flag, engine.
     * The host handle turns the built set into the ListenerRegistry that buildController passes to
     * ControllerParams.
     */
    public final ListenerRegistry buildFilters() {
        int sizeHint = ListenerSet.sizeHint;
        SetBuilder listenerSink = new SetBuilder(13);
        ModuleComponent modules = this.moduleSet;
        listenerSink.add((ListenerPair) modules.headListenerSource.get());
        listenerSink.addAll((Iterable) modules.bulkListenersSource.get());
        listenerSink.add((ListenerPair) modules.innerListenerSource.get());
        listenerSink.add((ListenerPair) modules.outerListenerSource.get());
        StateListener stateListener = (StateListener) modules.stateListenerSource.get();
        ListenerExecutor immediate = ListenerExecutors.immediate;
        com.google.common.base.Preconditions.checkNotNull(immediate);
        // The state listener is paired with the immediate executor through ListenerSetFactory.of
        // and added as a set.
        Set stateListeners = ListenerSetFactory.of(stateListener, immediate);
        com.google.common.base.Preconditions.checkNotNull(stateListeners);
        listenerSink.addAll(stateListeners);
        listenerSink.addAll(modules.baseModule.filterListeners);
        Set emptyListeners = Collections.emptySet();
        com.google.common.base.Preconditions.checkNotNull(emptyListeners);
        listenerSink.addAll(emptyListeners);
        listenerSink.add((ListenerPair) modules.tailListenerSource.get());
        GestureListener gestureListener = (GestureListener) this.gestureProvider.get();
        ListenerExecutor main = ListenerExecutors.main;
        // The gesture listener runs on ListenerExecutors.main, the config listener on sequential
        // and the engine listener on immediate.
        Set gestureListeners = Collections.singleton(new ListenerPair(gestureListener, main));
        com.google.common.base.Preconditions.checkNotNull(gestureListeners);
        listenerSink.addAll(gestureListeners);
        ConfigListener configListener = (ConfigListener) this.configProvider.get();
        listenerSink.add(new ListenerPair(configListener, ListenerExecutors.sequential));
        Context appContext = (Context) modules.contextSource.get();
        config.LinkConfig linkConfig = this.baseComponent.linkModule.config;
        com.google.common.base.Preconditions.checkNotNull(linkConfig);
        // requestInfo here comes from RequestInfoProvider.requestInfo(hostContext), not from
        // context.requestInfo as in buildController.
        RequestInfo requestInfo = RequestInfoProvider.requestInfo(this.hostContext);
        BuildInfo buildInfo = modules.buildModule.buildInfo;
        com.google.common.base.Preconditions.checkNotNull(buildInfo);
        listenerSink.add(new ListenerPair(new ContextListener(appContext, linkConfig, requestInfo, buildInfo, 0), main));
        // flagProvider already yields a ListenerPair, so it is added without wrapping.
        listenerSink.add((ListenerPair) this.flagProvider.get());
        EngineListener engineListener = (EngineListener) this.engineProvider.get();
        listenerSink.add(new ListenerPair(engineListener, immediate));
        ListenerSet filters = listenerSink.build();
        return this.hostHandle.createRegistry(filters);
    }
}
