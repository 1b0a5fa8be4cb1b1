// Stands for RxJava's io scheduler under a renamed name, handing on to schedulers.IoScheduler.
package app.workers;

import io.reactivex.Scheduler;
import schedulers.IoScheduler;

/** Background scheduler. */
public final class WorkerPools {
    public static final Scheduler BACKGROUND = IoScheduler.scheduler;
}
