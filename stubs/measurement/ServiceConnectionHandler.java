// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package measurement;

/** Watches the connection to the measurement service. */
public class ServiceConnectionHandler {
    public final app.measurement.internal.MeasurementService service;

    public ServiceConnectionHandler(app.measurement.internal.MeasurementService service) {
        this.service = service;
    }
}
