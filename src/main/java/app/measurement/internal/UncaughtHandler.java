/*
 * Logs a thread's uncaught exception as an error under the task name given at construction; the
 * method is synchronized, so concurrent failures are logged one at a time.
 */
package app.measurement.internal;

public final class UncaughtHandler implements Thread.UncaughtExceptionHandler  {

    public final Storage owner;
    public final String taskName;

    public UncaughtHandler(Storage owner, String taskName) {
        this.owner = owner;
        this.taskName = taskName;
    }

    @Override public synchronized void uncaughtException(Thread t, Throwable e) {
        this.owner.getLogBuilder().error.log(e, this.taskName);
    }
}
