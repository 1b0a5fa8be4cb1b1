/*
 * Saves the chosen popup position (top, center or bottom) in the activity's preferences and
 * updates three radio buttons to match. Mode 0 picks top, 1 picks center, and any other value
 * picks bottom.
 */
package app.listeners;

import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallOutcomeActivity;

public final class CallOutcomePositionListener implements View.OnClickListener {
    public final int mode;
    public final CallOutcomeActivity activity;

    public CallOutcomePositionListener(CallOutcomeActivity callOutcomeActivity, int mode) {
        this.mode = mode;
        this.activity = callOutcomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CallOutcomeActivity callOutcomeActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The exact strings top, center and bottom are what get stored, so any code that
                // reads this preference must compare against these spellings.
                callOutcomeActivity.prefs.setPopupPosition("top");
                // The radios are set by hand, and each branch clears the other two. This keeps
                // exactly one checked, and it always matches the string just saved.
                callOutcomeActivity.topPopRadio.setChecked(true);
                callOutcomeActivity.centerPopRadio.setChecked(false);
                callOutcomeActivity.bottomPopRadio.setChecked(false);
                break;
            case 1:
                callOutcomeActivity.prefs.setPopupPosition("center");
                callOutcomeActivity.topPopRadio.setChecked(false);
                callOutcomeActivity.centerPopRadio.setChecked(true);
                callOutcomeActivity.bottomPopRadio.setChecked(false);
                break;
            default:
                callOutcomeActivity.prefs.setPopupPosition("bottom");
                callOutcomeActivity.topPopRadio.setChecked(false);
                callOutcomeActivity.centerPopRadio.setChecked(false);
                callOutcomeActivity.bottomPopRadio.setChecked(true);
                break;
        }
    }
}
