// Stands for AppCompat's ActionBarOverlayLayout with the members its hide/show runnable uses.
package app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** The action bar overlay: d is the top bar, w its running animator, j whether it runs, x the animator's listener. */
public class ActionBarOverlayLayout extends androidx.appcompat.widget.ActionBarOverlayLayout {
    public View d;
    public ViewPropertyAnimator w;
    /** Whether a bar animation was started by a scroll. */
    public boolean j;
    public final Animator.AnimatorListener x = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(final Animator animation) {
            w = null;
            j = false;
        }
    };

    public ActionBarOverlayLayout(final Context context) {
        super(context);
    }

    /** Stops the running bar animation. */
    public void h() {
        if (w != null) {
            w.cancel();
        }
    }
}
