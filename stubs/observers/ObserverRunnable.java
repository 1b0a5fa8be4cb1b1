// Stands for a Google Play services settings observer under a renamed name.
package observers;

/** A settings observer; kind names what it refreshes. */
public final class ObserverRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public ObserverRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
