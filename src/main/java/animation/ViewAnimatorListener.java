package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;

/** Ends a fade-out (kind 1): the faded view is then hidden. */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final Activity activity;
    public final int kind;
    public final View view;

    public ViewAnimatorListener(Activity activity, int kind, View view) {
        this.activity = activity;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
