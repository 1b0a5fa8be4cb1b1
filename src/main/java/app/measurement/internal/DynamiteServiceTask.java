/*
 * Runs one of two service requests for AppMeasurementDynamiteService and reports through the
 * BundleSink callback. Mode 0 connects the measurement helper and enqueues a task that carries the
 * app metadata and the callback. Any other mode sends the runtime's data collection setting to the
 * callback.
 */
package app.measurement.internal;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DynamiteServiceTask implements Runnable {

    public final AppMeasurementDynamiteService service;
    public final app.measurement2.BundleSink callback;
    public final int mode;

    public DynamiteServiceTask(AppMeasurementDynamiteService service, app.measurement2.BundleSink callback, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.service = service;
    }

    @Override public void run() {
        MeasurementHelper helper;
        switch (this.mode) {
            case 0:
                // The helper is initialized and connected before its metadata is read, and the
                // metadata and callback travel together in the enqueued task.
                helper = this.service.a.measurementHelper();
                helper.onInitialize();
                helper.connect();
                AppMetadata metadata = helper.getAppMetadata(false);
                helper.enqueue(new app.task.TaskRunnable(helper, metadata,
                        this.callback, 23));
                break;
            default:
                EventFactory eventFactory = this.service.a.eventFactory;
                AppRuntime.requireInitialized(eventFactory);
                AppRuntime variable = this.service.a;

                Boolean bool;
                // A null dataCollectionEnabled counts as false, so the sink always gets true or
                // false and never null.
                if (variable.dataCollectionEnabled != null &&
                        variable.dataCollectionEnabled) {
                    bool = true;
                } else {
                    bool = false;
                }
                eventFactory.sendToSink(this.callback, bool);
        }
    }
}
