package runnables;

import android.view.View;
import android.widget.Toast;

import com.dalvodex.flash.callerscreen.caller.R;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;

import dialogs.AnimatedViewHolder;
import app.core.PressAndHoldTouchListener;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main.PostCallSummaryActivity;
import app.listeners.AnimationEndListener;
import app.block.BlockSettingsFragment;

/**
 * Posted work; kind picks the target and the step. Kind 10 clears the finished hide animation of
 * an AnimationEndListener's view, kind 20 takes the focus off Home's search box so the keyboard
 * stays closed at start, kind 17 drops the post-call ad slot if no ad filled it within 5 s, kind 19 confirms a
 * number blocked from the block settings, kind 21 repeats the dial pad's backspace every 100 ms while delete is held.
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
            case 17: {
                PostCallSummaryActivity activity = (PostCallSummaryActivity) target;
                if (activity.nativeAdFrame.getChildCount() == 0) {
                    activity.adsLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 19:
                Toast.makeText(((BlockSettingsFragment) target).requireContext(), R.string.number_blocked, Toast.LENGTH_SHORT).show();
                break;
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
