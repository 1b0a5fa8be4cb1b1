/*
 * Holds an application context and uses it to serve several roles. It is a LoaderFactory whose
 * build returns a ContextLoader and a ComponentProvider whose get builds an AdComponent. It also
 * builds an advertising-ID request whose client is chosen by the platform level and a service
 * version. getInstance lazily creates one shared registry, separate from DEFAULT, which has no
 * context. loadModule instantiates a class by name through reflection and reports failures as
 * runtime exceptions.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import app.ads.AdComponent;
import app.ads.ComponentOptions;
import app.ads.ComponentProvider;
import app.ads.FailedFuture;

import app.concurrent.ResultFuture;

import app.futures.FutureRequestClient;

import app.loader.BlockedMessagesAdapter;
import app.loader.ContextLoader;
import app.loader.LoaderFactory;
import app.loader.MultiLoaderFactory;

import app.request.RequestClient;
import app.request.RequestClientV4;
import app.request.RequestClientV5;
import app.request.SdkRequest;

import app.util.ArgumentCheck;

import app.version.ServiceVersion;

import java.lang.reflect.InvocationTargetException;

public final class ModuleRegistry implements LoaderFactory, ComponentProvider {
    /**
     * Built with a null context, so its context-using methods would receive null.
     */
    public static final ModuleRegistry DEFAULT = new ModuleRegistry(null);
    public static ModuleRegistry instance;
    public Context context;

    /**
     * Only the first caller's context is stored; later calls return the same registry and ignore
     * their argument.
     */
    public static final synchronized ModuleRegistry getInstance(Context context) {
        ModuleRegistry moduleRegistry;
        synchronized (ModuleRegistry.class) {
            synchronized (ModuleRegistry.class) {
                if (instance == null) {
                    instance = new ModuleRegistry(context);
                }
                moduleRegistry = instance;
            }
        }
        return moduleRegistry;
    }

    @Override
    public BlockedMessagesAdapter build(MultiLoaderFactory registry) {
        // Each call returns a new loader bound to this registry's context.
        return new ContextLoader(this.context, 2);
    }

    @Override
    public Object get() {
        Object shared = AdComponent.shared;
        new ComponentOptions();
        return new AdComponent(this.context);
    }

    public ModuleRegistry(Context context) {
        this.context = context;
    }

    public static void loadModule(String str) {
        try {
            Class<?> cls = Class.forName(str);
            Object newInstance;
            try {
                newInstance = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (InstantiationException e) {
                reportModuleFailure(cls, e);
                throw null;
            } catch (IllegalAccessException e) {
                reportModuleFailure(cls, e);
                throw null;
            } catch (NoSuchMethodException e) {
                reportModuleFailure(cls, e);
                throw null;
            } catch (InvocationTargetException e) {
                reportModuleFailure(cls, e);
                throw null;
            }
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + newInstance);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
    }

    /**
     * Wraps the reflective exception in a RuntimeException whose message names the class, and
     * throws it.
     */
    public static void reportModuleFailure(Class cls, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException(ArgumentCheck.concat("Unable to instantiate GlideModule implementation for ", cls), reflectiveOperationException);
    }

    /**
     * Always returns a future rather than throwing: exceptions raised while building or sending
     * the request become a FailedFuture. Trace: on SDK 29 the version is 0, so no client is chosen
     * and an IllegalStateException future is returned. On SDK 30 or later, a service version of 5
     * or higher uses RequestClientV5, exactly 4 uses RequestClientV4, and lower values fail the
     * same way.
     */
    public ResultFuture getAdvertisingId(boolean limitAdTracking) {
        try {
            SdkRequest request = new SdkRequest("com.google.android.gms.ads", limitAdTracking);
            Context context = this.context;
            int sdkInt = Build.VERSION.SDK_INT;
            ServiceVersion serviceVersion = ServiceVersion.INSTANCE;
            // Below SDK 30 the service version is not queried and counts as 0.
            int version = sdkInt >= 30 ? serviceVersion.current() : 0;
            FutureRequestClient futureClient = null;
            // Pick the client that matches the available service version
            RequestClient client;
            if (version >= 5) {
                client = new RequestClientV5(context);
            } else if ((sdkInt >= 30 ? serviceVersion.current() : 0) == 4) {
                client = new RequestClientV4(context);
            } else {
                client = null;
            }
            if (client != null) {
                futureClient = new FutureRequestClient(client);
            }
            if (futureClient != null) {
                return futureClient.send(request);
            }
            return new FailedFuture(new IllegalStateException());
        } catch (Exception exception) {
            return new FailedFuture(exception);
        }
    }
}
