/*
 * Handles a tap on one row of the call type popup that RecentFilterClickListener builds. It fills
 * the recent calls screen with the matching list under a localized title, then closes the popup.
 * Mode 0 shows all calls, 1 outgoing, 2 incoming, and any other value missed calls.
 */
package app.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.RecentFilterActivity;

public final class CallTypeFilterItemListener implements View.OnClickListener {
    public final int mode;
    /**
     * The popup that owns this row. Every branch dismisses it after the list is shown, so one tap
     * both filters and closes the menu.
     */
    public final PopupWindow popup;
    public final RecentFilterActivity activity;

    public CallTypeFilterItemListener(RecentFilterActivity recentFilterActivity, PopupWindow popupWindow, int mode) {
        this.mode = mode;
        this.activity = recentFilterActivity;
        this.popup = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PopupWindow popupWindow = this.popup;
        RecentFilterActivity recentFilterActivity = this.activity;
        switch (this.mode) {
            case 0:
                recentFilterActivity.showAllList(recentFilterActivity.getResources().getString(R.string.all), recentFilterActivity.allItems);
                popupWindow.dismiss();
                break;
            case 1:
                recentFilterActivity.showOutgoingList(recentFilterActivity.getResources().getString(R.string.outgoing_calls), recentFilterActivity.outgoingItems);
                popupWindow.dismiss();
                break;
            case 2:
                recentFilterActivity.showIncomingList(recentFilterActivity.getResources().getString(R.string.incoming_calls), recentFilterActivity.incomingItems);
                popupWindow.dismiss();
                break;
            default:
                // Mode 3, which comes from rlMenu4, lands here, along with any value not matched
                // above.
                recentFilterActivity.showMissedList(recentFilterActivity.getResources().getString(R.string.missed_calls), recentFilterActivity.missedItems);
                popupWindow.dismiss();
                break;
        }
    }
}
