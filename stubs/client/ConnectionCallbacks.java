// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package client;

import connection.ConnectionResult;

/** Callback placeholder; every call is ignored. */
public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int p0);

    void onConnectionFailed(ConnectionResult p0);
}
