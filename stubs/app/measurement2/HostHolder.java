// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Holds the host that activity callbacks go to. */
public class HostHolder {
    public final Object host;

    public HostHolder(Object host) {
        this.host = host;
    }
}
