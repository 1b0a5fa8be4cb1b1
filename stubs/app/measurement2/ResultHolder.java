// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Receives one result bundle from the service and hands it to waiting callers. */
public class ResultHolder {
    private final java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
    public volatile android.os.Bundle result;

    public void sendResult(android.os.Bundle bundle) {
        result = bundle;
        done.countDown();
    }

    public void deliverResult(android.os.Bundle bundle) {
        sendResult(bundle);
    }
}
