// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package overlay;

import android.app.Activity;

/** Placeholder with only the members its callers use. */
public class OverlayDelegate {
    public Activity activity;
}
