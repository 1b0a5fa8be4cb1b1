/*
 * Builds a fixed graph of value providers in its constructor from an app-level component, a
 * network-level component, a platform and a context holder, then reads part of that graph to
 * assemble a Session. Each provider is created only after the providers it takes as input, and
 * most shared ones are wrapped with CachingProvider.of. Groups of providers are gathered into
 * SetProvider instances built from two lists and wrapped by logging.ErrorLogger.forSet with an int
 * argument. createSession calls get on nine of the stored providers, adds values read from the
 * components and the platform, and passes them into SessionConfig and Session.
 */
package app.ads;

import android.content.Context;

import java.util.List;
import java.util.Set;

// Wires the providers needed to build a Session.
public final class ServiceComponent extends base.BaseShape {
    /**
     * Both components stay stored because later constructor steps read them through this, and
     * createSession reads the network component's config and providers as well as the app
     * component's signal collector provider.
     */
    public final AppComponent appComponent;
    public final NetworkComponent networkComponent;
    public final PlatformAdapter platformAdapter;
    /**
     * createSession reads contextSource, activityRef and callbacksFor from the holder, and
     * runtimeConfig, label and trackingInfo from the platform.
     */
    public final ContextHolder contextHolder;
    public final Platform platform;
    /**
     * Of these providers, createSession reads dispatch, filter, scheduler, validator, response,
     * eventLog, metrics, logger and event; the others are inputs to providers built later in the
     * constructor or are only exposed as fields.
     */
    public final ValueProvider metricsProvider;
    public final ValueProvider batchProvider;
    public final ValueProvider storageProvider;
    public final ValueProvider engineProvider;
    public final ValueProvider dispatchProvider;
    public final ValueProvider schedulerProvider;
    public final ValueProvider retryProvider;
    public final ValueProvider validatorProvider;
    public final ValueProvider loggerProvider;
    public final ValueProvider requestProvider;
    public final ValueProvider responseProvider;
    public final ValueProvider eventProvider;
    public final ValueProvider sessionProvider;
    public final ValueProvider tokenProvider;
    public final ValueProvider uploadProvider;
    public final ValueProvider dataStore;
    public final ValueProvider remoteProvider;
    public final ValueProvider configProvider;
    public final ValueProvider timerProvider;
    public final ValueProvider eventLogProvider;
    public final ValueProvider reporterProvider;
    public final ValueProvider encoderProvider;
    public final ValueProvider cacheProvider;
    public final ValueProvider filterProvider;
    public final ValueProvider syncProvider;
    public final ValueProvider listenerProvider;
    public final ValueProvider clock;
    public final ValueProvider headerProvider;

    /**
     * The statement order follows the dependency order: every provider passed as an argument is
     * created earlier, so moving a step above one of its inputs would hand it a value that is not
     * yet built.
     */
    public ServiceComponent(AppComponent appComponent, NetworkComponent networkComponent, Platform platform, ContextHolder contextHolder) {
        this.appComponent = appComponent;
        this.networkComponent = networkComponent;
        new ActivityHost(24);
        new ModuleKey(4);
        this.platform = platform;
        this.contextHolder = contextHolder;
        new ActivityHost(23);
        new ActivityHost(26);
        // The same adapter instance is passed to the config, token, flags, dataStore, metrics,
        // remote, upload-source, cache, layout, response, settings, filter, upload-binding,
        // engine-source and context-resource factories.
        this.platformAdapter = new PlatformAdapter(platform);
        ValueProvider contextProvider = networkComponent.contextProvider;
        EventFactory appEventFactory = appComponent.eventFactory;
        // configProvider is reused twice through forProviderFlag: with 22 for the dispatch set and
        // with 23 for the filter set.
        this.configProvider = CachingProvider.of(new DualFactory(contextProvider, this.platformAdapter, 23, 0));
        ValueProvider configEntry = logging.ErrorLogger.forProviderFlag(this.configProvider, 22, 0);
        ValueProvider lifecycleProvider = appComponent.lifecycleProvider;
        ValueProvider lifecycleSource = CachingProvider.of(new SingleFactory(lifecycleProvider, 18, null));
        // tokenProvider feeds resourceSource here and is paired with sessionProvider four times
        // further down.
        this.tokenProvider = CachingProvider.of(new SingleFactory(this.platformAdapter, 19, null));
        AdapterFactory adapterFactory = networkComponent.adapterFactory;
        ResourceFactory resourceFactory = appComponent.resourceFactory;
        // resourceSource combines the app resource factory, tokenProvider and the network adapter
        // factory; hostSource and resourceLifecycleSource both build on it, so it must exist
        // before sessionProvider.
        ValueProvider resourceSource = CachingProvider.of(new TripleFactory((ValueProvider) resourceFactory, this.tokenProvider, (ValueProvider) adapterFactory, 2));
        HostModule hostModule = appComponent.hostModule;
        ValueProvider hostSource = CachingProvider.of(new DualFactory(hostModule, resourceSource, 3));
        ValueProvider resourceLifecycleSource = CachingProvider.of(new DualFactory(resourceSource, lifecycleSource, 4, 0));
        ValueProvider executorProvider = appComponent.executorProvider;
        ValueProvider handlerProvider = appComponent.handlerProvider;
        // sessionProvider is paired with tokenProvider through DualFactory with int arguments 6,
        // 5, 8 and 7 for the dispatch, request, listener and engine sets, and is also passed
        // directly to storageProvider.
        this.sessionProvider = CachingProvider.of(new CompositeFactory(lifecycleSource, hostSource, executorProvider, resourceLifecycleSource, handlerProvider, 0));
        SharedInstance sharedInstance = shared.SharedInstances.DEFAULT;
        ValueProvider sessionTokenSource = CachingProvider.of(new DualFactory(this.sessionProvider, this.tokenProvider, 6, null));
        // holderFactory wraps contextHolder once; it reaches the dispatch set through
        // holderWrapper and holderAdapter, and is also passed to dataStore, cacheProvider and
        // layoutSource.
        HolderFactory holderFactory = new HolderFactory(contextHolder);
        HolderWrapper holderWrapper = new HolderWrapper(holderFactory);
        AdapterFactory holderAdapter = new AdapterFactory(holderWrapper, 14, 0);
        int setSizeHint = SetProvider.BASE_SIZE;
        // The capacities match what is added below: two providers (configEntry and holderAdapter)
        // and three second-list entries (the network listener and event factories and
        // sessionTokenSource).
        List dispatchProviders = collect.ListUtil.withCapacity(2);
        List dispatchCollections = collect.ListUtil.withCapacity(3);
        ListenerFactory networkListenerFactory = networkComponent.listenerFactory;
        dispatchCollections.add(networkListenerFactory);
        EventFactory networkEventFactory = networkComponent.eventFactory;
        dispatchCollections.add(networkEventFactory);
        dispatchProviders.add(configEntry);
        dispatchCollections.add(sessionTokenSource);
        dispatchProviders.add(holderAdapter);
        // createSession reads this set as a DispatchConfig; dispatchSource later adapts it again
        // for the header set.
        this.dispatchProvider = logging.ErrorLogger.forSet(new SetProvider(dispatchProviders, dispatchCollections), 2);
        // createSession reads this as a Scheduler; it is also paired with the app executor through
        // forPair six times, with int arguments 16, 21, 15, 22, 20 and 17, and once through
        // DualFactory with 18.
        this.schedulerProvider = CachingProvider.of(checks.ArgumentChecks.INSTANCE);
        ValueProvider schedulerEntry = logging.ErrorLogger.forPair(this.schedulerProvider, appComponent.executorProvider, 16);
        // timeSourceFactory is passed to dataStore and remoteProvider, while createSession gets
        // its time source from the static TimeSourceFactory.provideTimeSource(platform) instead of
        // this instance.
        TimeSourceFactory timeSourceFactory = new TimeSourceFactory(platform);
        PlatformFlagsFactory flagsFactory = new PlatformFlagsFactory(platform);
        HostModule sessionHostModule = appComponent.hostModule;
        ValueProvider hostListenerSource = CachingProvider.of(new ListenerFactory((ValueProvider) sessionHostModule, 18, (Object) null));
        // clock goes into syncProvider here and is also passed directly to storageProvider as its
        // last argument.
        this.clock = CachingProvider.of(defaults.StaticFactory.INSTANCE);
        RequestFactory requestFactory = appComponent.requestFactory;
        ValueProvider sessionStateProvider = appComponent.sessionStateProvider;
        ValueProvider backgroundProvider = appComponent.backgroundProvider;
        // syncProvider must exist before flagsSource, which takes it as an input; storageProvider
        // takes it too.
        this.syncProvider = CachingProvider.of(new SessionFactory(sessionHostModule, requestFactory, hostListenerSource, this.clock, sharedInstance, sessionStateProvider, backgroundProvider, 1));
        ValueProvider flagsProvider = appComponent.flagsProvider;
        ValueProvider settingsProvider = appComponent.settingsProvider;
        ValueProvider networkExecutorProvider = networkComponent.executorProvider;
        ValueProvider flagsSource = CachingProvider.of(new SessionFactory(flagsProvider, settingsProvider, this.platformAdapter, flagsFactory, this.syncProvider, networkExecutorProvider, 11));
        IndexedHolderFactory indexedHolderFactory = new IndexedHolderFactory(0, contextHolder);
        ValueProvider engineExecutorProvider = appComponent.executorProvider;
        ValueProvider engineBackgroundProvider = appComponent.backgroundProvider;
        ValueProvider networkConfigProvider = networkComponent.configProvider;
        ValueProvider deviceProvider = appComponent.deviceProvider;
        ValueProvider networkOptionsProvider = networkComponent.optionsProvider;
        ValueProvider engineNetworkExecutor = networkComponent.executorProvider;
        EncoderFactory encoderFactory = networkComponent.encoderFactory;
        // dataStore takes thirteen inputs, including flagsSource and both holder factories;
        // ProviderAdapter wraps it six times with int arguments 11 for upload, 13 for request, 10
        // for retry, 15 for validator, 14 for filter and 12 for logger.
        this.dataStore = CachingProvider.of(new EngineFactory(sessionHostModule, engineExecutorProvider, engineBackgroundProvider, timeSourceFactory, this.platformAdapter, networkConfigProvider, flagsSource, indexedHolderFactory, holderFactory, deviceProvider, networkOptionsProvider, engineNetworkExecutor, encoderFactory));
        ProviderAdapter dataStoreAdapter = new ProviderAdapter(this.dataStore, 11);
        MetricsFactory metricsFactory = appComponent.metricsFactory;
        // metricsSource joins the upload set through metricsAdapter with 28; it is a separate
        // provider from metricsProvider, which is built later from the host module and the network
        // executor.
        ValueProvider metricsSource = CachingProvider.of(new DualFactory(this.platformAdapter, metricsFactory, 2));
        ProviderAdapter metricsAdapter = new ProviderAdapter(metricsSource, 28);
        ValueProvider cacheDirProvider = appComponent.cacheDirProvider;
        ValueProvider clockProvider = appComponent.clockProvider;
        ValueProvider remoteFlagsProvider = appComponent.flagsProvider;
        AdapterFactory remoteAdapterFactory = networkComponent.adapterFactory;
        // remoteProvider is wrapped by forProvider four times: with 21 for the request set, 20 for
        // retry, 19 for encoder and 16 for the logger's remote set.
        this.remoteProvider = CachingProvider.of(new RemoteFactory(sessionHostModule, cacheDirProvider, clockProvider, timeSourceFactory, this.platformAdapter, remoteFlagsProvider, remoteAdapterFactory, 0));
        ValueProvider remoteEntry = logging.ErrorLogger.forProvider(this.remoteProvider, 21);
        ValueProvider schedulerExecutorProvider = appComponent.executorProvider;
        ValueProvider schedulerSource = CachingProvider.of(new DualFactory(this.schedulerProvider, schedulerExecutorProvider, 18));
        ValueProvider schedulerPair = logging.ErrorLogger.forPair(this.schedulerProvider, schedulerExecutorProvider, 21);
        // The upload-source set holds one provider (schedulerPair) and one second-list entry (the
        // network upload factory); it is combined with platformAdapter and then wrapped by
        // SingleFactory with 29 to join the request set.
        List uploadSourceProviders = collect.ListUtil.withCapacity(1);
        List uploadSourceCollections = collect.ListUtil.withCapacity(1);
        UploadFactory uploadFactory = networkComponent.uploadFactory;
        uploadSourceCollections.add(uploadFactory);
        uploadSourceProviders.add(schedulerPair);
        SetProvider uploadSourceSet = new SetProvider(uploadSourceProviders, uploadSourceCollections);
        ValueProvider uploadSource = CachingProvider.of(new DualFactory(uploadSourceSet, this.platformAdapter, 24));
        SingleFactory uploadSourceFactory = new SingleFactory(uploadSource, 29, 0);
        ProviderAdapter dataStoreRequestAdapter = new ProviderAdapter(this.dataStore, 13);
        // Same two inputs as sessionTokenSource, differing only in the int argument, 5 here
        // instead of 6.
        ValueProvider sessionTokenRequest = CachingProvider.of(new DualFactory(this.sessionProvider, this.tokenProvider, 5, null));
        HostModule cacheHostModule = appComponent.hostModule;
        ResourceFactory cacheResourceFactory = appComponent.resourceFactory;
        ValueProvider cacheClockProvider = appComponent.clockProvider;
        // cacheProvider must be built before layoutSource, which takes it as its last provider
        // input.
        this.cacheProvider = CachingProvider.of(new CompositeFactory(cacheHostModule, cacheResourceFactory, this.platformAdapter, holderFactory, cacheClockProvider, 6));
        HostModule layoutHostModule = appComponent.hostModule;
        ResourceFactory layoutResourceFactory = appComponent.resourceFactory;
        AdapterFactory layoutFactory = networkComponent.layoutFactory;
        // layoutSource is mapped three times with MappingFactory: 24 for the request set, 25 for
        // the filter set and 26 for the listener set.
        ValueProvider layoutSource = CachingProvider.of(new SessionFactory(layoutHostModule, holderFactory, this.platformAdapter, layoutResourceFactory, layoutFactory, this.cacheProvider, 3));
        MappingFactory layoutRequestMapping = new MappingFactory(layoutSource, 24);
        // Seven providers are added (the network request adapter and source, remoteEntry,
        // schedulerSource, uploadSourceFactory, dataStoreRequestAdapter, layoutRequestMapping) and
        // three second-list entries (two network factories and sessionTokenRequest).
        List requestProviders = collect.ListUtil.withCapacity(7);
        List requestCollections = collect.ListUtil.withCapacity(3);
        ProviderAdapter requestAdapter = networkComponent.requestAdapter;
        requestProviders.add(requestAdapter);
        ValueProvider requestSource = networkComponent.requestSource;
        requestProviders.add(requestSource);
        ListenerFactory requestListenerFactory = networkComponent.requestListenerFactory;
        requestCollections.add(requestListenerFactory);
        UploadFactory requestUploadFactory = networkComponent.requestUploadFactory;
        requestCollections.add(requestUploadFactory);
        requestProviders.add(remoteEntry);
        requestProviders.add(schedulerSource);
        requestProviders.add(uploadSourceFactory);
        requestProviders.add(dataStoreRequestAdapter);
        requestCollections.add(sessionTokenRequest);
        requestProviders.add(layoutRequestMapping);
        // requestProvider must exist before responseProvider, which takes it as its first input,
        // and before engineProvider.
        this.requestProvider = logging.ErrorLogger.forSet(new SetProvider(requestProviders, requestCollections), 1);
        ResponseSource responseSource = new ResponseSource(platform);
        ValueProvider responseBackgroundProvider = appComponent.backgroundProvider;
        // createSession passes this provider's ResponseConfig to contextHolder.callbacksFor; it is
        // also mapped with 23, 20 and 28 for the encoder, logger and engine sets and bound through
        // ContextBinding with 0 into the upload set.
        this.responseProvider = CachingProvider.of(new ResponseFactory(this.requestProvider, this.platformAdapter, responseBackgroundProvider, responseSource));
        ContextBinding responseBinding = new ContextBinding(contextHolder, this.responseProvider, 0);
        NetworkComponent eventNetwork = this.networkComponent;
        HandlerFactory handlerFactory = eventNetwork.handlerFactory;
        HostModule eventHostModule = appComponent.hostModule;
        HostBinding hostBinding = new HostBinding(eventHostModule, handlerFactory);
        HolderBinding holderBinding = new HolderBinding(contextHolder);
        HostModule eventLogHostModule = appComponent.hostModule;
        ValueProvider appStorageProvider = appComponent.storageProvider;
        AdapterFactory eventLayoutFactory = eventNetwork.layoutFactory;
        // createSession takes an EventLog from this provider and binds it to the pooled task
        // runner in the callback group.
        this.eventLogProvider = CachingProvider.of(new CompositeFactory(hostBinding, eventLogHostModule, appStorageProvider, holderBinding, eventLayoutFactory, 2));
        MappingFactory eventLogMapping = new MappingFactory(this.eventLogProvider);
        // Six providers are added (the network upload adapter and extra factory, schedulerEntry,
        // dataStoreAdapter, metricsAdapter, eventLogMapping) and three second-list entries (two
        // network factories and responseBinding).
        List uploadProviders = collect.ListUtil.withCapacity(6);
        List uploadCollections = collect.ListUtil.withCapacity(3);
        ProviderAdapter uploadAdapter = this.networkComponent.uploadAdapter;
        uploadProviders.add(uploadAdapter);
        AdapterFactory uploadAdapterFactory = this.networkComponent.uploadAdapterFactory;
        uploadCollections.add(uploadAdapterFactory);
        UploadFactory uploadListFactory = this.networkComponent.uploadListFactory;
        uploadCollections.add(uploadListFactory);
        AdapterFactory uploadExtraFactory = this.networkComponent.uploadExtraFactory;
        uploadProviders.add(uploadExtraFactory);
        uploadProviders.add(schedulerEntry);
        uploadProviders.add(dataStoreAdapter);
        uploadProviders.add(metricsAdapter);
        uploadCollections.add(responseBinding);
        uploadProviders.add(eventLogMapping);
        // uploadProvider feeds eventProvider, uploadBindingSource, storageProvider and
        // engineProvider, so it must be built before all four.
        this.uploadProvider = logging.ErrorLogger.forSet(new SetProvider(uploadProviders, uploadCollections), 3);
        ValueProvider remoteRetryEntry = logging.ErrorLogger.forProvider(this.remoteProvider, 20);
        AppComponent retryApp = this.appComponent;
        ValueProvider retrySchedulerEntry = logging.ErrorLogger.forPair(this.schedulerProvider, retryApp.executorProvider, 15);
        HandlerFactory retryHandlerFactory = this.networkComponent.handlerFactory;
        ValueProvider analyticsProvider = retryApp.analyticsProvider;
        // The analytics provider is paired with the network handler factory under DualFactory 13,
        // cached, then wrapped by forProvider with 18 before joining the retry set's second list.
        ValueProvider analyticsEntry = logging.ErrorLogger.forProvider(CachingProvider.of(new DualFactory(analyticsProvider, retryHandlerFactory, 13)), 18);
        ProviderAdapter dataStoreRetryAdapter = new ProviderAdapter(this.dataStore, 10);
        // Five providers are added (the network retry adapter and source, remoteRetryEntry,
        // retrySchedulerEntry, dataStoreRetryAdapter) and three second-list entries (two network
        // factories and analyticsEntry).
        List retryProviders = collect.ListUtil.withCapacity(5);
        List retryCollections = collect.ListUtil.withCapacity(3);
        ProviderAdapter retryAdapter = this.networkComponent.retryAdapter;
        retryProviders.add(retryAdapter);
        ValueProvider retrySource = this.networkComponent.retrySource;
        retryProviders.add(retrySource);
        ListenerFactory retryListenerFactory = this.networkComponent.retryListenerFactory;
        retryCollections.add(retryListenerFactory);
        UploadFactory retryUploadFactory = this.networkComponent.retryUploadFactory;
        retryCollections.add(retryUploadFactory);
        retryProviders.add(remoteRetryEntry);
        retryProviders.add(retrySchedulerEntry);
        retryCollections.add(analyticsEntry);
        retryProviders.add(dataStoreRetryAdapter);
        this.retryProvider = logging.ErrorLogger.forSet(new SetProvider(retryProviders, retryCollections), 0);
        ProviderAdapter dataStoreValidatorAdapter = new ProviderAdapter(this.dataStore, 15);
        List validatorProviders = collect.ListUtil.withCapacity(1);
        List validatorCollections = collect.ListUtil.withCapacity(1);
        ValidatorFactory validatorFactory = this.networkComponent.validatorFactory;
        validatorCollections.add(validatorFactory);
        validatorProviders.add(dataStoreValidatorAdapter);
        // The validator set holds the single dataStore adapter with 15 and the network validator
        // factory; createSession reads it as a ValidationConfig.
        this.validatorProvider = logging.ErrorLogger.forSet(new SetProvider(validatorProviders, validatorCollections), 14);
        ValueProvider settingsSourceProvider = this.appComponent.settingsProvider;
        ValueProvider settingsSource = CachingProvider.of(new DualFactory(this.platformAdapter, settingsSourceProvider, 25));
        ProviderAdapter settingsAdapter = new ProviderAdapter(settingsSource, 9);
        List auxValidatorProviders = collect.ListUtil.withCapacity(1);
        List auxValidatorCollections = collect.ListUtil.withCapacity(1);
        ValidatorFactory auxValidatorFactory = this.networkComponent.auxValidatorFactory;
        auxValidatorCollections.add(auxValidatorFactory);
        auxValidatorProviders.add(settingsAdapter);
        int secondSizeHint = SetProvider.BASE_SIZE;
        ValueProvider batchSchedulerEntry = logging.ErrorLogger.forPair(this.schedulerProvider, this.appComponent.executorProvider, 22);
        List batchProviders = collect.ListUtil.withCapacity(1);
        List batchCollections = collect.ListUtil.withCapacity(1);
        UploadFactory batchUploadFactory = this.networkComponent.batchUploadFactory;
        batchCollections.add(batchUploadFactory);
        batchProviders.add(batchSchedulerEntry);
        // batchProvider holds one scheduler pair (22) and the network batch upload factory; it is
        // passed to storageProvider and engineProvider.
        this.batchProvider = logging.ErrorLogger.forSet(new SetProvider(batchProviders, batchCollections), 15);
        ValueProvider configFilterEntry = logging.ErrorLogger.forProviderFlag(this.configProvider, 23, 0);
        ProviderAdapter dataStoreFilterAdapter = new ProviderAdapter(this.dataStore, 14);
        MappingFactory layoutFilterMapping = new MappingFactory(layoutSource, 25);
        NetworkComponent filterNetwork = this.networkComponent;
        ValueProvider filterContextProvider = filterNetwork.contextProvider;
        ResourceFactory filterResourceFactory = this.appComponent.resourceFactory;
        HandlerFactory filterHandlerFactory = filterNetwork.handlerFactory;
        ResponseFactory filterResponseFactory = new ResponseFactory(filterContextProvider, filterResourceFactory, this.platformAdapter, filterHandlerFactory, 5);
        // The builder is sized for eight addProvider calls and four addCollectionProvider calls,
        // which is exactly how many follow: eight providers and four collection providers.
        SetBuilder filterBuilder = new SetBuilder(8, 4);
        filterBuilder.addProvider(this.networkComponent.filterAdapter);
        filterBuilder.addCollectionProvider(this.networkComponent.filterCollection);
        filterBuilder.addProvider(this.networkComponent.filterSource);
        filterBuilder.addProvider(this.networkComponent.filterTarget);
        filterBuilder.addCollectionProvider(this.networkComponent.filterGroup);
        filterBuilder.addCollectionProvider(this.networkComponent.filterExtras);
        filterBuilder.addCollectionProvider(this.networkComponent.filterDefaults);
        filterBuilder.addProvider(this.networkComponent.filterFallback);
        filterBuilder.addProvider(configFilterEntry);
        filterBuilder.addProvider(dataStoreFilterAdapter);
        filterBuilder.addProvider(layoutFilterMapping);
        filterBuilder.addProvider(filterResponseFactory);
        // createSession reads the built filter set as a FilterConfig.
        this.filterProvider = logging.ErrorLogger.forSet(filterBuilder.build(), 4);
        // eventProvider is built from uploadProvider, so listenerProvider, which takes
        // eventAdapter, depends on the upload set as well; createSession reads this provider as an
        // EventConfig.
        this.eventProvider = CachingProvider.of(new SingleFactory(this.uploadProvider, 28, null));
        ProviderAdapter eventAdapter = new ProviderAdapter(this.eventProvider, 17, 0);
        ValueProvider listenerSchedulerEntry = logging.ErrorLogger.forPair(this.schedulerProvider, this.appComponent.executorProvider, 20);
        ValueProvider sessionTokenListener = CachingProvider.of(new DualFactory(this.sessionProvider, this.tokenProvider, 8, null));
        MappingFactory layoutListenerMapping = new MappingFactory(layoutSource, 26);
        // Three providers are added (eventAdapter, listenerSchedulerEntry, layoutListenerMapping)
        // and two second-list entries (the network listener upload factory and
        // sessionTokenListener).
        List listenerProviders = collect.ListUtil.withCapacity(3);
        List listenerCollections = collect.ListUtil.withCapacity(2);
        UploadFactory listenerUploadFactory = this.networkComponent.listenerUploadFactory;
        listenerCollections.add(listenerUploadFactory);
        listenerProviders.add(eventAdapter);
        listenerProviders.add(listenerSchedulerEntry);
        listenerCollections.add(sessionTokenListener);
        listenerProviders.add(layoutListenerMapping);
        this.listenerProvider = logging.ErrorLogger.forSet(new SetProvider(listenerProviders, listenerCollections), 7);
        // The timer set has an empty provider list, hence capacity 0, and a single second-list
        // entry: the network timer validator factory.
        List timerProviders = collect.ListUtil.withCapacity(0);
        List timerCollections = collect.ListUtil.withCapacity(1);
        ValidatorFactory timerValidatorFactory = this.networkComponent.timerValidatorFactory;
        timerCollections.add(timerValidatorFactory);
        this.timerProvider = logging.ErrorLogger.forSet(new SetProvider(timerProviders, timerCollections), 19);
        ValueProvider remoteEncoderEntry = logging.ErrorLogger.forProvider(this.remoteProvider, 19);
        MappingFactory responseEncoderMapping = new MappingFactory(this.responseProvider, 23);
        List encoderProviders = collect.ListUtil.withCapacity(1);
        List encoderCollections = collect.ListUtil.withCapacity(1);
        encoderProviders.add(remoteEncoderEntry);
        encoderCollections.add(responseEncoderMapping);
        // The encoder set combines remoteProvider through forProvider 19 with responseProvider
        // mapped through 23.
        this.encoderProvider = logging.ErrorLogger.forSet(new SetProvider(encoderProviders, encoderCollections), 9);
        AppComponent metricsApp = this.appComponent;
        ValueProvider metricsSchedulerEntry = logging.ErrorLogger.forPair(this.schedulerProvider, metricsApp.executorProvider, 17);
        ProviderAdapter dataStoreMetricsAdapter = new ProviderAdapter(this.dataStore, 12);
        MappingFactory responseMetricsMapping = new MappingFactory(this.responseProvider, 20);
        ValueProvider metricsExecutorProvider = this.networkComponent.executorProvider;
        HostModule metricsHostModule = metricsApp.hostModule;
        // createSession gets a MetricsCollector from this provider and binds it to the pooled
        // runner; it is also mapped with 21 into the logger set and 22 into the header set.
        this.metricsProvider = CachingProvider.of(new MetricsSource(metricsHostModule, metricsExecutorProvider, 21));
        MappingFactory metricsMapping = new MappingFactory(this.metricsProvider, 21);
        List loggerProviders = collect.ListUtil.withCapacity(3);
        List loggerCollections = collect.ListUtil.withCapacity(2);
        UploadFactory metricsUploadFactory = this.networkComponent.metricsUploadFactory;
        loggerCollections.add(metricsUploadFactory);
        loggerProviders.add(metricsSchedulerEntry);
        loggerProviders.add(dataStoreMetricsAdapter);
        loggerCollections.add(responseMetricsMapping);
        loggerProviders.add(metricsMapping);
        // Three providers (metricsSchedulerEntry, dataStoreMetricsAdapter, metricsMapping) and two
        // second-list entries (the network metrics upload factory and responseMetricsMapping) make
        // up this set.
        SetProvider loggerSet = new SetProvider(loggerProviders, loggerCollections);
        SetWrapper loggerSetWrapper = new SetWrapper(loggerSet);
        ValueProvider remoteLoggerEntry = logging.ErrorLogger.forProvider(this.remoteProvider, 16);
        List remoteLoggerProviders = collect.ListUtil.withCapacity(1);
        List remoteLoggerCollections = collect.ListUtil.withCapacity(0);
        remoteLoggerProviders.add(remoteLoggerEntry);
        SetProvider remoteLoggerSet = new SetProvider(remoteLoggerProviders, remoteLoggerCollections);
        ValueProvider loggerBackgroundProvider = this.appComponent.backgroundProvider;
        // Unlike the other sets, the logger set goes through SetWrapper and is combined by
        // TripleFactory with a one-provider remote set and the app background provider instead of
        // being wrapped by forSet; createSession reads the result as a LoggerConfig.
        this.loggerProvider = CachingProvider.of(new TripleFactory(loggerSetWrapper, remoteLoggerSet, loggerBackgroundProvider, 10));
        // dispatchProvider is adapted with 2 and cached, then adapted again with 0 to become the
        // header set's only second-list entry.
        ValueProvider dispatchSource = CachingProvider.of(new AdapterFactory(this.dispatchProvider, 2));
        AdapterFactory dispatchAdapter = new AdapterFactory(dispatchSource, 0);
        MappingFactory metricsHeaderMapping = new MappingFactory(this.metricsProvider, 22);
        List headerProviders = collect.ListUtil.withCapacity(1);
        List headerCollections = collect.ListUtil.withCapacity(1);
        headerCollections.add(dispatchAdapter);
        headerProviders.add(metricsHeaderMapping);
        // headerProvider pairs listenerProvider with the header set (forSet 13) under forPair 26,
        // so it must come after listenerProvider is assigned.
        this.headerProvider = logging.ErrorLogger.forPair(this.listenerProvider, logging.ErrorLogger.forSet(new SetProvider(headerProviders, headerCollections), 13), 26);
        // The upload binding over uploadProvider and platformAdapter is mapped with 27 into
        // reporterProvider, which engineProvider takes later.
        ValueProvider uploadBindingSource = CachingProvider.of(new UploadBinding(this.uploadProvider, this.platformAdapter, 4));
        MappingFactory uploadReporterMapping = new MappingFactory(uploadBindingSource, 27);
        List reporterProviders = collect.ListUtil.withCapacity(1);
        List reporterCollections = collect.ListUtil.withCapacity(0);
        reporterProviders.add(uploadReporterMapping);
        this.reporterProvider = logging.ErrorLogger.forSet(new SetProvider(reporterProviders, reporterCollections), 17);
        ValueProvider sessionTokenEngine = CachingProvider.of(new DualFactory(this.sessionProvider, this.tokenProvider, 7, null));
        MappingFactory responseEngineMapping = new MappingFactory(this.responseProvider, 28);
        // The engine set has no providers and three second-list entries; through TripleFactory 11
        // it becomes engineSource, which is passed to storageProvider rather than to
        // engineProvider.
        List engineProviders = collect.ListUtil.withCapacity(0);
        List engineCollections = collect.ListUtil.withCapacity(3);
        ValidatorFactory engineValidatorFactory = this.networkComponent.engineValidatorFactory;
        engineCollections.add(engineValidatorFactory);
        engineCollections.add(sessionTokenEngine);
        engineCollections.add(responseEngineMapping);
        SetProvider engineSet = new SetProvider(engineProviders, engineCollections);
        NetworkComponent storageNetwork = this.networkComponent;
        ValueProvider storageContextProvider = storageNetwork.contextProvider;
        PlatformAdapter adapter = this.platformAdapter;
        ValueProvider engineSource = CachingProvider.of(new TripleFactory(storageContextProvider, (ValueProvider) engineSet, (ValueProvider) adapter, 11));
        AppComponent storageApp = this.appComponent;
        ResourceFactory storageResourceFactory = storageApp.resourceFactory;
        ValueProvider resourceContextProvider = storageNetwork.contextProvider;
        // contextResourcePair takes contextResourceSource as its second input, so the source must
        // be built first; storageProvider receives both.
        ValueProvider contextResourceSource = CachingProvider.of(new TripleFactory(resourceContextProvider, storageResourceFactory, adapter));
        ValueProvider pairContextProvider = storageNetwork.contextProvider;
        ValueProvider contextResourcePair = CachingProvider.of(new DualFactory(pairContextProvider, contextResourceSource));
        ValueProvider storageExecutorProvider = storageApp.executorProvider;
        // This ContextBinding takes the app executor with 1, whereas responseBinding takes
        // responseProvider with 0.
        ContextBinding executorBinding = new ContextBinding(contextHolder, storageExecutorProvider, 1);
        List contextValidatorProviders = collect.ListUtil.withCapacity(1);
        List contextValidatorCollections = collect.ListUtil.withCapacity(1);
        ValidatorFactory contextValidatorFactory = this.networkComponent.contextValidatorFactory;
        contextValidatorCollections.add(contextValidatorFactory);
        contextValidatorProviders.add(executorBinding);
        ValueProvider contextValidatorSet = logging.ErrorLogger.forSet(new SetProvider(contextValidatorProviders, contextValidatorCollections), 8);
        NetworkComponent componentNetwork = this.networkComponent;
        ValueProvider taskQueueProvider = componentNetwork.taskQueueProvider;
        ValueProvider sharedStateProvider = componentNetwork.sharedStateProvider;
        AppComponent componentApp = this.appComponent;
        ValueProvider componentExecutorProvider = componentApp.executorProvider;
        ValueProvider componentDeviceProvider = componentApp.deviceProvider;
        ValueProvider componentFlagsProvider = componentApp.flagsProvider;
        ValueProvider componentSettingsProvider = componentApp.settingsProvider;
        ValueProvider componentClockProvider = componentApp.clockProvider;
        // storageProvider takes eighteen inputs, the last being clock, and reads the retry,
        // upload, listener, session, batch and sync fields, so it comes after all of them.
        this.storageProvider = CachingProvider.of(new ComponentFactory(this.retryProvider, this.uploadProvider, taskQueueProvider, this.listenerProvider, sharedStateProvider, componentExecutorProvider, engineSource, this.sessionProvider, contextResourcePair, contextResourceSource, componentDeviceProvider, contextValidatorSet, componentFlagsProvider, componentSettingsProvider, componentClockProvider, this.batchProvider, this.syncProvider,
                this.clock));
        ValueProvider engineSharedState = componentNetwork.sharedStateProvider;
        // engineProvider takes eleven inputs, ten of them provider fields assigned above, which is
        // why it is the last statement of the constructor.
        this.engineProvider = CachingProvider.of(new EngineBinding(this.retryProvider, this.batchProvider, this.requestProvider, this.uploadProvider, this.filterProvider, this.loggerProvider, engineSharedState, this.timerProvider, this.listenerProvider, this.reporterProvider, this.encoderProvider));
    }

    /**
     * Resolves providers with get in a fixed order, builds the session config, request info and
     * two callback sets, and returns a new Session holding them together with values taken from
     * the components and the platform.
     */
    public final Session createSession() {
        Platform platform = this.platform;
        // The time source comes from the static provideTimeSource call on the platform, not from
        // one of the stored providers.
        TimeSource timeSource = TimeSourceFactory.provideTimeSource(platform);
        RuntimeConfig runtimeConfig = (RuntimeConfig) platform.runtimeConfig;
        // Guava's checkNotNull throws NullPointerException when the platform's runtimeConfig is
        // null, so the method fails before any stored provider's get is called.
        com.google.common.base.Preconditions.checkNotNull(runtimeConfig);
        DispatchConfig dispatchConfig = (DispatchConfig) this.dispatchProvider.get();
        FilterConfig filterConfig = (FilterConfig) this.filterProvider.get();
        NetworkComponent network = this.networkComponent;
        OptionsConfig options = network.config.options;
        RuntimeConfig requestRuntimeConfig = (RuntimeConfig) platform.runtimeConfig;
        // runtimeConfig is read and checked again here for RequestInfo, and a third time before
        // Session is built.
        com.google.common.base.Preconditions.checkNotNull(requestRuntimeConfig);
        String label = (String) platform.label;
        VersionInfo versionInfo = (VersionInfo) network.versionInfoProvider.get();
        TrackingInfo trackingInfo = platform.trackingInfo();
        String trackingId = (String) network.trackingIdProvider.get();
        // RequestInfo combines the runtime config, the platform label, the version info, the
        // tracking info and the tracking id.
        RequestInfo requestInfo = new RequestInfo(requestRuntimeConfig, label, versionInfo, trackingInfo, trackingId);
        Scheduler scheduler = (Scheduler) this.schedulerProvider.get();
        int minSize = ValueSet.MIN_SIZE;
        // This set holds all callbacks from the network config plus the host environment bound to
        // the direct runner; it is wrapped as a CallbackSet for SessionConfig.
        ValueSetBuilder callbackBuilder = new ValueSetBuilder(2);
        callbackBuilder.addAll(network.config.callbacks);
        HostEnvironment environment = (HostEnvironment) network.environmentProvider.get();
        TaskRunner directRunner = TaskRunners.DIRECT;
        com.google.common.base.Preconditions.checkNotNull(directRunner);
        callbackBuilder.add(new RunnerBinding(environment, directRunner));
        ValueSet callbacks = callbackBuilder.build();
        CallbackSet callbackSet = new CallbackSet(callbacks);
        ValidationConfig validationConfig = (ValidationConfig) this.validatorProvider.get();
        // SessionConfig takes nine values: time source, runtime config, dispatch and filter
        // configs, network options, request info, scheduler, callback set and validation config.
        SessionConfig sessionConfig = new SessionConfig(timeSource, runtimeConfig, dispatchConfig, filterConfig, options, requestInfo, scheduler, callbackSet, validationConfig);
        Context context = (Context) network.contextProvider.get();
        ContextHolder holder = this.contextHolder;
        ContextSource contextSource = (ContextSource) holder.contextSource;
        ActivityRef activityRef = (ActivityRef) holder.activityRef;
        ValueSetBuilder groupBuilder = new ValueSetBuilder(3);
        // callbacksFor receives the ResponseConfig from responseProvider, and a null result is
        // rejected by the check on the next line before it is added.
        Set responseCallbacks = holder.callbacksFor((ResponseConfig) this.responseProvider.get());
        com.google.common.base.Preconditions.checkNotNull(responseCallbacks);
        groupBuilder.addAll(responseCallbacks);
        EventLog eventLog = (EventLog) this.eventLogProvider.get();
        TaskRunner pooledRunner = TaskRunners.POOLED;
        // The event log and the metrics collector both go to the pooled runner, unlike the host
        // environment above, which is bound to the direct runner.
        groupBuilder.add(new RunnerBinding(eventLog, pooledRunner));
        MetricsCollector metricsCollector = (MetricsCollector) this.metricsProvider.get();
        groupBuilder.add(new RunnerBinding(metricsCollector, pooledRunner));
        ValueSet groupValues = groupBuilder.build();
        CallbackGroup callbackGroup = new CallbackGroup(groupValues);
        LoggerConfig loggerConfig = (LoggerConfig) this.loggerProvider.get();
        TaskQueue taskQueue = (TaskQueue) network.taskQueueProvider.get();
        EventConfig eventConfig = (EventConfig) this.eventProvider.get();
        RuntimeConfig sessionRuntimeConfig = (RuntimeConfig) platform.runtimeConfig;
        com.google.common.base.Preconditions.checkNotNull(sessionRuntimeConfig);
        SignalCollector signalCollector = (SignalCollector) this.appComponent.signalCollectorProvider.get();
        BatchConfig batchConfig = (BatchConfig) network.batchConfigProvider.get();
        // Session takes eleven values, gathered by the calls above in the same order they appear
        // in the argument list.
        return new Session(sessionConfig, context, contextSource, activityRef, callbackGroup, loggerConfig, taskQueue, eventConfig, sessionRuntimeConfig, signalCollector, batchConfig);
    }
}
