// Stands for RxJava's io scheduler under a renamed name.
package schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Background executor for loads. */
public final class IoScheduler {
    public static final Executor scheduler = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "io");
        thread.setDaemon(true);
        return thread;
    });
}
