// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package keys;

import app.storage.WorkSpecRecord;

/** Placeholder with only the members its callers use. */
public class WorkSpecKeys {
    public static Object keyOf(WorkSpecRecord p0) { return null;
    }
}
