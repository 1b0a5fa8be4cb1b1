package reviewservice;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A step of a review request. Mode 0 connects to the service and then runs the request; mode 2
 * is the request itself. No Play Store service can be bound here, so the request answers that
 * there is no review to show.
 */
public final class ReviewTaskRunnable implements Runnable {
    public final Object owner;
    public final TaskCompletionSource source;
    public final Object next;
    public final int mode;

    public ReviewTaskRunnable(Object owner, TaskCompletionSource source, Object next, int mode) {
        this.owner = owner;
        this.source = source;
        this.next = next;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            ((Runnable) next).run();
        } else {
            source.trySetResult(new gc.c_2(null, true));
        }
    }
}
