// Stands for an ExoPlayer analytics release runnable under a renamed name.
package loaders;

/** Releases the analytics collector's listeners; kind names the task. */
public final class ScheduledLoadTask implements Runnable {
    public final int kind;
    public final Object target;

    public ScheduledLoadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
