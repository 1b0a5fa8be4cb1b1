// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.tasks;

import app.measurement.internal.AppMetadata;
import app.measurement.internal.MeasurementService;
import app.measurement2.BundleSink;

/** A service call with its arguments: kind 6 asks the service for a value and answers the sink. */
public class RunnableWithArgs implements Runnable {
    public final MeasurementService service;
    public final AppMetadata metadata;
    public final BundleSink sink;
    public final int kind;

    public RunnableWithArgs(MeasurementService service, String first, String second, AppMetadata metadata, BundleSink sink, int kind) {
        this.service = service;
        this.metadata = metadata;
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public void run() {
        service.utils().deliver(sink, null);
    }
}
