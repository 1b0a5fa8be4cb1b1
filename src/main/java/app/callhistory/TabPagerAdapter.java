package app.callhistory;

import screens.BaseActivity;
import screens.ParentActivity;

/**
 * Page count depends on the host: 3 pages for ParentActivity, 2 for BaseActivity.
 */
public final class TabPagerAdapter extends androidx.viewpager2.adapter.a_2 {
    public final int variant;

    public TabPagerAdapter(ParentActivity activity) {
        super(activity.getSupportManager(), activity.lifecycle);
        variant = 0;
    }
    public TabPagerAdapter(BaseActivity activity) {
        super(activity.getChildManager(), activity.lifecycleRegistry);
        variant = 1;
    }

    @Override
    public final int a() {
        switch (variant) {
            case 0:
                return 3;
            default:
                return 2;
        }
    }
}
