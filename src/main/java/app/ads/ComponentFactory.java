/*
 * Assembles a ComponentSet from eighteen injected providers. Each call to get asks every provider
 * for its value in a fixed order, casts each result to a fixed type and builds a new ComponentSet
 * from them. Whether the parts are shared or fresh between calls depends only on what each
 * provider returns. The factory keeps no state beyond the provider references set once in the
 * constructor.
 */
package app.ads;

import java.util.concurrent.Executor;

import support.Adapter;

public final class ComponentFactory implements Provider {
    /**
     * Each provider field is filled from the matching constructor argument and read once per get
     * call, in the order the fields are declared here.
     */
    public final BaseProvider clientProvider;
    public final BaseProvider configProvider;
    public final BaseProvider schedulerProvider;
    public final BaseProvider dataProvider;
    public final BaseProvider policyProvider;
    public final BaseProvider executorProvider;
    public final BaseProvider listenerProvider;
    public final BaseProvider sessionProvider;
    public final BaseProvider adapterProvider;
    public final BaseProvider cacheProvider;
    public final BaseProvider storageProvider;
    public final BaseProvider networkProvider;
    public final BaseProvider sourceProvider;
    public final BaseProvider optionsProvider;
    public final BaseProvider analyticsProvider;
    public final BaseProvider resolverProvider;
    public final BaseProvider handlerProvider;
    public final BaseProvider factoryProvider;

    /**
     * The arguments are typed InstanceProvider but stored as BaseProvider, so InstanceProvider
     * must be assignable to BaseProvider. Their order is the order in which get passes the values
     * on to ComponentSet.
     */
    public ComponentFactory(InstanceProvider clientProvider, InstanceProvider configProvider, InstanceProvider schedulerProvider, InstanceProvider dataProvider, InstanceProvider policyProvider, InstanceProvider executorProvider, InstanceProvider listenerProvider, InstanceProvider sessionProvider, InstanceProvider adapterProvider, InstanceProvider cacheProvider, InstanceProvider storageProvider, InstanceProvider networkProvider, InstanceProvider sourceProvider, InstanceProvider optionsProvider, InstanceProvider analyticsProvider, InstanceProvider resolverProvider, InstanceProvider handlerProvider, InstanceProvider factoryProvider) {
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.schedulerProvider = schedulerProvider;
        this.dataProvider = dataProvider;
        this.policyProvider = policyProvider;
        this.executorProvider = executorProvider;
        this.listenerProvider = listenerProvider;
        this.sessionProvider = sessionProvider;
        this.adapterProvider = adapterProvider;
        this.cacheProvider = cacheProvider;
        this.storageProvider = storageProvider;
        this.networkProvider = networkProvider;
        this.sourceProvider = sourceProvider;
        this.optionsProvider = optionsProvider;
        this.analyticsProvider = analyticsProvider;
        this.resolverProvider = resolverProvider;
        this.handlerProvider = handlerProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        // Providers are asked one at a time. A provider that yields a value of the wrong type
        // fails here with ClassCastException, and no later provider is asked.
        Client client = (Client) this.clientProvider.get();
        ClientConfig config = (ClientConfig) this.configProvider.get();
        Scheduler scheduler = (Scheduler) this.schedulerProvider.get();
        DataSource data = (DataSource) this.dataProvider.get();
        Policy policy = (Policy) this.policyProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        ListenerSet listeners = (ListenerSet) this.listenerProvider.get();
        Session session = (Session) this.sessionProvider.get();
        Adapter adapter = (Adapter) this.adapterProvider.get();
        Cache cache = (Cache) this.cacheProvider.get();
        Storage storage = (Storage) this.storageProvider.get();
        NetworkLayer network = (NetworkLayer) this.networkProvider.get();
        SourceSet sources = (SourceSet) this.sourceProvider.get();
        Options options = (Options) this.optionsProvider.get();
        Analytics analytics = (Analytics) this.analyticsProvider.get();
        Resolver resolver = (Resolver) this.resolverProvider.get();
        TaskHandler handler = (TaskHandler) this.handlerProvider.get();
        ObjectFactory objectFactory = (ObjectFactory) this.factoryProvider.get();
        // A new set is built on every call. The argument order must stay in step with the
        // ComponentSet constructor, since the values go in purely by position.
        return new ComponentSet(client, config, scheduler, data, policy, executor, listeners, session, adapter, cache, storage, network, sources, options, analytics, resolver, handler, objectFactory);
    }
}
