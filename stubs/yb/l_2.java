// Stands for Material's TabLayoutMediator tab listener under its obfuscated name.
package yb;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Shows the page of the selected tab. */
public final class l_2 implements TabLayout.OnTabSelectedListener {
    public final ViewPager2 viewPager;
    public final boolean smooth;

    public l_2(ViewPager2 viewPager, boolean smooth) {
        this.viewPager = viewPager;
        this.smooth = smooth;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition(), smooth);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
