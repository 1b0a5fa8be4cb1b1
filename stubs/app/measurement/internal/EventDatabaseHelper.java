// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** Makes and keeps the one measurement runtime of the process. */
public final class EventDatabaseHelper {
    private static AppRuntime instance;

    public static synchronized AppRuntime getInstance(android.content.Context context, Object params, Long creationTime) {
        if (instance == null) {
            instance = new AppRuntime(context.getApplicationContext());
        }
        return instance;
    }

    public static void checkInitialized(Object component) {
        AppRuntime.checkInitialized(component);
    }

    public Storage worker;

    public LogBuilder log;

    public static void ensureInitialized(Object component) {
        AppRuntime.checkInitialized(component);
    }
}
