// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.workdb.migrations;

import app.util.CallerInfo;

/** Placeholder with only the members its callers use. */
public class Processor {
    public void startWork(StartToken p0, CallerInfo p1) {
    }
}
