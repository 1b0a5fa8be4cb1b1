// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.workdb.migrations;

import model.WorkId;

/** Placeholder with only the members its callers use. */
public class WorkProcessor {
    public void onExecuted(WorkId p0, boolean p1) {
    }
}
