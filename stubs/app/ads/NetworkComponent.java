// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Plain holder of the fields its callers read. */
public class NetworkComponent {
    public ValueProvider contextProvider;

    public AdapterFactory adapterFactory;

    public ListenerFactory listenerFactory;

    public EventFactory eventFactory;

    public ValueProvider executorProvider;

    public ValueProvider configProvider;

    public ValueProvider optionsProvider;

    public EncoderFactory encoderFactory;

    public UploadFactory uploadFactory;

    public AdapterFactory layoutFactory;

    public ProviderAdapter requestAdapter;

    public ValueProvider requestSource;

    public ListenerFactory requestListenerFactory;

    public UploadFactory requestUploadFactory;

    public HandlerFactory handlerFactory;

    public ProviderAdapter uploadAdapter;

    public AdapterFactory uploadAdapterFactory;

    public UploadFactory uploadListFactory;

    public AdapterFactory uploadExtraFactory;

    public ProviderAdapter retryAdapter;

    public ValueProvider retrySource;

    public ListenerFactory retryListenerFactory;

    public UploadFactory retryUploadFactory;

    public ValidatorFactory validatorFactory;

    public ValidatorFactory auxValidatorFactory;

    public UploadFactory batchUploadFactory;

    public Object filterAdapter;

    public Object filterCollection;

    public Object filterSource;

    public Object filterTarget;

    public Object filterGroup;

    public Object filterExtras;

    public Object filterDefaults;

    public Object filterFallback;

    public UploadFactory listenerUploadFactory;

    public ValidatorFactory timerValidatorFactory;

    public UploadFactory metricsUploadFactory;

    public ValidatorFactory engineValidatorFactory;

    public ValidatorFactory contextValidatorFactory;

    public ValueProvider taskQueueProvider;

    public ValueProvider sharedStateProvider;

    public Config config;

    public ValueProvider versionInfoProvider;

    public ValueProvider trackingIdProvider;

    public ValueProvider environmentProvider;

    public ValueProvider batchConfigProvider;
}
