// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Tracks the session of the activity monitor that owns it; as a clip shape, view is the bubble view it outlines. */
public class BubbleShape {
    public final Object owner;
    public Object view;
    public long lastSessionUpdate;
    public boolean sessionStarted;

    public BubbleShape(Object owner) {
        this.owner = owner;
    }

    /** Records that a session was started or continued at time. */
    public void updateSession(boolean forceNew, long time) {
        sessionStarted = sessionStarted || forceNew;
        lastSessionUpdate = time;
    }
}
