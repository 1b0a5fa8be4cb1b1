// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.storage;

import androidx.work.impl.WorkDatabase;

/** Placeholder with only the members its callers use. */
public class ActivityHost {
    public ActivityHost(PrefsStore p0, WorkDatabase p1, int p2) {
    }
}
