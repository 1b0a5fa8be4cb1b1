// Stands for ExoPlayer's DefaultAnalyticsCollector under a renamed name.
package events;

import android.util.SparseArray;

/** Collects analytics events; eventTimes maps an event id to its time. */
public class EventCollector {
    public final SparseArray eventTimes = new SparseArray();
}
