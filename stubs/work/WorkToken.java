// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package work;

import app.storage.WorkId;

/** Placeholder with only the members its callers use. */
public class WorkToken {
    public WorkToken(WorkId p0) {
    }
}
