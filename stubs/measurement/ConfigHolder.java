// Stand-in for a Google measurement SDK internal (no network, no tracking).
package measurement;

/** Reads config flags and the manifest defaults of the measurement SDK. */
public class ConfigHolder {
    public app.measurement.internal.ServiceConfig config;
    public String debugTarget;

    public boolean isEnabled(String appId, app.measurement.internal.ConfigKey key) {
        return Boolean.TRUE.equals(key.get(appId));
    }

    public boolean isFlagEnabled(String appId, app.measurement.internal.ConfigKey key) {
        return isEnabled(appId, key);
    }

    /** Whether the app forces screen tracking. */
    public boolean isEnabled() {
        return false;
    }

    /** Manifest consent default; this stand-in reads no manifest and reports none. */
    public app.measurement.internal.ConsentStatus getConsentStatus(String key, boolean allowPolicy) {
        return app.measurement.internal.ConsentStatus.UNINITIALIZED;
    }

    public Boolean getManifestFlag(String key) {
        return null;
    }

    public boolean isLocalService() {
        return false;
    }

    public boolean hasDeferredOverride() {
        return false;
    }
}
