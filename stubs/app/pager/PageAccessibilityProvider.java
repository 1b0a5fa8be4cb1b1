// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.pager;

import androidx.viewpager2.widget.ViewPager2;

/** Placeholder with only the members its callers use. */
public class PageAccessibilityProvider {
    public ViewPager2 viewPager;
}
