// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package handlers;

/** Delivers bus events. */
public final class EventHandlers {
    public static void handle(events.BusEvent event) {
        event.deliver();
    }
}
