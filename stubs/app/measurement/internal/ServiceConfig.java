// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** Server-side config of the measurement service. */
public class ServiceConfig {
}
