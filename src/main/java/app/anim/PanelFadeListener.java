package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Hides a panel once its fade-out has finished; kind names the screen that set it. */
public final class PanelFadeListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final int kind;
    public final View panel;

    public PanelFadeListener(Object owner, int kind, View panel) {
        this.owner = owner;
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        panel.setVisibility(View.GONE);
    }
}
