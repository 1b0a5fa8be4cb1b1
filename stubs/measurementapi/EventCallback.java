// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package measurementapi;

/** Receives measurement events in the app. */
public interface EventCallback {
}
