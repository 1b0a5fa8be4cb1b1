// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.listener;

import app.client.EventDetails;

/** Placeholder with only the members its callers use. */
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
