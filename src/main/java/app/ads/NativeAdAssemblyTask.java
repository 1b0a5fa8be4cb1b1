/*
 * Assembles a native ad once its ad result and web view are ready. call blocks on both futures and
 * builds an ad-scoped graph of providers over the host's app and parent components. It then
 * registers click, active-view and render handlers on the web views, configures the web view and
 * returns the native ad from a delegating provider. Each listener group (click, load, event, ad
 * event, reward, leave, impression, physical click, pause, render) is a ProviderSet of single
 * providers plus providers of collections. Timing stamps go into the host's shared bundle when the
 * render-timing flag is on.
 */
package app.ads;

import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import org.json.JSONObject;

/**
 * Holds the inputs for one assembly. Each call rebuilds the whole provider graph in locals, so
 * nothing built during a call is kept on the task.
 */
public final class NativeAdAssemblyTask implements Callable {
    public final NativeAdAssembler host;
    public final mc.ResultFuture adFuture;
    public final mc.ResultFuture webViewFuture;
    public final AdRequestConfig config;
    public final AdCallbackSet callbacks;
    public final JSONObject json;

    /**
     * Stores the six inputs as given; no future is read until call runs.
     */
    public NativeAdAssemblyTask(NativeAdAssembler host, SettableResultFuture adFuture, mc.ResultFuture webViewFuture,
            AdRequestConfig config, AdCallbackSet callbacks, JSONObject json) {
        this.host = host;
        this.adFuture = adFuture;
        this.webViewFuture = webViewFuture;
        this.config = config;
        this.callbacks = callbacks;
        this.json = json;
    }

    /**
     * Must run on a thread that may block, since it waits on both futures. An ExecutionException
     * or InterruptedException from either wait propagates to the caller before any of the graph is
     * built.
     */
    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        NativeAdAssembler host = this.host;
        Future adFuture = this.adFuture;
        Future webViewFuture = this.webViewFuture;
        AdRequestConfig config = this.config;
        AdCallbackSet callbacks = this.callbacks;
        JSONObject json = this.json;
        // Throws NullPointerException here when host is null, before either future is waited on.
        host.getClass();
        // The ad future is awaited first, then the web view future. The combined wait ends when
        // the slower of the two completes.
        NativeAdResult adResult = (NativeAdResult) adFuture.get();
        WebViewHost webView = (WebViewHost) webViewFuture.get();
        FeatureFlag timingFlag = FeatureFlags.RENDER_TIMING;
        h9.FlagStore flags = h9.FlagStore.INSTANCE;
        // Each of the three timing stamps is guarded by its own read of the render-timing flag,
        // and all of them write into the bundle held on host.timings.
        if ((Boolean) flags.reader.read(timingFlag)) {
            Bundle timingBundle = host.timings.bundle;
            p0.TimingLog.stamp(g9.Services.INSTANCE.clock, timingBundle, "rendering-webview-creation-end");
        }
        AdScopeComponent components = host.component;
        // These holders are the roots of the graph. The config providers read configHolder, the
        // result providers read resultHolder, and the json and web view providers read jsonHolder.
        // configHolder carries null as its third value.
        ConfigHolder configHolder = new ConfigHolder(config, callbacks, null);
        InstanceHolder resultHolder = new InstanceHolder(8, adResult);
        PairHolder jsonHolder = new PairHolder(json, 23, webView);
        AppScopeComponent app = components.app;
        AdScopeComponent parent = components.parent;
        // The signal source depends only on the app component. Most of what follows combines
        // app-level bindings with the parent ad scope and the holders above.
        ComponentProvider cachedSignal = Providers.cached(new SingleSourceFactory(app.signalSource, 18, null));
        ResponseConfigProvider configProvider = new ResponseConfigProvider(configHolder);
        JsonProvider jsonProvider = new JsonProvider(jsonHolder);
        // Pairs the response config with the json to feed adapterProvider. The adapter source, the
        // result adapter, the click handler factory and the native ad factory all consume
        // adapterProvider.
        ComponentProvider configJsonPair = Providers.cached(new PairFactory(configProvider, jsonProvider, 28));
        AdapterProvider adapterProvider = new AdapterProvider(configJsonPair);
        ComponentProvider adapterSource = Providers.cached(new DerivedFactory(adapterProvider, 4, 0));
        AppContextProvider appContext = app.appContext;
        IndexedConstant defaultConstant = kh.ConstantBindings.DEFAULT;
        ComponentProvider contextSource = Providers.cached(
                new TripleFactory((ComponentProvider) appContext, adapterSource, (ComponentProvider) defaultConstant, 2));
        ApplicationProvider application = app.application;
        ComponentProvider applicationSource = Providers.cached(new PairFactory(application, contextSource, 3));
        ComponentProvider signalContextSource = Providers.cached(new PairFactory(contextSource, cachedSignal, 4, 0));
        // viewSource merges the signal, application and signal-context inputs with the app
        // executor and scheduler. It is later paired with adapterSource for the click, ad-event
        // and render sets and passed to the ad controller.
        ComponentProvider viewSource = Providers.cached(new QuintupleFactory(cachedSignal, applicationSource,
                app.executor, signalContextSource, app.scheduler, 0));
        SharedDispatcher dispatcher = d4.DispatchBindings.DISPATCHER;
        ComponentProvider viewAdapterClick = Providers.cached(new PairFactory(viewSource, adapterSource, 6, null));
        // Pairs the parent's view source with the response config. It is keyed once for the click
        // set and again, under a different key, for the impression set.
        ComponentProvider parentViewConfig = Providers.cached(new PairFactory(parent.viewSource, configProvider, 23, 0));
        ComponentProvider viewConfigClick = j4.ProviderAdapters.keyedPair(parentViewConfig, 22, 0);
        int setCapacity = ProviderSet.DEFAULT_CAPACITY;
        // Each set is built from two lists: single providers and providers of collections. The
        // presized argument equals the number of adds that follow, here 1 and 3.
        List clickIndividuals = k1.Lists.presized(1);
        List clickCollections = k1.Lists.presized(3);
        clickCollections.add(parent.clickListeners);
        clickCollections.add(parent.clickTrackers);
        clickCollections.add(viewAdapterClick);
        clickIndividuals.add(viewConfigClick);
        // The click set is handed only to the native assets factory.
        ComponentProvider clickSet = j4.ProviderAdapters.setOf(new ProviderSet(clickIndividuals, clickCollections), 2);
        // This listener source is reused throughout. It is paired with the app executor under a
        // different key for the load, event, ad-event, video, leave and physical-click listeners,
        // and is also passed to the native assets factory.
        ComponentProvider listenerSource = Providers.cached(hb.ListenerBindings.DEFAULT);
        ComponentProvider loadExecutorListener = j4.ProviderAdapters.withExecutor(listenerSource, app.executor, 16);
        AdUnitParamsProvider unitParams = new AdUnitParamsProvider(configHolder);
        AdParamsProvider adParams = new AdParamsProvider(configHolder);
        ComponentProvider applicationKeyed = Providers.cached(
                new MappedFactory((ComponentProvider) application, 18, (Object) null));
        ComponentProvider nullBinding = Providers.cached(o5.NullBinding.INSTANCE);
        // The session source feeds the event-session source here. Later it also feeds the
        // renderer, web view binder and configurator sources.
        ComponentProvider sessionSource = Providers.cached(new MultiSourceFactory(application, app.flagSource,
                applicationKeyed, nullBinding, dispatcher, app.sessionInfo, app.backgroundExecutor, 1));
        ComponentProvider eventSessionSource = Providers.cached(new MultiSourceFactory(app.eventLogger,
                app.environment, configProvider, adParams, sessionSource, parent.adExecutor, 11));
        IndexedConstant firstConstant = new IndexedConstant(12, 0);
        IndexedConstant secondConstant = new IndexedConstant(10, 0);
        // One asset-view provider serves several sets. KeyedFactory wraps it with a distinct key
        // for each of the load, event, ad-event, reward and impression sets.
        ComponentProvider assetViews = Providers.cached(new CompositeViewFactory(application, app.executor,
                app.backgroundExecutor, unitParams, configProvider, parent.eventSource, eventSessionSource,
                firstConstant, secondConstant, app.requestTracker, parent.adUnitSource, parent.adExecutor,
                parent.adEvents));
        KeyedFactory assetViewLoad = new KeyedFactory(assetViews, 11);
        ComponentProvider configSettings = Providers.cached(new PairFactory(configProvider, app.settings, 2));
        KeyedFactory configSettingsLoad = new KeyedFactory(configSettings, 28);
        // Load set: four single providers and two collections, matching presized(4) and
        // presized(2). The finished set also feeds the renderer and configurator, and reaches the
        // physical-click set through loadSetSource.
        List loadIndividuals = k1.Lists.presized(4);
        List loadCollections = k1.Lists.presized(2);
        loadIndividuals.add(parent.loadListener);
        loadCollections.add(parent.loadListeners);
        loadCollections.add(parent.loadCallbacks);
        loadIndividuals.add(loadExecutorListener);
        loadIndividuals.add(assetViewLoad);
        loadIndividuals.add(configSettingsLoad);
        ComponentProvider loadSet = j4.ProviderAdapters.setOf(new ProviderSet(loadIndividuals, loadCollections), 3);
        // The source group is keyed into the event set and, under another key, into the ad-event
        // set.
        ComponentProvider sourceGroup = Providers.cached(new SourceGroupFactory(app.application, app.deviceInfo,
                app.timeSource, unitParams, configProvider, app.eventLogger, defaultConstant, 0));
        ComponentProvider sourceGroupEvent = j4.ProviderAdapters.keyed(sourceGroup, 20);
        ComponentProvider listenerExecutorEvent = Providers.cached(new PairFactory(listenerSource, app.executor, 15));
        ComponentProvider storageConfigEvent = j4.ProviderAdapters.keyed(
                Providers.cached(new PairFactory(app.storage, parent.adConfig, 13)), 18);
        KeyedFactory assetViewEvent = new KeyedFactory(assetViews, 10);
        // Event set: five singles and three collections, the third collection being the storage
        // and ad-config pair. It goes to the ad controller, the renderer and the configurator.
        List eventIndividuals = k1.Lists.presized(5);
        List eventCollections = k1.Lists.presized(3);
        eventIndividuals.add(parent.eventListener);
        eventIndividuals.add(parent.eventTracker);
        eventCollections.add(parent.eventListeners);
        eventCollections.add(parent.eventCallbacks);
        eventIndividuals.add(sourceGroupEvent);
        eventIndividuals.add(listenerExecutorEvent);
        eventCollections.add(storageConfigEvent);
        eventIndividuals.add(assetViewEvent);
        ComponentProvider eventSet = j4.ProviderAdapters.setOf(new ProviderSet(eventIndividuals, eventCollections), 0);
        ComponentProvider viewAdapterAdEvent = Providers.cached(new PairFactory(viewSource, adapterSource, 5, null));
        ComponentProvider sourceGroupAdEvent = j4.ProviderAdapters.keyed(sourceGroup, 21);
        ComponentProvider adEventExecutorListener = j4.ProviderAdapters.withExecutor(listenerSource, app.executor, 18);
        ComponentProvider videoListenerSource = Providers.cached(new PairFactory(listenerSource, app.executor, 21));
        ComponentProvider absentBinding = Providers.cached(o5.AbsentBinding.INSTANCE);
        DerivedFactory absentVideo = new DerivedFactory(absentBinding, 9, null);
        // The video set is not used on its own. It is paired with the response config and enters
        // the ad-event set as a single provider.
        List videoIndividuals = k1.Lists.presized(2);
        List videoCollections = k1.Lists.presized(1);
        videoCollections.add(parent.videoListeners);
        videoIndividuals.add(videoListenerSource);
        videoIndividuals.add(absentVideo);
        ProviderSet videoSet = new ProviderSet(videoIndividuals, videoCollections);
        ComponentProvider videoConfig = Providers.cached(new PairFactory(videoSet, configProvider, 24));
        SingleSourceFactory videoConfigAdEvent = new SingleSourceFactory(videoConfig, 29, 0);
        KeyedFactory assetViewAdEvent = new KeyedFactory(assetViews, 13);
        // resultProvider reads the held ad result. It is shared by the result adapter, the ad
        // controller, the click handler factory, the callback sources and the native ad factory.
        ResultProvider resultProvider = new ResultProvider(resultHolder);
        ComponentProvider resultAdapter = Providers.cached(
                new TripleFactory(resultProvider, adapterProvider, app.executor, 12, 0));
        DerivedFactory resultAdapterAdEvent = new DerivedFactory(resultAdapter, 6, 0);
        // Ad-event set: seven singles and three collections; the ad controller is its only
        // consumer.
        List adEventIndividuals = k1.Lists.presized(7);
        List adEventCollections = k1.Lists.presized(3);
        adEventIndividuals.add(parent.adEventListener);
        adEventIndividuals.add(parent.adEventTracker);
        adEventCollections.add(parent.adEventListeners);
        adEventCollections.add(parent.adEventCallbacks);
        adEventCollections.add(viewAdapterAdEvent);
        adEventIndividuals.add(sourceGroupAdEvent);
        adEventIndividuals.add(adEventExecutorListener);
        adEventIndividuals.add(videoConfigAdEvent);
        adEventIndividuals.add(assetViewAdEvent);
        adEventIndividuals.add(resultAdapterAdEvent);
        ComponentProvider adEventSet = j4.ProviderAdapters.setOf(new ProviderSet(adEventIndividuals, adEventCollections), 1);
        KeyedFactory assetViewReward = new KeyedFactory(assetViews, 15);
        List rewardIndividuals = k1.Lists.presized(1);
        List rewardCollections = k1.Lists.presized(1);
        rewardCollections.add(parent.rewardListeners);
        rewardIndividuals.add(assetViewReward);
        // The reward set goes to the native assets factory.
        ComponentProvider rewardSet = j4.ProviderAdapters.setOf(new ProviderSet(rewardIndividuals, rewardCollections), 14);
        ComponentProvider configEnvironment = Providers.cached(new PairFactory(configProvider, app.environment, 25));
        KeyedFactory configEnvironmentMetadata = new KeyedFactory(configEnvironment, 9);
        List metadataIndividuals = k1.Lists.presized(1);
        List metadataCollections = k1.Lists.presized(1);
        metadataCollections.add(parent.metadataListeners);
        metadataIndividuals.add(configEnvironmentMetadata);
        setCapacity = ProviderSet.DEFAULT_CAPACITY;
        ComponentProvider leaveExecutorListener = j4.ProviderAdapters.withExecutor(listenerSource, app.executor, 22);
        List leaveIndividuals = k1.Lists.presized(1);
        List leaveCollections = k1.Lists.presized(1);
        leaveCollections.add(parent.leaveListeners);
        leaveIndividuals.add(leaveExecutorListener);
        // The leave set goes to the ad controller and the configurator.
        ComponentProvider leaveSet = j4.ProviderAdapters.setOf(new ProviderSet(leaveIndividuals, leaveCollections), 15);
        ComponentProvider viewConfigImpression = j4.ProviderAdapters.keyedPair(parentViewConfig, 23, 0);
        KeyedFactory assetViewImpression = new KeyedFactory(assetViews, 14);
        // Impression set: six singles and four collections, all four collections coming from the
        // parent scope. It is used only by the native assets factory.
        List impressionIndividuals = k1.Lists.presized(6);
        List impressionCollections = k1.Lists.presized(4);
        impressionIndividuals.add(parent.impressionListener);
        impressionCollections.add(parent.impressionListeners);
        impressionIndividuals.add(parent.impressionTracker);
        impressionIndividuals.add(parent.impressionReporter);
        impressionCollections.add(parent.impressionPings);
        impressionCollections.add(parent.impressionCallbacks);
        impressionCollections.add(parent.impressionHandlers);
        impressionIndividuals.add(parent.impressionRecorder);
        impressionIndividuals.add(viewConfigImpression);
        impressionIndividuals.add(assetViewImpression);
        ComponentProvider impressionSet = j4.ProviderAdapters.setOf(
                new ProviderSet(impressionIndividuals, impressionCollections), 4);
        // The physical-click set holds the load set itself, wrapped as a keyed provider, as one of
        // its two single providers beside an executor-bound listener.
        ComponentProvider loadSetSource = Providers.cached(new SingleSourceFactory(loadSet, 28, null));
        KeyedFactory loadSetPhysicalClick = new KeyedFactory(loadSetSource, 17, 0);
        ComponentProvider physicalClickExecutorListener = j4.ProviderAdapters.withExecutor(listenerSource,
                app.executor, 20);
        List physicalClickIndividuals = k1.Lists.presized(2);
        List physicalClickCollections = k1.Lists.presized(1);
        physicalClickCollections.add(parent.physicalClickListeners);
        physicalClickIndividuals.add(loadSetPhysicalClick);
        physicalClickIndividuals.add(physicalClickExecutorListener);
        ProviderSet physicalClickSet = new ProviderSet(physicalClickIndividuals, physicalClickCollections);
        ComponentProvider physicalClickSource = Providers.cached(new SetBackedFactory(physicalClickSet, 7));
        k1.Lists.presized(0);
        List disposeCollections = k1.Lists.presized(1);
        disposeCollections.add(parent.disposeListeners);
        setCapacity = ProviderSet.DEFAULT_CAPACITY;
        ComponentProvider sourceGroupFirstClick = Providers.cached(new KeyedFactory(sourceGroup, 19));
        List firstClickIndividuals = k1.Lists.presized(1);
        k1.Lists.presized(0);
        firstClickIndividuals.add(sourceGroupFirstClick);
        setCapacity = ProviderSet.DEFAULT_CAPACITY;
        ComponentProvider resumeExecutorListener = j4.ProviderAdapters.withExecutor(listenerSource, app.executor, 17);
        KeyedFactory assetViewResume = new KeyedFactory(assetViews, 12);
        List resumeIndividuals = k1.Lists.presized(2);
        List resumeCollections = k1.Lists.presized(1);
        resumeCollections.add(parent.resumeListeners);
        resumeIndividuals.add(resumeExecutorListener);
        resumeIndividuals.add(assetViewResume);
        setCapacity = ProviderSet.DEFAULT_CAPACITY;
        ComponentProvider sourceGroupTracking = Providers.cached(new KeyedFactory(sourceGroup, 16));
        List trackingIndividuals = k1.Lists.presized(1);
        k1.Lists.presized(0);
        trackingIndividuals.add(sourceGroupTracking);
        setCapacity = ProviderSet.DEFAULT_CAPACITY;
        // The asset factory is built from the config, callbacks, parent sizing and request
        // sources. The native assets factory adds the click, impression, pause and reward sets.
        ResponseCallbacksProvider callbacksProvider = new ResponseCallbacksProvider(configHolder);
        AssetFactory assetFactory = new AssetFactory(configProvider, callbacksProvider, parent.adSizeSource, adParams,
                parent.requestSource);
        List pauseIndividuals = k1.Lists.presized(1);
        List pauseCollections = k1.Lists.presized(1);
        pauseCollections.add(parent.pauseListeners);
        pauseIndividuals.add(parent.pauseListener);
        ProviderSet pauseSet = new ProviderSet(pauseIndividuals, pauseCollections);
        // The pause set takes only the parent's pause listener and pause collection, and is
        // wrapped for the native assets factory.
        SetWrapperProvider pauseSource = new SetWrapperProvider(pauseSet);
        NativeAssetsFactory nativeAssets = new NativeAssetsFactory(unitParams, configProvider, clickSet, impressionSet,
                parent.nativeOptions, assetFactory, listenerSource, pauseSource, rewardSet);
        WebViewProvider webViewProvider = new WebViewProvider(jsonHolder);
        ComponentProvider webViewScheduler = Providers.cached(new PairFactory(webViewProvider, app.scheduler, 29));
        ComponentProvider viewAdapterRender = Providers.cached(new PairFactory(viewSource, adapterSource, 7, null));
        List renderIndividuals = k1.Lists.presized(0);
        List renderCollections = k1.Lists.presized(2);
        renderCollections.add(parent.renderListeners);
        renderCollections.add(viewAdapterRender);
        // Render set: no singles and two collections, namely the parent's render listeners and the
        // view-adapter pair.
        ProviderSet renderSet = new ProviderSet(renderIndividuals, renderCollections);
        ComponentProvider viewRenderSource = Providers.cached(new TripleFactory(parent.viewSource,
                (ComponentProvider) renderSet, (ComponentProvider) configProvider, 11));
        // The ad controller draws on nearly every earlier piece, including the ad-event, event and
        // leave sets. controllerProvider wraps it for the web view controller and the native ad
        // factory.
        ComponentProvider adController = Providers.cached(new AdControllerFactory(parent.viewSource, parent.adFormat,
                jsonProvider, webViewProvider, resultProvider, app.requestTracker, adEventSet, eventSet, leaveSet,
                configProvider, appContext, parent.adConfig, viewSource, webViewScheduler, app.scheduler,
                viewRenderSource, app.environment, parent.adExecutor, app.crashReporter, nullBinding));
        ControllerProvider controllerProvider = new ControllerProvider(adController);
        ComponentProvider appContextSource = Providers.cached(new DerivedFactory(appContext, 5, null));
        ComponentProvider contextViewSource = Providers.cached(new QuadFactory(appContextSource, app.executor,
                parent.viewSource, app.scheduler, 7));
        QuadFactory webViewController = new QuadFactory(parent.webViewFactory, (ComponentProvider) webViewProvider,
                contextViewSource, (ComponentProvider) controllerProvider, 8);
        BiFactory webViewBinding = new BiFactory(parent.webViewFactory, webViewProvider, 0);
        ResultWrapperProvider resultWrapper = new ResultWrapperProvider(resultProvider);
        ComponentProvider resultWrapperSource = Providers.cached(new DerivedFactory(resultWrapper, 7));
        // The click handler factory combines flags, parent config, adapter and result with the web
        // view controller and binding. The click listener source and the native ad factory consume
        // it.
        ClickHandlerFactory clickHandlerFactory = new ClickHandlerFactory(app.flagSource, parent.adConfig,
                adapterProvider, resultProvider, webViewController, webViewBinding, app.executor, resultWrapperSource);
        // Filled in below once the native ad factory exists, since several bindings depend on it.
        DelegatingProvider nativeAdDelegate = new DelegatingProvider();
        // These providers take nativeAdDelegate as an input, and NativeAdFactory takes them in
        // turn. The cycle holds only because the delegate is set below, so none of them must be
        // resolved before setDelegate runs.
        ComponentProvider callbackDelegateSource = Providers.cached(new TripleFactory(
                (ComponentProvider) callbacksProvider, (ComponentProvider) nativeAdDelegate,
                (ComponentProvider) resultProvider, 14));
        ComponentProvider callbackDelegateTarget = Providers.cached(new TripleFactory(
                (ComponentProvider) callbacksProvider, (ComponentProvider) nativeAdDelegate,
                (ComponentProvider) resultProvider, 13));
        ComponentProvider callbackDelegateTiming = Providers.cached(new QuadFactory(callbacksProvider,
                nativeAdDelegate, resultProvider, app.timeSource, 11));
        ComponentProvider delegateResult = Providers.cached(new BiFactory(nativeAdDelegate, resultProvider, 3));
        ComponentProvider clickListenerSource = Providers.cached(new QuadFactory((ComponentProvider) application,
                (ComponentProvider) resultProvider, (ComponentProvider) clickHandlerFactory,
                (ComponentProvider) nativeAdDelegate, 10));
        ViewHierarchyFactory viewHierarchy = new ViewHierarchyFactory(application, parent.adConfig);
        // After this call, nativeAdDelegate resolves through the cached NativeAdFactory. That is
        // what call returns at the end.
        DelegatingProvider.setDelegate(nativeAdDelegate,
                Providers.cached(new NativeAdFactory(nativeAssets, app.executor, resultProvider, controllerProvider,
                        clickHandlerFactory, adapterProvider, parent.adFormat, callbackDelegateSource,
                        callbackDelegateTarget, callbackDelegateTiming, delegateResult, clickListenerSource,
                        viewHierarchy, app.requestTracker, appContext, application, resultWrapperSource,
                        absentBinding, app.consentInfo)));
        // The renderer and configurator sources share the event, load and physical-click sets.
        // Together with the web view binder source they also share the session source, and each of
        // the three is resolved once below.
        ValueProvider rendererSource = Providers.cached(new RendererFactory(eventSet, loadSet, parent.renderSource,
                physicalClickSource, parent.loaderInfo, configProvider, adParams, sessionSource, 1));
        ComponentProvider viewConfigSource = Providers.cached(new PairFactory(parent.viewSource, configProvider, 27));
        ValueProvider webViewBinderSource = Providers.cached(new QuadFactory(app.executor, contextViewSource,
                viewConfigSource, sessionSource, 9));
        ValueProvider configuratorSource = Providers.cached(new ConfiguratorFactory(eventSet, loadSet,
                parent.renderSource, physicalClickSource, parent.loaderInfo, leaveSet, app.timeSource,
                app.environment, app.eventLogger, sessionSource, 2));
        // A single currentTimeMillis reading is written under both keys, so the end of component
        // creation and the start of web view configuration hold the same value.
        if ((Boolean) flags.reader.read(timingFlag)) {
            // Throws NullPointerException if the clock service is null, even though the time
            // itself is read from System.currentTimeMillis.
            g9.Services.INSTANCE.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            host.timings.bundle.putLong("rendering-ad-component-creation-end", currentTimeMillis);
            host.timings.bundle.putLong("rendering-configure-webview-start", currentTimeMillis);
        }
        // Guava's checkNotNull throws NullPointerException if the parent module or either held
        // value is missing, before any handler is registered.
        AdModule module = parent.moduleHolder.module;
        com.google.common.base.Preconditions.checkNotNull(module);
        NativeAdResult heldResult = (NativeAdResult) resultHolder.instance;
        com.google.common.base.Preconditions.checkNotNull(heldResult);
        WebViewHost heldWebView = (WebViewHost) jsonHolder.second;
        com.google.common.base.Preconditions.checkNotNull(heldWebView);
        // The click listener source is passed wrapped by Providers.lazy rather than resolved here.
        LazyValue lazyClickListener = Providers.lazy(clickListenerSource);
        CustomClickHandler customClickHandler = new CustomClickHandler(module, heldResult, heldWebView,
                lazyClickListener);
        // The custom click path is registered only when the handler's listener field is non-null.
        if ((CustomClickListener) customClickHandler.listener != null) {
            ((WebViewHost) customClickHandler.host).registerHandler("/nativeAdCustomClick", customClickHandler);
        }
        // Resolving the renderer yields a bundle whose listeners and forwarding callback are
        // attached to the web view's router. A null forwarder throws before attach is called.
        RenderBundle renderBundle = (RenderBundle) rendererSource.get();
        EventForwarder forwarder = renderBundle.forwarder;
        MessageRouter router = webView.router;
        Objects.requireNonNull(forwarder);
        ForwardingCallback forwardingCallback = new ForwardingCallback(0, forwarder);
        router.attach(renderBundle.primaryListener, renderBundle.appEventListener, renderBundle.adListener,
                renderBundle.videoListener, forwardingCallback);
        AdCallbackSet bundleCallbacks = renderBundle.callbacks;
        AdResponseTrace trace = renderBundle.trace;
        ClickHandler bundleClickHandler = renderBundle.clickHandler;
        // pendingLoad is read, and the LoadCallback attached, while holding the web view's
        // monitor. With no pending load, nothing is attached here.
        synchronized (webView) {
            PendingLoad pendingLoad = webView.pendingLoad;
            if (pendingLoad != null) {
                jh.FutureUtils.addCallback(pendingLoad,
                        new LoadCallback(webView, bundleCallbacks, trace, bundleClickHandler, 13, 0),
                        webView.executor);
            }
        }
        WebViewBinder binder = (WebViewBinder) webViewBinderSource.get();
        AdWebView adWebView = adResult.getWebView();
        binder.getClass();
        // When the ad result has no web view, the monitoring, click override and active-view
        // handlers are all skipped, but the configuration step after this block still runs.
        if (adWebView != null) {
            View view = adWebView.getView();
            VisibilityMonitor monitor = binder.monitor;
            // The monitor gets the view, then two WebViewListener variants and the tracker, all
            // run on the binder's executor. The tracker is also pointed at this web view.
            monitor.attachView(view);
            WebViewListener firstListener = new WebViewListener(adWebView, 0);
            Executor executor = binder.executor;
            monitor.addListener(firstListener, executor);
            monitor.addListener(new WebViewListener(adWebView, 1), executor);
            ActiveViewTracker tracker = binder.tracker;
            monitor.addListener(tracker, executor);
            tracker.webView = adWebView;
            WebViewClientBridge client = adWebView.getClientBridge();
            FeatureFlag clickOverrideFlag = FeatureFlags.CLICK_HANDLER_OVERRIDE;
            // With the override flag on and a client bridge present, the existing /click handlers
            // are removed first. A handler tied to the binder's click handler is then added and
            // also set on the bridge.
            if ((Boolean) flags.reader.read(clickOverrideFlag) && client != null) {
                client.removeHandlers("/click");
                ClickSignals signals = client.clickSignals;
                ClickHandler clickHandler = binder.clickHandler;
                client.addHandler("/click", new ClickMessageHandler(signals, 1, clickHandler));
                client.setClickHandler(clickHandler, null, null);
            }
            // Tracking and untracking of active-view units go through two messages, served by two
            // ActiveViewHandler instances on the same binder.
            adWebView.registerHandler("/trackActiveViewUnit", new ActiveViewHandler(binder, 0));
            adWebView.registerHandler("/untrackActiveViewUnit", new ActiveViewHandler(binder, 1));
        }
        ((WebViewConfigurator) configuratorSource.get()).configure(host.requestContext, adResult.getAdDetails());
        // The final stamp marks the end of web view configuration in the same bundle.
        if ((Boolean) flags.reader.read(timingFlag)) {
            Bundle endBundle = host.timings.bundle;
            p0.TimingLog.stamp(g9.Services.INSTANCE.clock, endBundle, "rendering-configure-webview-end");
        }
        // The return value comes from the delegate rather than from a direct factory call. It
        // therefore resolves through the same NativeAdFactory that the callback and click sources
        // were wired to.
        return (NativeAdInstance) nativeAdDelegate.get();
    }
}
