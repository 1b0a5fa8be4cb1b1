// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package measurement;

/** Times the engagement of a session. */
public class SessionTimer {
    public final h8.ScreenTimer timer;

    public SessionTimer(Object owner) {
        this.timer = new h8.ScreenTimer(owner);
    }
}
