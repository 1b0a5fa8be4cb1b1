// Stands for RxJava's Schedulers under a renamed name.
package scheduling;

import java.util.concurrent.Executor;

/** The io scheduler. */
public final class Schedulers {
    public static final Executor IO = schedulers.IoScheduler.scheduler;
}
