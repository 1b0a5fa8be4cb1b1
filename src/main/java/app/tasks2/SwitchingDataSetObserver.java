/*
 * Adapter data observer whose mode chooses the reaction. Mode 0 refreshes or dismisses a popup
 * holder, mode 1 tells a ViewPager its data changed, and any other mode repopulates a TabLayout's
 * tabs from its pager adapter.
 */
package app.tasks2;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerAccess;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabsAccess;

public final class SwitchingDataSetObserver extends DataSetObserver {
    public final int mode;
    public final Object target;

    public SwitchingDataSetObserver(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onChanged() {
        switch (mode) {
            case 0:
                PopupWindowHolder popupWindowHolder = (PopupWindowHolder) target;
                // A change re-shows the popup only while it is already showing, so a hidden popup
                // stays hidden.
                if (popupWindowHolder.isShowing()) {
                    popupWindowHolder.show();
                    break;
                }
                break;
            case 1:
                PagerAccess.dataSetChanged((ViewPager) target);
                break;
            default:
                TabsAccess.populateFromPagerAdapter((TabLayout) target);
                break;
        }
    }

    @Override
    public final void onInvalidated() {
        // Invalidation dismisses the popup, while the pager and tab modes treat it the same as a
        // change.
        switch (mode) {
            case 0:
                ((PopupWindowHolder) target).dismiss();
                return;
            case 1:
                PagerAccess.dataSetChanged((ViewPager) target);
                return;
            default:
                TabsAccess.populateFromPagerAdapter((TabLayout) target);
                return;
        }
    }
}
