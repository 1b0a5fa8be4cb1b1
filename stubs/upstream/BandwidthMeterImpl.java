// Stands for ExoPlayer's DefaultBandwidthMeter under a renamed name.
package upstream;

import java.util.ArrayList;

/** Bandwidth estimates and the listeners told of them. */
public final class BandwidthMeterImpl {
    public final EventDispatcher eventDispatcher = new EventDispatcher();

    /** The meter's listeners. */
    public static final class EventDispatcher {
        public final ArrayList<Object> listeners = new ArrayList<>();

        public void removeListener(Object listener) {
            listeners.remove(listener);
        }
    }
}
