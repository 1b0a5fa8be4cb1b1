// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package measurement;

/** A call on the measurement service about one app: kind 4 re-sends its metadata. */
public class MetadataRunnable implements Runnable {
    public final app.measurement.internal.MeasurementService service;
    public final app.measurement.internal.AppMetadata metadata;
    public final int kind;

    public MetadataRunnable(app.measurement.internal.MeasurementService service, app.measurement.internal.AppMetadata metadata, int kind) {
        this.service = service;
        this.metadata = metadata;
        this.kind = kind;
    }

    @Override
    public void run() {
        service.service.registerApp(metadata);
        service.markActive();
    }
}
