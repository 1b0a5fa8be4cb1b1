// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** The upload side of the measurement service: owns the event store and the upload components, run on its executor. */
public class AppManager {
    public final AppRuntime runtime;
    public final measurement.ConfigHolder configHolder = new measurement.ConfigHolder();
    public ServiceConfig config;
    public UploadTask uploadTask;
    public EventStore eventStore;
    public TriggerTask triggerTask;
    public ScreenTrackingState screenTracking;
    public ThreadTask threadTask;
    public ReceiverTask receiverTask;
    public UploadScheduler uploadScheduler;
    public int uploadInitCount;
    public int uploadInitExpected;
    public boolean uploadInitialized;
    public boolean started;
    public java.util.ArrayList pendingTasks;
    public final java.util.HashMap metadata = new java.util.HashMap();
    public final java.util.HashMap properties = new java.util.HashMap();

    public AppManager(AppRuntime runtime) {
        this.runtime = runtime;
    }

    public static void requireNonNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }

    public measurement.WorkerScheduler getExecutor() {
        return runtime.scheduler;
    }

    public measurement.ConfigHolder getConfigHolder() {
        return configHolder;
    }

    public LogBuilder getLogger() {
        return runtime.logger;
    }

    public time.Clock getClock() {
        return runtime.clock;
    }

    public void startUp() {
        started = true;
    }

    public void ensureStarted() {
        if (!uploadInitialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public AppMetadata findAppMetadata(String appId) {
        return (AppMetadata) metadata.get(appId);
    }

    public void saveProperty(ConditionalProperty property, AppMetadata app) {
        properties.put(property.appId + "/" + property.property.name, property);
    }

    public void removeProperty(ConditionalProperty property, AppMetadata app) {
        properties.remove(property.appId + "/" + property.property.name);
    }

    /** Runs the queued tasks in order and empties the queue. */
    public void drainPendingTasks() {
        java.util.ArrayList tasks = pendingTasks;
        pendingTasks = null;
        if (tasks != null) {
            for (Object task : tasks) {
                ((Runnable) task).run();
            }
        }
    }

    public Config config() {
        return flags;
    }

    public static void checkInitialized(Object component) {
        requireNonNull(component);
    }

    public time.Clock clock() {
        return getClock();
    }

    public LogBuilder logger() {
        return getLogger();
    }

    public ProtoSerializer serializer;

    public EventFactory eventFactory() {
        return runtime.eventFactory;
    }

    /** Batches go only to an https upload target. */
    public boolean shouldUpload(String target) {
        return target != null && target.startsWith("https://");
    }

    /** Logs an event against the given target; events stay on the device. */
    public void logEvent(EventRecord event, String target) {
        logger().verbose.logArgs(target, event.data, "Logging event, target");
    }

    public final Config flags = new Config();

    public final java.util.HashMap backoffStates = new java.util.HashMap();

    public LogBuilder log() {
        return getLogger();
    }

    public void checkState() {
        getExecutor().checkThread();
        ensureStarted();
    }

    public static void requireInitialized(Object component) {
        requireNonNull(component);
    }

    public void clearConditionalAttribute(ConditionalAttribute property, AppMetadata app) {
        properties.remove(app.appId + "/" + property.attribute);
    }

    public void setConditionalAttribute(ConditionalAttribute property, AppMetadata app) {
        properties.put(app.appId + "/" + property.attribute, property);
    }

    public void processEvent(EventRecord event, String appId) {
        logEvent(event, appId);
    }

    public void deleteUserAttribute(String name, AppMetadata app) {
        properties.remove(app.appId + "/" + name);
    }

    public void setUserAttribute(UserAttribute attribute, AppMetadata app) {
        properties.put(app.appId + "/" + attribute, attribute);
    }
}
