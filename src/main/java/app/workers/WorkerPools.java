package app.workers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Background executors. */
public final class WorkerPools {
    public static final Executor BACKGROUND = Executors.newCachedThreadPool();
}
