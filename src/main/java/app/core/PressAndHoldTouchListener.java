/*
 * Drives a press-and-hold key on the dial screen. On press it deletes once through the host, marks
 * the view pressed and schedules longPressRunnable after holdDelayMillis. On release or cancel it
 * removes the pending runnable and clears the pressed state; a release also refreshes the contact
 * name shown for the dialed number.
 */
package app.core;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import app.events.MultiPurposeDelegate;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idial_fragement.DialScreenFragment;

import runnables.DelayedRunnable;

public final class PressAndHoldTouchListener implements View.OnTouchListener {
    public final int holdDelayMillis = 200;
    public final DelayedRunnable longPressRunnable = new DelayedRunnable(21, this);
    public final MultiPurposeDelegate host;
    public final Handler handler = new Handler();
    public final int shortDelayMillis = 100;
    public View pressedView;

    public PressAndHoldTouchListener(MultiPurposeDelegate multiPurposeDelegate) {
        this.host = multiPurposeDelegate;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Handler handler = this.handler;
        DelayedRunnable delayedRunnable = this.longPressRunnable;
        int action = motionEvent.getAction();
        // Action 3 is ACTION_CANCEL, which skips straight to cleanup without refreshing the
        // contact name.
        if (action != 3) {
            MultiPurposeDelegate multiPurposeDelegate = this.host;
            if (action == 0) {
                multiPurposeDelegate.backspaceDialNumber(true);
                // Any pending callback is removed before posting, so repeated down events never
                // queue two runnables.
                handler.removeCallbacks(delayedRunnable);
                handler.postDelayed(delayedRunnable, this.holdDelayMillis);
                this.pressedView = view;
                view.setPressed(true);
                return true;
            }
            // Actions other than down, up and cancel, such as move, return false and leave the
            // pending runnable and pressed view untouched.
            if (action != 1) {
                return false;
            }
            // host.target must be a DialScreenFragment here, or the cast throws.
            DialScreenFragment dialScreenFragment = (DialScreenFragment) multiPurposeDelegate.target;
            dialScreenFragment.updateContactName(dialScreenFragment.phoneNumberText.getText().toString());
        }
        handler.removeCallbacks(delayedRunnable);
        // pressedView is set only on a down event, so this cleanup relies on a down having come
        // first.
        this.pressedView.setPressed(false);
        this.pressedView = null;
        return true;
    }
}
