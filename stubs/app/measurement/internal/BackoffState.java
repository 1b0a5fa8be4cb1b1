// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.measurement.internal;

/** Placeholder with only the members its callers use. */
public class BackoffState {
    public Object failures;

    public Object nextAttempt;

    public BackoffState(AppManager p0) {
    }

    public Object computeNextAttempt() { return null;
    }
}
