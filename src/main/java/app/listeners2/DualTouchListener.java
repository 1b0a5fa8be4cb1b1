/*
 * Touch handler whose kind picks one of two behaviours on the target. Kind 0 clears a
 * KeyboardControlledEditText when a release lands on its right-hand clear icon. Any other kind
 * reports releases to a ScreenController and tracks whether two releases came within 300 ms. Only
 * the clear action consumes the event.
 */
package app.listeners2;

import android.view.MotionEvent;
import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.views.KeyboardControlledEditText;

import app.controller.ScreenController;

public final class DualTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public DualTouchListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: {
                final KeyboardControlledEditText editText = (KeyboardControlledEditText) this.target;
                // Action 1 is ACTION_UP. The hit zone is the strip just left of the right padding,
                // as wide as the clear drawable: width 500, padding 20 and drawable 40 give x ≥
                // 440.
                if (editText.getCompoundDrawables()[2] != null && motionEvent.getAction() == 1 && (int) motionEvent.getX() >= editText.getWidth() - editText.getPaddingRight() - editText.clearDrawable.getBounds().width()) {
                    editText.setText("");
                    return true;
                }
                return false;
            }
            default: {
                final ScreenController phoneButtonOnClickListener = (ScreenController) this.target;
                if (motionEvent.getAction() == 1) {
                    final long elapsed = System.currentTimeMillis() - phoneButtonOnClickListener.lastTapTime;
                    // A gap over 300 ms, or a negative one, clears tapPending before onTapReleased
                    // reads it, so it is true there only for a quick second release.
                    if (!(elapsed >= 0L && elapsed <= 300L)) {
                        phoneButtonOnClickListener.tapPending = false;
                    }
                    phoneButtonOnClickListener.onTapReleased();
                    phoneButtonOnClickListener.tapPending = true;
                    phoneButtonOnClickListener.lastTapTime = System.currentTimeMillis();
                }
                return false;
            }
        }
    }
}
