// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Session hook of the activity monitor that owns it; as a clip shape, view is the bubble view it outlines. */
public class BubbleShape {
    public final Object owner;
    public Object view;

    public BubbleShape(Object owner) {
        this.owner = owner;
    }

    public void updateSession(boolean forceNew, long time) {
    }
}
