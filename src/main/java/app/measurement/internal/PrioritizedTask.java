/*
 * Wraps a Runnable or Callable as a FutureTask that orders itself through compareTo: high-priority
 * tasks come first, and within the same priority the lower sequence index taken from
 * Storage.indexCounter comes first. Failures are logged with the task's description before being
 * stored in the future.
 */
package app.measurement.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedTask extends FutureTask
        implements Comparable {

    public final long index;
    public final boolean highPriority;

    public final String description;
    public final Storage owner;

    public PrioritizedTask(Storage owner, Runnable client, boolean highPriority, String name) {
        super(client, null);
        this.index = Storage.indexCounter.getAndIncrement();
        this.owner = owner;
        this.description = name;
        this.highPriority = highPriority;
        // Reaching Long.MAX_VALUE is only logged; the task is still created with that index.
        if (this.index == Long.MAX_VALUE) {
            owner.getLogBuilder().error.logMessage("Tasks index overflow");
        }
    }

    public PrioritizedTask(Storage owner, Callable client, boolean highPriority) {
        super(client);
        this.index = Storage.indexCounter.getAndIncrement();
        this.owner = owner;
        this.description = "Task exception on worker thread";
        this.highPriority = highPriority;
        if (this.index == Long.MAX_VALUE) {
            owner.getLogBuilder().error.logMessage("Tasks index overflow");
        }
    }

    @Override public int compareTo(Object obj) {
        PrioritizedTask other = (PrioritizedTask) obj;
        if (this.highPriority != other.highPriority) {
            // Example: a high-priority task with index 9 compared with a normal one with index 2
            // returns -1, so it sorts first despite the larger index.
            return other.highPriority ? 1 : -1;
        } else {
            long otherIndex = other.index;
            if (this.index < otherIndex) return -1;
            else if (this.index > otherIndex) return 1;
            this.owner.getLogBuilder().debug.log(this.index, "Two tasks share the same index. index");
            return 0;
        }
    }

    @Override public void setException(Throwable throwable) {
        this.owner.getLogBuilder().error.log(throwable, this.description);
        super.setException(throwable);
    }
}
