// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package overlay;

import android.view.View;
import android.widget.FrameLayout;

/** Placeholder with only the members its callers use. */
public class ViewAttacher {
    public void attach(View p0, FrameLayout p1) {
    }
}
