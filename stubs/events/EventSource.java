// Stand-in for a Google measurement SDK internal (no network, no tracking).
package events;

/** An app listener for measurement events. */
public interface EventSource extends handlers.AppEventHandler {
}
