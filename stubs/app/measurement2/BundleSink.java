// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Receives one bundle from the service. */
public interface BundleSink {
    void send(android.os.Bundle bundle) throws android.os.RemoteException;
}
