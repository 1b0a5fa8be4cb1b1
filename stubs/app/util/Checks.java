// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.util;

import app.ads.TaskRunner;

/** Placeholder with only the members its callers use. */
public class Checks {
    public static void checkNotNull(TaskRunner p0) {
    }
}
