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

    /** Settles the header after a fling. */
    public void H(CoordinatorLayout parent, com.google.android.material.appbar.AppBarLayout layout) {
        layout.requestLayout();
    }

    /** The first child of the parent that scrolls vertically, or null. */
    public static View E(CoordinatorLayout parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.canScrollVertically(1) || child.canScrollVertically(-1)) {
                return child;
            }
        }
        return null;
    }

    /** A header lifts while the scrolling view is scrolled away from its top. */
    public static boolean shouldLift(View scrollingView) {
        return scrollingView != null && scrollingView.canScrollVertically(-1);
    }
}
