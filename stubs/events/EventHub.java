// Stands for the EventBus library's EventBus under a renamed name: a subclass of org.greenrobot.eventbus.EventBus.
package events;

import java.lang.reflect.Field;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Logger;

/** The default bus, with the bus's own subscriber maps and logger, which its callers read. */
public final class EventHub extends EventBus {
    private static final EventHub DEFAULT = new EventHub();
    public final Map typesBySubscriber = (Map) field("typesBySubscriber");
    public final Map subscriptionsByEventType = (Map) field("subscriptionsByEventType");
    public final Logger logger = (Logger) field("logger");

    public static EventHub getDefault() {
        return DEFAULT;
    }

    private Object field(String name) {
        try {
            Field field = EventBus.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
