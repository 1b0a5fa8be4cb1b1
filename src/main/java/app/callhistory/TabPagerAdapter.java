/*
 * Supplies ViewPager2 pages and picks the page set from the constructor that built the adapter.
 * getItemCount and createFragment branch on the same flag, and each request creates a new
 * fragment.
 */
package app.callhistory;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.block.BlockListFragment;
import app.block.BlockSettingsFragment;
import app.block.IntroOneFragment;
import app.block.IntroThreeFragment;
import app.block.IntroTwoFragment;

/**
 * Page count depends on the host: 3 intro pages for an activity, 2 Blocked pages (block list,
 * block settings) for a fragment.
 */
public final class TabPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    /**
     * 0 when built from a FragmentActivity and 1 from a Fragment; any value other than 0 takes the
     * two-page path.
     */
    public final int variant;

    public TabPagerAdapter(FragmentActivity activity) {
        super(activity);
        variant = 0;
    }
    public TabPagerAdapter(Fragment activity) {
        super(activity);
        variant = 1;
    }

    @Override
    public final int getItemCount() {
        switch (variant) {
            case 0:
                return 3;
            default:
                return 2;
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        if (variant == 0) {
            // Position 2, and any larger index, gives the third intro page.
            return position == 0 ? new IntroOneFragment() : position == 1 ? new IntroTwoFragment() : new IntroThreeFragment();
        }
        // Every position other than 0 gives the settings page.
        return position == 0 ? new BlockListFragment() : new BlockSettingsFragment();
    }
}
