// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.storage;

import db.Database;

/** Placeholder with only the members its callers use. */
public class InsertAdapter {
    public InsertAdapter(ComponentHolder p0, Database p1, int p2) {
    }
}
