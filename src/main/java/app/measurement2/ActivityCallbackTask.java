/*
 * Runs one of four measurement-service calls on a host's service, chosen by kind, when the task is
 * executed. Each constructor loads owner, arg and callback with different objects for its kind,
 * and execute casts them back according to that kind. The first constructor takes a caller-chosen
 * kind and stores the host in owner, which suits kinds 0 and 1 because those branches read owner
 * as a MeasurementHost. The other two constructors fix kind 3 or 2 and store a HostHolder in
 * owner. On failure, only kinds 0 and 1 answer their callback, with a null result.
 */
package app.measurement2;

import android.app.Activity;
import android.os.Bundle;
import com.google.common.base.Preconditions;

public final class ActivityCallbackTask extends BaseTask {
    public final Object owner;
    public final Object arg;
    public final Object callback;
    // Selects the service call made by execute()
    public final int kind;

    public ActivityCallbackTask(MeasurementHost host, Object owner, ResultHolder callback, int kind) {
        super(host, true);
        // Note the shift: the host goes into owner, and the constructor's owner parameter goes
        // into arg.
        this.owner = host;
        this.arg = owner;
        this.callback = callback;
        this.kind = kind;
    }

    public ActivityCallbackTask(HostHolder holder, Activity activity, ResultHolder callback) {
        super((MeasurementHost) holder.host, true);
        // Any kind other than 0, 1 or 2 runs the default branch, which reports saving an
        // activity's instance state.
        this.kind = 3;
        this.arg = activity;
        this.callback = callback;
        this.owner = holder;
    }

    /**
     * In this form the Activity is held in the callback field and the Bundle in arg.
     */
    public ActivityCallbackTask(HostHolder holder, Bundle bundle, Activity activity) {
        super((MeasurementHost) holder.host, true);
        this.kind = 2;
        this.arg = bundle;
        this.callback = activity;
        this.owner = holder;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0: {
                MeasurementService service = ((MeasurementHost) owner).service;
                // Guava throws NullPointerException here if the host has no service.
                Preconditions.checkNotNull(service);
                service.performAction((Bundle) arg, (ResultHolder) callback, timestamp);
                break;
            }
            case 1: {
                MeasurementService service = ((MeasurementHost) owner).service;
                Preconditions.checkNotNull(service);
                service.getMaxUserProperties((String) arg, (ResultHolder) callback);
                break;
            }
            case 2: {
                // Only the screen_service entry is copied over, and only when it holds a Bundle; a
                // null input gives a null state, while an input without that entry gives an empty
                // Bundle.
                Bundle savedState = null;
                Bundle input = (Bundle) arg;
                if (input != null) {
                    savedState = new Bundle();
                    if (input.containsKey("com.google.app_measurement.screen_service")) {
                        Object entry = input.get("com.google.app_measurement.screen_service");
                        if (entry instanceof Bundle)
                            savedState.putBundle("com.google.app_measurement.screen_service", (Bundle) entry);
                    }
                }
                MeasurementService service = ((MeasurementHost) ((HostHolder) owner).host).service;
                Preconditions.checkNotNull(service);
                service.onActivityCreatedByScionActivityInfo(
                        ActivityInfo.fromActivity((Activity) callback), savedState, elapsedTimestamp);
                break;
            }
            default: {
                MeasurementService service = ((MeasurementHost) ((HostHolder) owner).host).service;
                Preconditions.checkNotNull(service);
                service.onActivitySaveInstanceStateByScionActivityInfo(
                        ActivityInfo.fromActivity((Activity) arg), (ResultHolder) callback, elapsedTimestamp);
                break;
            }
        }
    }

    @Override
    public final void onFailure() {
        // Kinds 2 and 3 have no result callback to answer, so a failure sends nothing.
        switch (kind) {
            case 0:
            case 1:
                ((ResultHolder) callback).sendResult(null);
                break;
        }
    }
}
