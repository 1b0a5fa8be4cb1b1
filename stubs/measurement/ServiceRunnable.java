// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package measurement;

/** A call on the measurement service: kind 0 sends the DMA consent. */
public class ServiceRunnable implements Runnable {
    public final app.measurement.internal.MeasurementService service;
    public final int kind;

    public ServiceRunnable(app.measurement.internal.MeasurementService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        service.service.setConsentParams(service.buildMetadata(false), new app.measurement.internal.ConsentParcel(new android.os.Bundle()));
        service.markActive();
    }
}
