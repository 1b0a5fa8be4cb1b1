/*
 * Starts a vertical slide animation on the layout's d, keeping the returned animator in the
 * layout's w with x as its listener. The layout's h() always runs first.
 */
package app.tasks2;

import app.widget.ActionBarOverlayLayout;

public final class ActionBarAnimationRunnable implements Runnable {
    public final int kind;
    public final ActionBarOverlayLayout layout;

    public ActionBarAnimationRunnable(ActionBarOverlayLayout actionBarOverlayLayout, int kind) {
        this.kind = kind;
        this.layout = actionBarOverlayLayout;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
        // Kind 0 slides back to translationY 0. Any other kind moves up by d's full height, so a
        // 56 px tall d ends at -56.
        switch (kind) {
            case 0:
                actionBarOverlayLayout.h();
                actionBarOverlayLayout.w = actionBarOverlayLayout.d.animate().translationY(0.0f).setListener(actionBarOverlayLayout.x);
                return;
            default:
                actionBarOverlayLayout.h();
                actionBarOverlayLayout.w = actionBarOverlayLayout.d.animate().translationY(-actionBarOverlayLayout.d.getHeight()).setListener(actionBarOverlayLayout.x);
                return;
        }
    }
}
