package app.tasks;

/**
 * A piece of background work that its owner can cancel before it runs.
 */
public abstract class Task implements Runnable {
    public volatile boolean cancelled;

    public final boolean isCancelled() {
        return cancelled;
    }

    public final boolean cancel(boolean mayInterrupt) {
        cancelled = true;
        return true;
    }

    @Override
    public void run() {
    }
}
