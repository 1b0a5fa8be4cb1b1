// Stands for Material's TabLayoutMediator under its obfuscated name.
package yb;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Keeps a TabLayout's tabs in step with a ViewPager2's pages; d is the pager's adapter, e whether attached. */
public final class m_2 {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TabLayoutMediator.TabConfigurationStrategy strategy;
    public RecyclerView.Adapter d;
    public boolean e;

    public m_2(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** Rebuilds one tab per page and selects the pager's current page. */
    public final void a() {
        tabLayout.removeAllTabs();
        for (int i = 0; i < d.getItemCount(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab, false);
        }
        if (tabLayout.getTabCount() > 0) {
            tabLayout.selectTab(tabLayout.getTabAt(Math.min(viewPager.getCurrentItem(), tabLayout.getTabCount() - 1)));
        }
    }
}
