// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package analytics;

import android.os.Bundle;

/** Placeholder with only the members its callers use. */
public class AnalyticsListener {
    public void onEvent(String p0, Bundle p1) {
    }
}
