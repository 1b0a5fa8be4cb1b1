// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** Client of the remote measurement service; service is the bound interface, null while unbound. */
public class MeasurementService extends ComponentBase {
    public UploadService service;

    public MeasurementService(AppRuntime runtime) {
        super(runtime);
    }

    public AppMetadata buildMetadata(boolean forUpload) {
        return new AppMetadata(getContext().getPackageName(), ((AppRuntime) core).getConsentStore().gmpAppId);
    }

    public boolean isServiceAvailable() {
        return service != null;
    }

    public boolean supportsDma() {
        return false;
    }

    public void markActive() {
    }

    /** Binding needs the measurement service app, which this stand-in does not reach. */
    public void reconnect() {
    }

    public void disconnect() {
        service = null;
    }

    public void fetchValue(java.util.concurrent.atomic.AtomicReference result) {
        synchronized (result) {
            result.notifyAll();
        }
    }

    public void runOnService(Runnable call) {
        if (service != null) {
            call.run();
        }
    }

    public void checkOnWorkerThread() {
        checkThread();
    }

    public void checkServiceReady() {
        ensureRegistered();
    }

    public app.measurementutil.BitmapKeyPoolHolder utils() {
        return new app.measurementutil.BitmapKeyPoolHolder(getContext());
    }

    public LogBuilder logger() {
        return getLogger();
    }

    public AppMetadata buildAppMetadata(boolean forUpload) {
        return buildMetadata(forUpload);
    }

    public void markServiceUsed() {
        markActive();
    }

    public LogBuilder log() {
        return getLogger();
    }

    public void onServiceUsed() {
        markActive();
    }

    public MeasurementPrefs settings() {
        return getPrefs();
    }

    public EventManager identity() {
        return getEventManager();
    }

    public EventManager dispatcher() {
        return getEventManager();
    }
}
