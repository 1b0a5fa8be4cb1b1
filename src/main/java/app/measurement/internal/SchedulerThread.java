/*
 * Worker thread that drains a queue of PrioritizedTask objects for its Storage scheduler. It must
 * acquire the scheduler's semaphore before running anything, and it runs tasks until the queue
 * stays empty through a 30-second wait. terminate then releases the semaphore, wakes waiters on
 * the scheduler's monitor and clears the scheduler's reference to this thread. notifyWorker wakes
 * an idle wait early.
 */
package app.measurement.internal;

import android.os.Process;

import util.StringFormatter;

import java.util.concurrent.BlockingQueue;

public final class SchedulerThread extends Thread {

    public final Storage scheduler;
    public final BlockingQueue taskQueue;
    public final Object lock;
    public boolean finished;

    public SchedulerThread(Storage scheduler, String name, BlockingQueue taskQueue) {
        super();
        this.finished = false;
        this.scheduler = scheduler;
        com.google.common.base.Preconditions.checkNotNull(taskQueue);
        this.lock = new Object();
        this.taskQueue = taskQueue;
        setName(name);
    }

    public void onInterrupted(InterruptedException e) {
        this.scheduler.getLogBuilder().warning.log(e, StringFormatter.format(getName(), " was interrupted"));
    }

    public void notifyWorker() {
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    /**
     * The finished flag makes this idempotent: run calls it before returning from the idle branch
     * and again in finally, but the semaphore is released only once.
     */
    public void terminate() {
        synchronized (this.scheduler.monitor) {
            if (!this.finished) {
                this.scheduler.semaphore.release();
                this.scheduler.monitor.notifyAll();

                if (this == this.scheduler.workerThread) {
                    this.scheduler.workerThread = null;
                } else if (this == this.scheduler.networkThread) {
                    this.scheduler.networkThread = null;
                } else {
                    this.scheduler.getLogBuilder().error.logMessage("Current scheduler thread is neither worker nor network");
                }
                this.finished = true;
            }
        }
    }

    @Override public void run() {
        boolean acquired = false;
        // Interrupts are logged and the acquire retried, so the thread keeps blocking until it
        // gets a permit.
        do {
            try {
                this.scheduler.semaphore.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                onInterrupted(e);
            }
        } while (!acquired);

        try {
            int baseProcessPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                PrioritizedTask task = (PrioritizedTask) this.taskQueue.poll();
                if (task != null) {
                    // High-priority tasks run at the thread's starting priority, while others drop
                    // to 10, Android's background level; the priority is set again before every
                    // task.
                    Process.setThreadPriority(task.highPriority ? baseProcessPriority : 10);
                    task.run();

                } else {
                    // Idle: wait up to 30 seconds for new work
                    synchronized (this.lock) {
                        if (this.taskQueue.peek() == null) {
                            this.scheduler.getClass();
                            try {
                                this.lock.wait(30000);
                            } catch (InterruptedException e) {
                                onInterrupted(e);
                            }
                        }
                    }

                    // The queue is checked again under the scheduler's monitor, the same lock
                    // terminate takes, so a task that arrived during the wait is run instead of
                    // the thread exiting.
                    synchronized (this.scheduler.monitor) {
                        if (this.taskQueue.peek() == null) {
                            terminate();
                            return;
                        }
                    }
                }
            }
        } finally {
            terminate();
        }
    }
}
