// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package adcore;

import java.util.concurrent.ConcurrentHashMap;

/** Placeholder with only the members its callers use. */
public class EventReporter {
    public final java.util.Map baseParams = new java.util.HashMap();

    public void report(ConcurrentHashMap p0, boolean p1) {
    }
}
