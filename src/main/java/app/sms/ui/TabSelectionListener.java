package app.sms.ui;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Mode 0 ignores selections. Other modes require target to be a ViewPager and move it to the
 * selected tab's position, or the cast throws.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final int mode;
    public final Object target;

    public TabSelectionListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (this.mode) {
            case 0 -> {
                return;
            }
            default -> {
                ViewPager viewPager = (ViewPager) this.target;
                viewPager.setCurrentItem(tab.getPosition());
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
