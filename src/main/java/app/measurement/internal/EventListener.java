/*
 * Callback that receives an event name with its origin and Bundle parameters.
 */
package app.measurement.internal;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String origin, String event, Bundle parameters);
}
