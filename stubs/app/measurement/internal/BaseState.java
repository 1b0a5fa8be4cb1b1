// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** A state component of the upload side. */
public abstract class BaseState {
    public final Object owner;

    protected BaseState(Object owner) {
        this.owner = owner;
    }

    public abstract boolean isEnabled();

    public void init() {
        if (owner instanceof AppManager) {
            ((AppManager) owner).uploadInitCount++;
        }
    }
}
