// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** A config flag: its name and default value. */
public class ConfigKey {
    public final String name;
    public final Object defaultValue;

    public ConfigKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The value for an app id; with no server config this is the default. */
    public Object get(String appId) {
        return defaultValue;
    }
}
