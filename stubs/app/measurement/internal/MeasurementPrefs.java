// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** The persisted state of the measurement SDK in its own shared preferences. */
public class MeasurementPrefs {
    public final Object core;
    public boolean initialized;
    public final android.content.SharedPreferences preferences;
    public final prefs.EventLogger personalizedAdsPref;
    public final prefs.EventLogger pendingLinkPref;
    public final prefs.EventLogger instanceIdPref;
    public final prefs.EventLogger rolloutsPref;
    public final FirstOpenStore firstOpen;
    public final FirstOpenStore sessionIdStore;
    public final FirstOpenStore sessionTimeStore;
    public final BooleanPref launchFlag;
    public final BooleanPref trackingEnabled;
    public final BundlePref defaultParams;

    public MeasurementPrefs(AppRuntime runtime) {
        core = runtime;
        preferences = runtime.context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        personalizedAdsPref = new prefs.EventLogger(preferences, "allow_personalized_ads");
        pendingLinkPref = new prefs.EventLogger(preferences, "pending_link");
        instanceIdPref = new prefs.EventLogger(preferences, "app_instance_id");
        appInstanceId = instanceIdPref;
        rolloutsPref = new prefs.EventLogger(preferences, "rollouts");
        firstOpen = new FirstOpenStore(preferences, "first_open_time");
        sessionIdStore = new FirstOpenStore(preferences, "session_id");
        sessionTimeStore = new FirstOpenStore(preferences, "last_pause_time");
        launchFlag = new BooleanPref(preferences, "launched");
        trackingEnabled = new BooleanPref(preferences, "screen_tracking");
        defaultParams = new BundlePref(preferences, "default_event_parameters");
    }

    public void preparePrefs() {
    }

    public void checkThread() {
        ((AppRuntime) core).scheduler.checkThread();
    }

    public android.content.SharedPreferences getPreferences() {
        return preferences;
    }

    public android.content.SharedPreferences getTcfPreferences() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(((AppRuntime) core).context);
    }

    public ConsentSettings getConsentSettings() {
        return ConsentSettings.fromBundle(preferences.getInt("consent_source", 100), new android.os.Bundle());
    }

    public boolean canSetConsent(int source) {
        return ConsentSettings.canOverride(source, preferences.getInt("consent_source", 100));
    }

    public measurement.ConsentDefaults getDmaSettings() {
        return measurement.ConsentDefaults.parse(preferences.getString("dma_consent_settings", null));
    }

    public Boolean getMeasurementEnabled() {
        return preferences.contains("measurement_enabled") ? preferences.getBoolean("measurement_enabled", true) : null;
    }

    public void setMeasurementEnabled(Boolean enabled) {
        preferences.edit().putBoolean("measurement_enabled", enabled).apply();
    }

    public void setDeferredCollection(boolean deferred) {
        preferences.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    /** A session expires 30 minutes after the last pause. */
    public boolean isSessionExpired(long now) {
        return now - sessionTimeStore.get() > 1800000L;
    }

    public android.util.SparseArray getTriggerTimestamps() {
        return new android.util.SparseArray();
    }

    /** The app instance id as last fetched. */
    public prefs.EventLogger appInstanceId;

    public ConsentSettings consentState() {
        return new ConsentSettings(100);
    }
}
