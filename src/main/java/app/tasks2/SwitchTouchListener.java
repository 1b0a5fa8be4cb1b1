package app.tasks2;

import android.view.MotionEvent;
import android.view.View;

/** Touch feedback; kind 2: Recents' back button dims while pressed. The touch goes on to the click. */
public final class SwitchTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public SwitchTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind == 2) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                view.setAlpha(0.5f);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                view.setAlpha(1.0f);
            }
        }
        return false;
    }
}
