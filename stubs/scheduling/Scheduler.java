// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package scheduling;

import app.storage.WorkSpecRecord;

/** Placeholder with only the members its callers use. */
public class Scheduler {
    public void schedule(WorkSpecRecord p0) {
    }
}
