// Stands for Material's TabLayoutMediator page callback under its obfuscated name.
package yb;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Moves the tab indicator with the pager and selects the tab of the selected page. */
public final class k_2 extends ViewPager2.OnPageChangeCallback {
    public final TabLayout tabLayout;

    public k_2(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        tabLayout.setScrollPosition(position, positionOffset, false, true);
    }

    @Override
    public void onPageSelected(int position) {
        if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            tabLayout.selectTab(tabLayout.getTabAt(position));
        }
    }
}
