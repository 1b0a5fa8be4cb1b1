// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** The measurement runtime: holds every component; the static checks fail on a component not made yet. */
public class AppRuntime {
    public final android.content.Context context;
    public final time.Clock clock = new time.Clock();
    public final LogBuilder logger = new LogBuilder();
    public final measurement.WorkerScheduler scheduler = new measurement.WorkerScheduler();
    public final measurement.ConfigHolder configHolder = new measurement.ConfigHolder();
    public final java.util.concurrent.atomic.AtomicInteger initCount = new java.util.concurrent.atomic.AtomicInteger();
    public int expectedInitCount;
    public boolean componentsReady;
    public String sourceTag;
    public Boolean dataCollectionEnabled;
    public long firstOpenTime;
    public Storage storage;
    public ConnectionTask connectionTask;
    public ConsentStore consentStore;
    public EventManager eventManager;
    public AppActivityMonitor activityMonitor;
    public MeasurementHelper helper;
    public SettingsTask settingsTask;
    public MeasurementService measurementService;
    public EventFactory eventFactory;
    public MeasurementPrefs uploadService;
    public EventTask2 eventTask;
    public MeasurementManager measurementManager;
    public measurement.SessionTimer sessionTimer;
    public AppInfo appInfo;

    public AppRuntime(android.content.Context context) {
        this.context = context;
        this.firstOpenTime = System.currentTimeMillis();
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkRunning(Object component) {
        check(component);
    }

    public static void checkComponent(Object component) {
        check(component);
    }

    public static void requireInitialized(Object component) {
        check(component);
    }

    public static void checkInitialized(Object component) {
        check(component);
    }

    public static void checkStarted(Object component) {
        check(component);
    }

    public static void checkReady(Object component) {
        check(component);
    }

    public static void checkRegistered(Object component) {
        check(component);
    }

    public boolean isSessionEnabled() {
        return isCollectionEnabled();
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public MeasurementHelper measurementHelper() {
        return helper;
    }

    public ConsentStore getConsentStore() {
        check(consentStore);
        return consentStore;
    }

    public MeasurementService getMeasurementService() {
        check(measurementService);
        return measurementService;
    }

    /** Uploading needs the worker components; this stand-in never uploads. */
    public boolean canUpload() {
        return false;
    }

    public boolean isCollectionEnabled() {
        return dataCollectionEnabled == null || dataCollectionEnabled;
    }

    public void validateState() {
        if (!componentsReady) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
    }

    public MeasurementService measurementService() {
        return getMeasurementService();
    }
}
