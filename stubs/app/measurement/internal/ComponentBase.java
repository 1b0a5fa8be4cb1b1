// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** A part of the measurement runtime: reaches the shared logger, config, prefs and worker through it. */
public abstract class ComponentBase {
    public final Object runtime;
    public final Object core;
    public boolean initialized;

    protected ComponentBase(AppRuntime runtime) {
        this.runtime = runtime;
        this.core = runtime;
    }

    private AppRuntime app() {
        return (AppRuntime) runtime;
    }

    public void onInitialize() {
    }

    public boolean isSupported() {
        return true;
    }

    /** Counts this component among those that start-up must initialize. */
    public void register() {
        app().expectedInitCount++;
    }

    public void registerSelf() {
        register();
    }

    public void ensureRegistered() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkThread() {
        app().scheduler.checkThread();
    }

    public LogBuilder getLogger() {
        return app().logger;
    }

    public LogBuilder getLogBuilder() {
        return app().logger;
    }

    public measurement.ConfigHolder getConfig() {
        return app().configHolder;
    }

    public MeasurementPrefs getPrefs() {
        return app().uploadService;
    }

    public MeasurementPrefs getPreferences() {
        return app().uploadService;
    }

    public EventManager getEventManager() {
        return app().eventManager;
    }

    public time.Clock getClock() {
        return app().clock;
    }

    public Storage getTaskQueue() {
        return app().storage;
    }

    public android.content.Context getContext() {
        return app().context;
    }
}
