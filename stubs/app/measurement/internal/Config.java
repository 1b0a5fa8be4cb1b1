// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.measurement.internal;

/** Placeholder with only the members its callers use. */
public class Config {
    public boolean isEnabled(Object appId, ConfigKey key) {
        return Boolean.TRUE.equals(key.get(appId == null ? null : appId.toString()));
    }
}
