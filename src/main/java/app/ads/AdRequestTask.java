/*
 * Runs a mediated ad request in one of two modes fixed by kind. Kind 0, from the four-argument
 * constructor, asks a holder's delegate for an ad and builds the response from a component made by
 * an AdFactory. Kind 1, from the three-argument constructor, is the RTB native path: it prepares
 * an RtbAdapter with the bid payload and loads a native ad. It then wires a full graph of memoized
 * providers by hand to assemble the listeners and the native ad result. In both modes sendRequest
 * starts the adapter call, and buildResponse installs listener sets on the input's
 * AdListenerHolder before it returns the built ad.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.Executor;

import bindings.CommonBindings;
import client.AdRequestParcel;
import client.FlagRegistry;
import collect.ListFactory;
import defaults.FactoryDefaults;
import inject.Providers;
import modules.DefaultProvider;
import modules.DefaultValueProvider;
import util.Attribution;
import values.SystemBindings;
import wrapper.ContextWrapper;

public final class AdRequestTask implements AdTask {
	/**
	 * 0 selects the factory path and 1 selects the RTB native path; each constructor fixes it.
	 */
	public final int kind;
	/**
	 * In kind 0 this holds the AdExecutor passed in and is used as the callback executor. The
	 * kind-1 path reads it as NativeRequestOptions, but the three-argument constructor never sets
	 * it, so it stays null until something assigns this public field.
	 */
	public Object requestData;
	/**
	 * Holds an AdFactory in kind 0 and AdComponents in kind 1, and each switch branch casts it to
	 * match.
	 */
	public final Object source;
	/**
	 * Its version is compared with a flag value to decide whether native options are sent to RTB
	 * adapters.
	 */
	public final Attribution callbacks;
	public final Context context;

	/**
	 * Builds a kind-1 (RTB native) task and leaves requestData unset.
	 */
	public AdRequestTask(Context context, AdComponents source, Attribution callbacks) {
		this.kind = 1;
		this.context = context;
		this.source = source;
		this.callbacks = callbacks;
	}

	@Override
	public void sendRequest(AdRequestParams params, AdRequestInfo info, AdTaskInput input) throws AdLoadException {
		// Any kind other than 0 falls to the RTB default branch.
		switch (this.kind) {
			case 0: {
				AdRequestHolder holder = (AdRequestHolder) input.adapter;
				AdRequestConfig config = (AdRequestConfig) params.request.settings;
				// The server JSON and the stringified extras go to the delegate as two separate
				// string arguments.
				String string = info.serverJson.toString();
				String string1 = ListFactory.stringify(info.extras);
				MediationCallback callback = (MediationCallback) input.listener;
				AdRequestParcel adRequest = config.adRequest;
				// Throwable is caught here, so runtime errors from the delegate also surface as
				// AdLoadException; the RTB branch below only wraps RemoteException.
				try {
					holder.delegate.requestAd(new ContextWrapper(this.context), adRequest, string, string1, callback);
				} catch (Throwable re) {
					throw new AdLoadException(re);
				}
				break;
			}
			default: {
				try {
					((RtbAdapter) input.adapter).prepare(info.bidPayload);
					// Adapters older than the configured version get the call without native options.
					if (this.callbacks.version < ((Integer) FlagRegistry.instance.flags.get(Flags.NATIVE_OPTIONS_MIN_VERSION))) {
						((RtbAdapter) input.adapter).loadNativeAd(info.bidResponse, info.serverJson.toString(), ((AdRequestConfig) params.request.settings).adRequest, new ContextWrapper(this.context), new NativeAdCallback(this, input), (MediationCallback) input.listener);
						// Each load call gets a new NativeAdCallback bound to this task and this
						// input, plus the input's listener as a MediationCallback.
						break;
					}
					((RtbAdapter) input.adapter).loadNativeAdWithOptions(info.bidResponse, info.serverJson.toString(), ((AdRequestConfig) params.request.settings).adRequest, new ContextWrapper(this.context), new NativeAdCallback(this, input), (MediationCallback) input.listener, ((AdRequestConfig) params.request.settings).nativeOptions);
					break;
				} catch (RemoteException re) {
					throw new AdLoadException(re);
				}
			}
		}
	}

	@Override
	public Object buildResponse(AdRequestParams params, AdRequestInfo info, AdTaskInput input) throws AdRequestException {
		switch (kind) {
			case 0: {
				// The key bundles params, info and the adapter id; the factory builds the
				// component from it.
				AdRequestKey requestKey = new AdRequestKey(params, info, input.adapterId);
				// The component's request callback sends responses to an AdResponseListener tied
				// to this task and input.
				AdComponent component = ((AdFactory) source).createComponent(requestKey, new AdRequestCallback(new AdResponseListener(this, input), 22, null));
				ListenableTask task = (AdLoaderTask) component.loaderProvider.get();
				// The completion callback for the holder's adapter runs on requestData, which in
				// kind 0 is the executor given to the constructor.
				task.addCallback(new AdapterCompletionCallback((AdRequestHolder) input.adapter), (Executor) requestData);
				AdListenerHolder listenerHolder = (AdListenerHolder) input.listener;
				// Each listener set is read from the component's own provider, except app-event
				// listeners, which come from the component's parent.
				listenerHolder.setListeners(new AdListenerBundle((ClickListeners) component.clickListenersProvider.get(), (ImpressionListeners) component.impressionListenersProvider.get(), (LoadListeners) component.loadListenersProvider.get(), (EventListeners) component.eventListenersProvider.get(), (ExposureListeners) component.exposureListenersProvider.get(), (AppEventListeners) component.parent.appEventListenersProvider.get(), (VideoListeners) component.videoListenersProvider.get(), (RewardListeners) component.rewardListenersProvider.get(), (MetadataListeners) component.metadataListenersProvider.get(), (PaidEventListeners) component.paidEventListenersProvider.get()));
				return component.buildAd();
			}

			default: {
				// RTB requests must list format "6" in the request settings; otherwise the request
				// fails with code 2 before any providers are built.
				if (!((AdRequestConfig) params.request.settings).formats.contains(Integer.toString(6))) {
					throw new AdRequestException(2, "Unified must be used for RTB.");
				}
				// The selector is derived from the native options in requestData, and the format
				// id it reports must also appear in the settings' formats. For example, with
				// formats {"6"} and a selector format id of 3, the request fails with code 1.
				NativeFormatSelector selector = NativeFormatSelector.of((NativeRequestOptions) requestData);
				AdRequestConfig config = (AdRequestConfig) params.request.settings;
				String formatId = Integer.toString(selector.formatId());
				if (!config.formats.contains(formatId)) {
					throw new AdRequestException(1, "No corresponding native ad listener");
				}
				AdComponents components = (AdComponents) source;
				AdRequestKey requestKey = new AdRequestKey(params, info, input.adapterId);
				NativeSelectorModule selectorModule = new NativeSelectorModule(8, selector);
				// This key carries only the native options; params and info are null. The three
				// options bindings further down read from it.
				AdRequestKey optionsKey = new AdRequestKey(null, null, (NativeRequestOptions) requestData);
				SharedComponents shared = components.shared;
				RequestParamsBinding paramsBinding = new RequestParamsBinding(requestKey);
				AdComponents parent = components.parent;
				TaskScheduler scheduler = shared.scheduler;
				// sessionParams is memoized, so the adapter-listener variant here and the exposure
				// variant further down draw on the same session value.
				ValueProvider sessionParams = Memoizer.memoize(new BinaryFactory(parent.sessionProvider, paramsBinding, 23, 0));
				ValueProvider adapterListener = Providers.indexedVariant(sessionParams, 22, 0);
				int setSize = ProviderSet.sizeHint;
				// Every listener group follows one pattern: a list of single providers and a list
				// of collection providers go into a ProviderSet, which Providers.fromSet turns
				// into one provider. The count passed to ListFactory.create matches the number of
				// adds in each group; click, for example, gets 5 single and 3 collection
				// providers.
				List adapterProviders = ListFactory.create(1);
				List adapterCollections = ListFactory.create(2);
				adapterCollections.add(parent.adapterListeners);
				adapterCollections.add(parent.adapterListenerDefaults);
				adapterProviders.add(adapterListener);
				ValueProvider adapterListeners = Providers.fromSet(new ProviderSet(adapterProviders, adapterCollections), 2);
				// This one memoized listener provider is paired with the foreground executor
				// several times below to make the event, click, load, native, impression, video
				// and paid listeners.
				ValueProvider listenerProvider = Memoizer.memoize(CommonBindings.listenerFactory);
				ValueProvider executor = shared.executor;
				ValueProvider executorListener = Memoizer.memoize(new BinaryFactory(listenerProvider, executor, 16));
				RequestKeyBinding keyBinding = new RequestKeyBinding(requestKey);
				RequestInfoBinding infoBinding = new RequestInfoBinding(requestKey);
				ContextBinding contextProvider = shared.contextProvider;
				ValueProvider contextValue = Memoizer.memoize(new WrappingFactory((ValueProvider) contextProvider, 18, (Object) null));
				ValueProvider defaultValue = Memoizer.memoize(DefaultProvider.INSTANCE);
				// sdkInfo feeds sdkConfig, which in turn feeds the native assembly, so these have
				// to be created in this order.
				ValueProvider sdkInfo = Memoizer.memoize(new MultiFactory(contextProvider, shared.timeProvider, contextValue, defaultValue, SystemBindings.timeSource, shared.storageProvider, shared.backgroundExecutor, 1));
				ValueProvider sdkConfig = Memoizer.memoize(new MultiFactory(shared.sdkConfigProvider, shared.sdkStateProvider, paramsBinding, infoBinding, sdkInfo, parent.settingsProvider, 11));
				ConstantFactory primaryConstant = new ConstantFactory(12, 0);
				ConstantFactory fallbackConstant = new ConstantFactory(10, 0);
				// The assembly is memoized, and the ListenerFactory wrappers built from it for
				// events, clicks, paid events, load, exposure and adapter events all share that
				// memoized provider.
				ValueProvider nativeAssembly = Memoizer.memoize(new NativeAssemblyFactory(contextProvider, shared.executor, shared.backgroundExecutor, keyBinding, paramsBinding, parent.signalsProvider, sdkConfig, primaryConstant, fallbackConstant, shared.loggerProvider, parent.configProvider, parent.settingsProvider, parent.requestConfig));
				ListenerFactory assemblyEventListener = new ListenerFactory(nativeAssembly, 11);
				ValueProvider displayParams = Memoizer.memoize(new BinaryFactory(paramsBinding, shared.displayProvider, 2));
				ListenerFactory displayEventListener = new ListenerFactory(displayParams, 28);
				List eventProviders = ListFactory.create(4);
				List eventCollections = ListFactory.create(2);
				eventProviders.add(parent.eventListener);
				eventCollections.add(parent.eventListenerDefaults);
				eventCollections.add(parent.eventListenerExtras);
				eventProviders.add(executorListener);
				eventProviders.add(assemblyEventListener);
				eventProviders.add(displayEventListener);
				ValueProvider eventListeners = Providers.fromSet(new ProviderSet(eventProviders, eventCollections), 3);
				// One memoized composite is read at different indexes to make the click, load,
				// metadata and paid-event contributions.
				ValueProvider compositeListener = Memoizer.memoize(new CompositeFactory(shared.contextProvider, shared.cacheProvider, shared.idProvider, keyBinding, paramsBinding, shared.sdkConfigProvider, FactoryDefaults.defaultFactory, 0));
				ValueProvider compositeClickListener = Providers.indexed(compositeListener, 20);
				ValueProvider executorClickListener = Providers.combined(listenerProvider, executor, 15);
				ValueProvider tokenClickListener = Providers.indexed(Memoizer.memoize(new BinaryFactory(shared.tokenProvider, parent.registry, 13)), 18);
				ListenerFactory assemblyClickListener = new ListenerFactory(nativeAssembly, 10);
				List clickProviders = ListFactory.create(5);
				List clickCollections = ListFactory.create(3);
				clickProviders.add(parent.clickListener);
				clickProviders.add(parent.clickListenerExtra);
				clickCollections.add(parent.clickListenerDefaults);
				clickCollections.add(parent.clickListenerExtras);
				clickProviders.add(compositeClickListener);
				clickProviders.add(executorClickListener);
				// The token listener joins the collection list, not the single providers, so it is
				// added as a set contribution.
				clickCollections.add(tokenClickListener);
				clickProviders.add(assemblyClickListener);
				ValueProvider clickListeners = Providers.fromSet(new ProviderSet(clickProviders, clickCollections), 0);
				ValueProvider compositeLoadListener = Providers.indexed(compositeListener, 21);
				ValueProvider executorLoadListener = Providers.combined(listenerProvider, executor, 18);
				ValueProvider executorNativeListener = Providers.combined(listenerProvider, executor, 21);
				ValueProvider defaultValueProvider = Memoizer.memoize(DefaultValueProvider.INSTANCE);
				SingleFactory defaultNativeListener = new SingleFactory(defaultValueProvider, 9, null);
				List nativeProviders = ListFactory.create(2);
				List nativeCollections = ListFactory.create(1);
				nativeCollections.add(parent.nativeLoadListeners);
				nativeProviders.add(executorNativeListener);
				nativeProviders.add(defaultNativeListener);
				ProviderSet nativeListenerSet = new ProviderSet(nativeProviders, nativeCollections);
				// The native load listener set is combined with the request params, and the load
				// listener derived from it is added to the load group.
				ValueProvider nativeListeners = Memoizer.memoize(new BinaryFactory(nativeListenerSet, paramsBinding, 24));
				DerivedFactory nativeLoadListener = new DerivedFactory(nativeListeners, 29, 0);
				ListenerFactory assemblyLoadListener = new ListenerFactory(nativeAssembly, 13);
				List loadProviders = ListFactory.create(6);
				List loadCollections = ListFactory.create(2);
				loadProviders.add(parent.loadListener);
				loadProviders.add(parent.loadListenerExtra);
				loadCollections.add(parent.loadListenerDefaults);
				loadCollections.add(parent.loadListenerExtras);
				loadProviders.add(compositeLoadListener);
				loadProviders.add(executorLoadListener);
				loadProviders.add(nativeLoadListener);
				loadProviders.add(assemblyLoadListener);
				ValueProvider loadListeners = Providers.fromSet(new ProviderSet(loadProviders, loadCollections), 1);
				ListenerFactory assemblyAdapterListener = new ListenerFactory(nativeAssembly, 15);
				List adapterEventProviders = ListFactory.create(1);
				List adapterEventCollections = ListFactory.create(1);
				adapterEventCollections.add(parent.adapterEventDefaults);
				adapterEventProviders.add(assemblyAdapterListener);
				ValueProvider adapterEvents = Providers.fromSet(new ProviderSet(adapterEventProviders, adapterEventCollections), 14);
				ValueProvider stateParams = Memoizer.memoize(new BinaryFactory(paramsBinding, shared.sdkStateProvider, 25));
				ListenerFactory stateListener = new ListenerFactory(stateParams, 9);
				List stateProviders = ListFactory.create(1);
				List stateCollections = ListFactory.create(1);
				// stateProviders and stateCollections are filled here but are never passed to a
				// ProviderSet or to Providers.fromSet.
				stateCollections.add(parent.delegateListenerDefaults);
				stateProviders.add(stateListener);
				int stateSetSize = ProviderSet.sizeHint;
				ValueProvider executorImpressionListener = Memoizer.memoize(new BinaryFactory(listenerProvider, executor, 22));
				List impressionProviders = ListFactory.create(1);
				List impressionCollections = ListFactory.create(1);
				impressionCollections.add(parent.impressionListenerExtras);
				impressionProviders.add(executorImpressionListener);
				ValueProvider impressionListeners = Providers.fromSet(new ProviderSet(impressionProviders, impressionCollections), 15);
				ValueProvider sessionExposureListener = Providers.indexedVariant(sessionParams, 23, 0);
				ListenerFactory assemblyExposureListener = new ListenerFactory(nativeAssembly, 14);
				List exposureProviders = ListFactory.create(6);
				List exposureCollections = ListFactory.create(4);
				exposureProviders.add(parent.exposureSource);
				exposureCollections.add(parent.exposureSources);
				exposureProviders.add(parent.viewabilitySource);
				exposureProviders.add(parent.visibilitySource);
				exposureCollections.add(parent.viewabilitySources);
				exposureCollections.add(parent.visibilitySources);
				exposureCollections.add(parent.renderSources);
				exposureProviders.add(parent.renderSource);
				exposureProviders.add(sessionExposureListener);
				exposureProviders.add(assemblyExposureListener);
				ValueProvider exposureListeners = Providers.fromSet(new ProviderSet(exposureProviders, exposureCollections), 4);
				// The video group gets its event listener from a source derived from the finished
				// event listener set, so eventListeners must exist before this.
				ValueProvider eventSource = Memoizer.memoize(new DerivedFactory(eventListeners, 28, null));
				ListenerFactory videoEventListener = new ListenerFactory(eventSource, 17, 0);
				ValueProvider executorVideoListener = Providers.combined(listenerProvider, executor, 20);
				List videoProviders = ListFactory.create(2);
				List videoCollections = ListFactory.create(1);
				videoCollections.add(parent.videoListenerExtras);
				videoProviders.add(videoEventListener);
				videoProviders.add(executorVideoListener);
				MemoizedProvider videoListeners = Providers.fromSet(new ProviderSet(videoProviders, videoCollections), 7);
				// The selector binding wraps the module built from the native format selector, and
				// the reward listener, the view factory and the native ad factory all reuse it.
				NativeSelectorBinding selectorBinding = new NativeSelectorBinding(selectorModule);
				SelectorAdapterBinding selectorAdapter = new SelectorAdapterBinding(selectorBinding);
				PairedFactory rewardListener = new PairedFactory(selectorAdapter, executor);
				List rewardProviders = ListFactory.create(1);
				List rewardCollections = ListFactory.create(1);
				rewardCollections.add(parent.rewardListenerDefaults);
				rewardProviders.add(rewardListener);
				MemoizedProvider rewardListeners = Providers.fromSet(new ProviderSet(rewardProviders, rewardCollections), 19);
				ValueProvider compositeMetadataListener = Providers.indexed(compositeListener, 19);
				List metadataProviders = ListFactory.create(1);
				List metadataCollections = ListFactory.create(0);
				metadataProviders.add(compositeMetadataListener);
				MemoizedProvider metadataListeners = Providers.fromSet(new ProviderSet(metadataProviders, metadataCollections), 9);
				ValueProvider executorPaidListener = Providers.combined(listenerProvider, executor, 17);
				ListenerFactory assemblyPaidListener = new ListenerFactory(nativeAssembly, 12);
				List paidProviders = ListFactory.create(2);
				List paidCollections = ListFactory.create(1);
				paidCollections.add(parent.paidEventListenerExtras);
				paidProviders.add(executorPaidListener);
				paidProviders.add(assemblyPaidListener);
				ProviderSet paidListenerSet = new ProviderSet(paidProviders, paidCollections);
				SetAdapterFactory paidSetFactory = new SetAdapterFactory(paidListenerSet);
				ValueProvider compositePaidListener = Providers.indexed(compositeListener, 16);
				List compositePaidProviders = ListFactory.create(1);
				List compositePaidCollections = ListFactory.create(0);
				compositePaidProviders.add(compositePaidListener);
				ProviderSet compositePaidSet = new ProviderSet(compositePaidProviders, compositePaidCollections);
				// Paid events combine two sets, the executor and assembly listeners and the
				// composite listener, with the background executor.
				MemoizedProvider paidEventListeners = Memoizer.memoize(new TernaryFactory(paidSetFactory, compositePaidSet, shared.backgroundExecutor, 10));
				AdapterIdBinding adapterIdBinding = new AdapterIdBinding(requestKey);
				AdapterInfoFactory adapterInfo = new AdapterInfoFactory(paramsBinding, adapterIdBinding, parent.versionProvider, infoBinding, parent.packageProvider);
				List adapterInfoProviders = ListFactory.create(1);
				List adapterInfoCollections = ListFactory.create(1);
				adapterInfoCollections.add(parent.adapterInfoListeners);
				adapterInfoProviders.add(parent.adapterInfoListener);
				ProviderSet adapterInfoSet = new ProviderSet(adapterInfoProviders, adapterInfoCollections);
				SetWrapperFactory adapterInfoListeners = new SetWrapperFactory(adapterInfoSet);
				// The native loader gathers the adapter listeners, the exposure listeners, the
				// adapter info and the adapter-event set built above.
				NativeLoaderFactory nativeLoader = new NativeLoaderFactory(keyBinding, paramsBinding, adapterListeners, exposureListeners, parent.options, adapterInfo, listenerProvider, adapterInfoListeners, adapterEvents);
				OptionsKeyBinding optionsKeyBinding = new OptionsKeyBinding(optionsKey);
				OptionsFlagsBinding optionsFlagsBinding = new OptionsFlagsBinding(optionsKey);
				OptionsPreferenceBinding optionsPreferenceBinding = new OptionsPreferenceBinding(optionsKey);
				// The renderer reads the native options through the three options bindings, along
				// with the load, click and impression listener sets.
				ValueProvider nativeRenderer = Memoizer.memoize(new NativeRendererFactory(optionsKeyBinding, optionsFlagsBinding, optionsPreferenceBinding, loadListeners, clickListeners, impressionListeners, parent.sessionProvider, paramsBinding, shared.sdkProvider, parent.registry, 0));
				SingleFactory rendererFactory = new SingleFactory(nativeRenderer, 10, 0);
				ValueProvider paramsValue = Memoizer.memoize(new SingleFactory(paramsBinding, 8));
				ConstantFactory mediaConstant = new ConstantFactory(13, 0);
				ConstantFactory layoutConstant = new ConstantFactory(14, 0);
				NativeSelectorAdapter selectorValue = new NativeSelectorAdapter(selectorBinding);
				ValueProvider selectorProvider = Memoizer.memoize(new SingleFactory(selectorValue, 7));
				NativeViewFactory viewFactory = new NativeViewFactory(shared.timeProvider, parent.registry, paramsValue, selectorBinding, mediaConstant, layoutConstant, shared.executor, selectorProvider);
				// The native ad provider is wired up later, once the bindings that depend on it exist.
				DelegateProvider nativeAd = new DelegateProvider();
				// These four providers capture nativeAd before it has a delegate, because
				// NativeAdFactory needs them as inputs. None of them may be resolved until
				// setDelegate below has run.
				ValueProvider adapterIdNativeBinding = Memoizer.memoize(new TernaryFactory((ValueProvider) adapterIdBinding, (ValueProvider) nativeAd, (ValueProvider) selectorBinding, 14));
				ValueProvider adapterIdNativeMapping = Memoizer.memoize(new TernaryFactory((ValueProvider) adapterIdBinding, (ValueProvider) nativeAd, (ValueProvider) selectorBinding, 13));
				ValueProvider adapterIdNativeTracker = Memoizer.memoize(new QuaternaryFactory(adapterIdBinding, nativeAd, selectorBinding, shared.idProvider, 11));
				ValueProvider nativeSelection = Memoizer.memoize(new PairedFactory(nativeAd, selectorBinding, 3));
				ContextBinding nativeContext = shared.contextProvider;
				ValueProvider contextNativeView = Memoizer.memoize(new QuaternaryFactory((ValueProvider) nativeContext, (ValueProvider) selectorBinding, (ValueProvider) viewFactory, (ValueProvider) nativeAd, 10));
				NativeContextBinding contextBinding = new NativeContextBinding(nativeContext, parent.registry);
				// This closes the cycle between the native ad and the providers that depend on it.
				// It must run before nativeAd.get at the end of this branch.
				DelegateProvider.setDelegate(nativeAd,
						Memoizer.memoize(new NativeAdFactory(nativeLoader, shared.executor, selectorBinding, rendererFactory, viewFactory, paramsValue, parent.tracker, adapterIdNativeBinding, adapterIdNativeMapping, adapterIdNativeTracker, nativeSelection, contextNativeView, contextBinding, shared.loggerProvider, shared.sdkProvider, nativeContext,
						selectorProvider, defaultValueProvider, shared.featureProvider)));
				AdListenerHolder listenerHolder = (AdListenerHolder) input.listener;
				// Every listener set is resolved and handed to the holder before the native ad
				// itself is resolved.
				listenerHolder.setListeners(new NativeAdListenerBundle((ClickListeners) clickListeners.get(), (ImpressionListeners) impressionListeners.get(), (LoadListeners) loadListeners.get(), (EventListeners) eventListeners.get(), (ExposureListeners) exposureListeners.get(), (AppEventListeners) parent.appEventListenersProvider.get(), (VideoListeners) videoListeners.get(), (RewardListeners) rewardListeners.get(), (MetadataListeners) metadataListeners.get(), (PaidEventListeners) paidEventListeners.get()));
				// Resolving the delegate runs the memoized NativeAdFactory, which pulls in the
				// loader, renderer, view factory and bindings built above.
				return (NativeAdResult) nativeAd.get();
			}
		}
	}

	/**
	 * Builds a kind-0 (factory) task, where requestData is the executor for completion callbacks.
	 */
	public AdRequestTask(Context context, Attribution callbacks, AdFactory source, AdExecutor requestData) {
		this.kind = 0;
		this.context = context;
		this.callbacks = callbacks;
		this.source = source;
		this.requestData = requestData;
	}
}
