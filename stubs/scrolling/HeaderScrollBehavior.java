// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package scrolling;

import android.view.View;
import android.widget.OverScroller;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Placeholder with only the members its callers use. */
public class HeaderScrollBehavior {
    public OverScroller scroller;

    public void setHeaderOffset(CoordinatorLayout p0, View p1, int p2) {
    }
}
