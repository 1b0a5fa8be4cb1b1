// Stand-in for a Play services internal (no network, no sign-in).
package api;

/** Told when a client fails to connect. */
public interface ClientListener {
    void onConnectionFailed(connection.ConnectionResult result, Object reason);
}
