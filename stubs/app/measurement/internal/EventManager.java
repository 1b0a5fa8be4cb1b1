// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package app.measurement.internal;

/** Logs events of the app; with no service they are only logged to logcat. */
public class EventManager extends ComponentBase {
    public boolean retryPending;

    public EventManager(AppRuntime runtime) {
        super(runtime);
    }

    public void prepare(ConsentSettings settings) {
    }

    public static void dispatchDeferred(EventManager manager, ConsentSettings settings, long timestamp, boolean fromPublic, boolean isPublic) {
        manager.getLogger().verbose.log(settings.source, "Deferred consent applied, source");
    }

    public void dispatchEvent(String name, String origin, long timestamp, android.os.Bundle params, boolean isPublic, boolean isHtml, boolean replace, String referrer) {
        getLogger().verbose.log(name, "Logging event");
    }

    public void retryTriggerRegistration() {
        retryPending = false;
    }

    public void setAppInstanceId(String id) {
    }

    public void deliverAppInstanceId(String id, app.measurement2.InstanceIdListener listener) {
        listener.onAppInstanceId(id);
    }
}
