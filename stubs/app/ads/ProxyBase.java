// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import events.Notification;

/** Placeholder with only the members its callers use. */
public class ProxyBase {
    public ProxyBase(int p0) {
    }

    public void fire() {
    }

    public void dispatch(Notification p0) {
    }
}
