// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.measurement.internal;

/** Placeholder with only the members its callers use. */
public class BackoffState {
    public int failures;

    public long nextAttempt;

    public final AppManager manager;

    public BackoffState(AppManager manager) {
        this.manager = manager;
        this.nextAttempt = computeNextAttempt();
    }

    /** Doubles the wait from one minute with each failure. */
    public long computeNextAttempt() {
        return System.currentTimeMillis() + (60000L << Math.min(failures, 10));
    }
}
