/*
 * Builds a ContextConfig on every get from the current values of a context provider and a client
 * config provider. Nothing is cached here, so each call yields a new object.
 */
package app.ads;

import android.content.Context;

public final class ContextConfigProvider implements Provider {
    public final ValueProvider contextProvider;
    public final ValueProvider configProvider;

    public ContextConfigProvider(ComponentProvider contextProvider, ValueProvider configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        ClientConfig config = (ClientConfig) this.configProvider.get();
        return new ContextConfig(context, config);
    }
}
