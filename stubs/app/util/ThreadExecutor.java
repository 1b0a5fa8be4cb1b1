// Stand-in for a Play services internal (the Tasks API, under renamed names).
package app.util;

/** Runs task listeners at once on the calling thread. */
public class ThreadExecutor implements java.util.concurrent.Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
