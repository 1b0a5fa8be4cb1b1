// Reaches TabLayout's package-private populateFromPagerAdapter, which its adapter observer calls.
package com.google.android.material.tabs;

/** Lets an adapter observer refresh a TabLayout. */
public final class TabsAccess {
    private TabsAccess() {
    }

    /** Rebuilds the tabs from the pager's adapter. */
    public static void populateFromPagerAdapter(final TabLayout tabs) {
        tabs.populateFromPagerAdapter();
    }
}
