// Stand-in for Google measurement's AppMeasurementDynamiteService (no network, no tracking).
package com.google.android.gms.measurement.internal;

import app.measurement.internal.AppRuntime;
import java.util.ArrayList;
import measurementapi.EventCallback;

/** The measurement service the app loads: a is its runtime; listeners are the event callbacks registered. */
public class AppMeasurementDynamiteService {
    public AppRuntime a;
    public final ArrayList listeners = new ArrayList();

    /** Registers an event callback, as the lambda of the real service does. */
    public static void $r8$lambda$W3cgi1t5N0SU6fYxM9Fsh5qQfPc(AppMeasurementDynamiteService service, EventCallback callback) {
        service.listeners.add(callback);
    }
}
