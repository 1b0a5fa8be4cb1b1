package app.tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.dalvodex.flash.callerscreen.caller.R;

/**
 * Names the tabs of a pager. Kind 4: the Blocked tab's "Block list" and "Settings" pages.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object owner;

    public TabConfigurator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(position == 0 ? R.string.tab_block_list : R.string.tab_block_settings);
    }
}
