// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package events;

/** An event posted on the measurement bus; deliver runs its action. */
public class BusEvent {
    public final Runnable action;

    public BusEvent(Runnable action) {
        this.action = action;
    }

    public void deliver() {
        action.run();
    }
}
