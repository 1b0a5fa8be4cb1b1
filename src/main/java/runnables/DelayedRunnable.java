package runnables;

import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;

import app.adapters.AnimatedViewHolder;
import app.core.PressAndHoldTouchListener;
import app.listeners.AnimationEndListener;

/**
 * Posted work; kind picks the target and the step. Kind 10 clears the finished hide animation of
 * an AnimationEndListener's view, kind 20 takes the focus off Home's search box so the keyboard
 * stays closed at start, kind 21 repeats the dial pad's backspace every 100 ms while delete is held.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10: {
                View view = ((AnimatedViewHolder) ((AnimationEndListener) target).target).animatedView;
                view.clearAnimation();
                break;
            }
            case 20:
                ((HomeActivity) target).searchEditText.clearFocus();
                break;
            case 21: {
                PressAndHoldTouchListener listener = (PressAndHoldTouchListener) target;
                listener.host.backspaceDialNumber(false);
                listener.handler.postDelayed(this, listener.shortDelayMillis);
                break;
            }
            default:
                break;
        }
    }
}
