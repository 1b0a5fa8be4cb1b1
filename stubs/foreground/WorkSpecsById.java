// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package foreground;

import app.storage.WorkSpecRecord;

/** Placeholder with only the members its callers use. */
public class WorkSpecsById {
    public void put(Object p0, WorkSpecRecord p1) {
    }
}
