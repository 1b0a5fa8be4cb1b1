// Stand-in for a Play services internal (the Tasks API, under renamed names).
package tasks;

/** Executors for task listeners. */
public final class TaskExecutors {
    public static final app.util.ThreadExecutor executor = new app.util.ThreadExecutor();
}
