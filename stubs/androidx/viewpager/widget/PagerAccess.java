// Reaches ViewPager's package-private dataSetChanged, which its adapter observer calls.
package androidx.viewpager.widget;

/** Lets an adapter observer refresh a ViewPager. */
public final class PagerAccess {
    private PagerAccess() {
    }

    /** Re-reads the pager's adapter after its data changed. */
    public static void dataSetChanged(final ViewPager pager) {
        pager.dataSetChanged();
    }
}
