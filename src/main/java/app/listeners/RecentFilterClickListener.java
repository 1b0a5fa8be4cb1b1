/*
 * Handles the two controls of the recent calls filter screen. Mode 0 goes back, and any other mode
 * opens a popup of call types under the filter item. Each of the four rows gets a
 * CallTypeFilterItemListener with its own mode and the same popup, so a tap filters the list and
 * closes the menu.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.RecentFilterActivity;

public final class RecentFilterClickListener implements View.OnClickListener {
    public final int mode;
    public final RecentFilterActivity activity;

    public RecentFilterClickListener(RecentFilterActivity recentFilterActivity, int mode) {
        this.mode = mode;
        this.activity = recentFilterActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecentFilterActivity recentFilterActivity = this.activity;
        switch (this.mode) {
            case 0:
                recentFilterActivity.onBackPressed();
                break;
            default:
                View viewInflate = recentFilterActivity.getLayoutInflater().inflate(R.layout.call_type_popup_menu, (ViewGroup) null);
                // Sizes of -2 mean WRAP_CONTENT, so the popup is only as large as its inflated
                // layout.
                PopupWindow popupWindow = new PopupWindow(viewInflate, -2, -2);
                // Being both focusable and outside touchable lets a tap outside the popup, or the
                // back key, close it.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                // Measuring with 0, 0 (UNSPECIFIED) gives the menu's natural width before it is
                // shown, which the centering offset needs. For example, a 300 px item and a 200 px
                // menu give an x offset of 50.
                viewInflate.measure(0, 0);
                // Center the popup horizontally under the filter item
                popupWindow.showAsDropDown(recentFilterActivity.filterItemLayout, (recentFilterActivity.filterItemLayout.getWidth() - viewInflate.getMeasuredWidth()) / 2, 0);
                ((RelativeLayout) viewInflate.findViewById(R.id.rlMenu1)).setOnClickListener(new CallTypeFilterItemListener(recentFilterActivity, popupWindow, 0));
                ((RelativeLayout) viewInflate.findViewById(R.id.rlMenu2)).setOnClickListener(new CallTypeFilterItemListener(recentFilterActivity, popupWindow, 1));
                ((RelativeLayout) viewInflate.findViewById(R.id.rlMenu3)).setOnClickListener(new CallTypeFilterItemListener(recentFilterActivity, popupWindow, 2));
                ((RelativeLayout) viewInflate.findViewById(R.id.rlMenu4)).setOnClickListener(new CallTypeFilterItemListener(recentFilterActivity, popupWindow, 3));
                break;
        }
    }
}
