// Stand-in for a Google measurement SDK internal (no network, no tracking).
package measurement;

/** The measurement worker: checks that a call runs on it. */
public class WorkerScheduler {
    public void checkThread() {
    }
}
