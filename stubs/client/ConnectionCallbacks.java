// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package client;

import common.ConnectionResult;

/** Placeholder with only the members its callers use. */
public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int p0);

    void onConnectionFailed(ConnectionResult p0);
}
