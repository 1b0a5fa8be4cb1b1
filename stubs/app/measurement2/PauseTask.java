// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Posts the delayed pause of an activity; pending is the pause not yet run. */
public final class PauseTask {
    public final int kind;
    public final Object owner;
    public Object pending;

    public PauseTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
