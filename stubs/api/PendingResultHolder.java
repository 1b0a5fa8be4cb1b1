// Stand-in for a Play services internal (no network, no sign-in).
package api;

/** A failed connection waiting for the user to resolve it. */
public class PendingResultHolder {
    public final connection.ConnectionResult result;
    public final int clientId;

    public PendingResultHolder(connection.ConnectionResult result, int clientId) {
        this.result = result;
        this.clientId = clientId;
    }
}
