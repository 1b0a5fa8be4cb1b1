package app.tasks2;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch feedback: the view dims while pressed (kind 2: Recents' back button, kind 3: the detail
 * screen's "Edit"). The touch goes on to the click.
 */
public final class SwitchTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public SwitchTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            view.setAlpha(0.5f);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.setAlpha(1.0f);
        }
        return false;
    }
}
