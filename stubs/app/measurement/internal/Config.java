// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.measurement.internal;

/** Placeholder with only the members its callers use. */
public class Config {
    public boolean isEnabled(Object p0, ConfigKey p1) { return false;
    }
}
