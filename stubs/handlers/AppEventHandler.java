// Stand-in for a Google measurement SDK internal (no network, no tracking).
package handlers;

/** Receives measurement events. */
public interface AppEventHandler {
    void handleEvent(long timestamp, android.os.Bundle params, String name, String origin);
}
