// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package servicetasks;

/** A call on the measurement service: kind 24 sets the default event parameters. */
public class ClientTask implements Runnable {
    public final app.measurement.internal.MeasurementService service;
    public final app.measurement.internal.AppMetadata metadata;
    public final android.os.Bundle params;
    public final int kind;

    public ClientTask(app.measurement.internal.MeasurementService service, app.measurement.internal.AppMetadata metadata, android.os.Bundle params, int kind) {
        this.service = service;
        this.metadata = metadata;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        service.service.setDefaultParams(params, metadata);
        service.markActive();
    }
}
