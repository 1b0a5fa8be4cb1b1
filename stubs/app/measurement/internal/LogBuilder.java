// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** The measurement logger, one field per level. */
public class LogBuilder {
    public final support.MeasurementLogger error = new support.MeasurementLogger(android.util.Log.ERROR);
    public final support.MeasurementLogger warning = new support.MeasurementLogger(android.util.Log.WARN);
    public final support.MeasurementLogger warn = warning;
    public final support.MeasurementLogger notice = new support.MeasurementLogger(android.util.Log.WARN);
    public final support.MeasurementLogger info = new support.MeasurementLogger(android.util.Log.INFO);
    public final support.MeasurementLogger debug = new support.MeasurementLogger(android.util.Log.DEBUG);
    public final support.MeasurementLogger verbose = new support.MeasurementLogger(android.util.Log.VERBOSE);

    public static LogEntry appIdEntry(String appId) {
        return new LogEntry(appId);
    }

    public String formatAppId(String appId) {
        return appId;
    }

    public boolean isLoggable(int level) {
        return android.util.Log.isLoggable("FA", level);
    }
}
