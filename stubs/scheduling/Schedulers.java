// Stands for RxJava's Schedulers under a renamed name, handing on to io.reactivex.schedulers.Schedulers.
package scheduling;

import io.reactivex.Scheduler;

/** The io scheduler. */
public final class Schedulers {
    public static final Scheduler IO = io.reactivex.schedulers.Schedulers.io();
}
