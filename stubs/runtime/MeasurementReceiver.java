// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package runtime;

/** Receives the TRIGGERS_AVAILABLE and BATCHES_AVAILABLE broadcasts. */
public class MeasurementReceiver extends android.content.BroadcastReceiver {
    public final app.measurement.internal.AppRuntime runtime;

    public MeasurementReceiver(app.measurement.internal.AppRuntime runtime) {
        this.runtime = runtime;
    }

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        runtime.logger.verbose.log(intent.getAction(), "Measurement broadcast received");
    }
}
