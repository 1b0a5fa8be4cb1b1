/*
 * Gives subclasses typed access to components held by the AppRuntime stored in the inherited
 * runtime field. Most getters pass the component through AppRuntime.checkComponent before
 * returning it, while getAppInfo and getMeasurementHelper delegate to runtime methods.
 * onInitialize forwards to the runtime's storage after AppRuntime.checkRunning.
 */
package app.measurement.internal;

import p0.BitmapKeyPoolHolder;

public abstract class AppComponentBase extends BitmapKeyPoolHolder {

    public final ConnectionTask getStorage() {
        AppRuntime app = (AppRuntime) runtime;
        AppRuntime.checkComponent(app.connectionTask);
        return app.connectionTask;
    }

    /**
     * Every subclass call to onInitialize, such as those in ActivityLifecycleTask, ends up in
     * storage.onInitialize.
     */
    @Override public final void onInitialize() {
        Storage storage = ((AppRuntime) runtime).storage;
        AppRuntime.checkRunning(storage);
        storage.onInitialize();
    }

    public final ConsentStore getPublisher() {
        ConsentStore consentStore = ((AppRuntime) runtime).consentStore;
        AppRuntime.checkComponent(consentStore);
        return consentStore;
    }

    public final EventManager getEventManager() {
        EventManager eventManager = ((AppRuntime) runtime).eventManager;
        AppRuntime.checkComponent(eventManager);
        return eventManager;
    }

    public final AppInfo getAppInfo() {
        return ((AppRuntime) runtime).getAppInfo();
    }

    public final MeasurementHelper getMeasurementHelper() {
        return ((AppRuntime) runtime).measurementHelper();
    }

    public final AppActivityMonitor getActivityTracker() {
        AppActivityMonitor activityMonitor = ((AppRuntime) runtime).activityMonitor;
        AppRuntime.checkComponent(activityMonitor);
        return activityMonitor;
    }

    protected AppComponentBase() {
        super(0);
    }
}
