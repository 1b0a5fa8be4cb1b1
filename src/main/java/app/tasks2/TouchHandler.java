package app.tasks2;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback of a text button (kind 3: the detail screen's "Edit"): dimmed while touched.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Object owner;

    public TouchHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.setAlpha(0.5f);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            view.setAlpha(1f);
        }
        return false;
    }
}
