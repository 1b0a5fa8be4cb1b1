// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.listener;

import app.client.EventDetails;

/** Callback placeholder; every call is ignored. */
public class ClientListener {
    public void onSignal(int p0) {
    }

    public void onDetails(EventDetails p0) {
    }

    public void onError(int p0, String p1) {
    }

    public void onFinish() {
    }
}
