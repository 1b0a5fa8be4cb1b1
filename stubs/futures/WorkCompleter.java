// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package futures;

import androidx.work.ForegroundInfo;

/** Placeholder with only the members its callers use. */
public class WorkCompleter {
    public Object value;

    public void set(ForegroundInfo p0) {
    }

    public void setException(Throwable p0) {
    }

    public Object get() { return null;
    }

    public void setFuture(WorkCompleter p0) {
    }
}
