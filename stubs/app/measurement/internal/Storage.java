// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** The measurement worker: runs posted tasks in order on one background thread. */
public class Storage extends ComponentBase {
    public static final java.util.concurrent.atomic.AtomicLong indexCounter = new java.util.concurrent.atomic.AtomicLong(Long.MIN_VALUE);
    public final Object monitor = new Object();
    public final java.util.concurrent.Semaphore semaphore = new java.util.concurrent.Semaphore(2);
    private final java.util.concurrent.PriorityBlockingQueue queue = new java.util.concurrent.PriorityBlockingQueue();
    public SchedulerThread workerThread;
    public SchedulerThread networkThread;

    public Storage(AppRuntime runtime) {
        super(runtime);
    }

    public void post(Runnable runnable) {
        PrioritizedTask task = new PrioritizedTask(this, runnable, false, "Task exception on worker thread");
        synchronized (monitor) {
            queue.add(task);
            if (workerThread == null) {
                workerThread = new SchedulerThread(this, "Measurement Worker", queue);
                workerThread.setUncaughtExceptionHandler(new UncaughtHandler(this, "Thread death: Uncaught exception on worker thread"));
                workerThread.start();
            } else {
                workerThread.notifyWorker();
            }
        }
    }

    public void checkOnWorkerThread() {
        checkThread();
    }
}
