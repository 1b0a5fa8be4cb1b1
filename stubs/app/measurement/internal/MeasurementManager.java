// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** The public face of the measurement runtime: consent, user properties, collection and trigger URIs. */
public class MeasurementManager extends measurement.ServiceComponent {
    public boolean isActive;
    public int state;
    public app.measurement2.PreferenceListener tcfListener;
    public PreferenceChangeTask tcfTask;
    public PreferenceChangeTask triggerFetchTask;
    public final state.StateHolder consentState;
    public interceptor.EventInterceptor eventInterceptor;
    public final java.util.ArrayList pendingTriggers = new java.util.ArrayList();

    public MeasurementManager(AppRuntime runtime) {
        super(runtime);
        consentState = new state.StateHolder(runtime);
    }

    /** Registers the pending trigger URIs; with no service they stay pending. */
    public void flushTriggers() {
        state = pendingTriggers.isEmpty() ? 1 : 2;
    }

    public java.util.List getPendingTriggers() {
        return pendingTriggers;
    }

    public void setConsent(ConsentSettings consent, boolean persist) {
        if (persist) {
            getPrefs().getPreferences().edit().putInt("consent_source", consent.source).apply();
        }
    }

    public void applyConsent(ConsentSettings consent) {
    }

    public void setDmaConsent(measurement.ConsentDefaults consent, boolean persist) {
        if (persist) {
            getPrefs().getPreferences().edit().putString("dma_consent_settings", consent.serialized).apply();
        }
    }

    public void setUserProperty(String origin, String name, String value, boolean fromApp) {
    }

    public void applyTcf() {
    }

    public void setInstanceId(String instanceId) {
    }

    public void startCollection() {
    }

    public void setCollectionEnabled(Boolean enabled, boolean persist) {
        if (persist) {
            getPrefs().setMeasurementEnabled(enabled);
        }
    }

    public session.SessionManager getSessionManager() {
        return new session.SessionManager((AppRuntime) core);
    }

    public MeasurementService getService() {
        return ((AppRuntime) core).getMeasurementService();
    }
}
