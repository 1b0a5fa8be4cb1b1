// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** An event listener the service calls back. */
public interface ViewGroupHelper {
    int getIdentityHash();

    void onEvent(long timestamp, android.os.Bundle params, String name, String origin);
}
