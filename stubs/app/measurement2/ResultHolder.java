// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Receives one result bundle from the service; nothing waits for it. */
public class ResultHolder {
    public void sendResult(android.os.Bundle bundle) {
    }

    public void deliverResult(android.os.Bundle bundle) {
        sendResult(bundle);
    }
}
