/*
 * Reacts to the end of a view animation, with the work chosen by mode. Modes 0 and 1 reset the
 * blur button on the preview configuration screen, and mode 2 does nothing. Any other mode hides a
 * held view and posts a DelayedRunnable built with this listener. The target is cast to the type
 * that the mode implies, so the caller must pair them correctly or the cast throws
 * ClassCastException.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PreviewConfigurationActivity;

import dialogs.AnimatedViewHolder;
import runnables.DelayedRunnable;

public final class AnimationEndListener implements Animation.AnimationListener {
    /**
     * Selects the branch in onAnimationEnd. Any value other than 0, 1 and 2 takes the default
     * branch, which casts the target to AnimatedViewHolder.
     */
    public final int mode;
    public final Object target;

    public AnimationEndListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        switch (this.mode) {
            case 0:
                PreviewConfigurationActivity previewConfigurationActivity = (PreviewConfigurationActivity) this.target;
                // The preview stays VISIBLE only for an extension exactly ".jpg". Any other
                // value, including ".JPG", sets GONE.
                previewConfigurationActivity.blurButton.setVisibility(!previewConfigurationActivity.extension.equals(".jpg") ? View.GONE : View.VISIBLE);
                break;
            case 1:
                // Follows the same rule as mode 0, so either mode works for this screen.
                PreviewConfigurationActivity previewConfigurationActivity2 = (PreviewConfigurationActivity) this.target;
                previewConfigurationActivity2.blurButton.setVisibility(!previewConfigurationActivity2.extension.equals(".jpg") ? View.GONE : View.VISIBLE);
                break;
            case 2:
                break;
            default:
                AnimatedViewHolder animatedViewHolder = (AnimatedViewHolder) this.target;
                animatedViewHolder.animatedView.setVisibility(View.GONE);
                // The view is set to GONE before the post. The DelayedRunnable, given 10 and this
                // listener, therefore runs from the view's message queue after the hide.
                animatedViewHolder.animatedView.post(new DelayedRunnable(10, this));
                break;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
