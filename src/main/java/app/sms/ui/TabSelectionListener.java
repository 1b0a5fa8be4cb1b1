package app.sms.ui;

import androidx.viewpager.widget.ViewPager;

import yb.d_2;
import yb.g_2;

/**
 * Mode 0 ignores selections. Other modes require target to be a ViewPager and move it to the
 * selected tab's index d, or the cast throws.
 */
public final class TabSelectionListener implements d_2 {
    public final int mode;
    public final Object target;

    public TabSelectionListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // yb.d_2
    public final void a() {
    }

    @Override // yb.d_2
    public final void b(g_2 tab) {
        switch (this.mode) {
            case 0 -> {
                return;
            }
            default -> {
                ViewPager viewPager = (ViewPager) this.target;
                viewPager.setCurrentItem(tab.d);
            }
        }
    }

    @Override // yb.d_2
    public final void c() {
    }
}
