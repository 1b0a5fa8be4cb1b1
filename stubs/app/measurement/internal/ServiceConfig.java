// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** Server-side config of the measurement service. */
public class ServiceConfig {

    /** Config data by key. */
    public final java.util.Map configData = new java.util.HashMap();
    /** Results by key. */
    public final app.cache.BoundedCache resultCache = new app.cache.BoundedCache(20);

    /** Loads the stored config; the stand-in has none. */
    public void prepare() {
    }

    /** Whether the config knows key. */
    public boolean isKnown(String key) {
        return configData.containsKey(key);
    }

    /** Applies downloaded data for key; the stand-in keeps none. */
    public void applyConfig(String key, app.measurement2.ConfigData data) {
    }

    /** Loads stored data for key; the stand-in has none. */
    public void loadConfig(String key) {
    }

    /** Whether a boolean flag is on for the app. */
    public boolean isEnabled(String appId, ConfigKey key) {
        return Boolean.TRUE.equals(key.get(appId));
    }

    public final java.util.HashMap evaluatorCache = new java.util.HashMap();

    /** Whether an event evaluator is loaded for the app. */
    public boolean hasEesConfig(String appId) {
        return evaluatorCache.containsKey(appId);
    }
}
