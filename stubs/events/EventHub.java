// Stands for the EventBus library's EventBus under a renamed name (not served).
package events;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/** Subscribers and their event types. */
public final class EventHub {
    private static final EventHub DEFAULT = new EventHub();
    public final Map typesBySubscriber = new HashMap();
    public final Map subscriptionsByEventType = new HashMap();
    public final Logger logger = Logger.getLogger("EventBus");

    public static EventHub getDefault() {
        return DEFAULT;
    }
}
