/*
 * Dispatches clicks on the post-call screen by mode. Mode 0 acts as the back button, mode 1 runs
 * the post-screen action with the clicked view, and any other value toggles the post-call screen
 * setting with that view.
 */
package app.listeners;

import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallOutcomeActivity;

public final class CallOutcomeClickListener implements View.OnClickListener {
    public final int mode;
    public final CallOutcomeActivity activity;

    public CallOutcomeClickListener(CallOutcomeActivity callOutcomeActivity, int mode) {
        this.mode = mode;
        this.activity = callOutcomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CallOutcomeActivity callOutcomeActivity = this.activity;
        switch (this.mode) {
            case 0:
                callOutcomeActivity.onBackPressed();
                break;
            case 1:
                callOutcomeActivity.performPostScreenAction(view);
                break;
            default:
                callOutcomeActivity.setPostCallScreenToggle(view);
                break;
        }
    }
}
