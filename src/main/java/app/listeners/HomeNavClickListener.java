/*
 * Switches the home screen's tab on click, with the tab's view id chosen by mode. Mode 0 selects
 * contacts, 1 recents, 2 the block list, and any other value messages.
 */
package app.listeners;

import android.view.View;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;

public final class HomeNavClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeActivity activity;

    public HomeNavClickListener(HomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                boolean i = HomeActivity.DEFAULT_FLAG;
                // The tab is chosen by the id of its layout view.
                activity.selectTabById(R.id.llContact);
                break;
            case 1:
                boolean i2 = HomeActivity.DEFAULT_FLAG;
                activity.selectTabById(R.id.ll_Recent);
                break;
            case 2:
                boolean i3 = HomeActivity.DEFAULT_FLAG;
                activity.selectTabById(R.id.ll_block);
                break;
            // Any mode outside 0 to 2 lands on the messages tab.
            default:
                boolean i4 = HomeActivity.DEFAULT_FLAG;
                activity.selectTabById(R.id.ll_message);
                break;
        }
    }
}
