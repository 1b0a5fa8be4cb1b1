// Stands for RxJava's io scheduler under a renamed name, handing on to io.reactivex.schedulers.Schedulers.io().
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** Background scheduler for loads. */
public final class IoScheduler {
    public static final Scheduler scheduler = Schedulers.io();
}
