/*
 * Runs the popup holder's runnable at once, instead of waiting for a posted copy, when its list
 * starts a touch scroll.
 */
package app.tasks2;

import android.os.Handler;
import android.widget.AbsListView;

public final class DropDownScrollListener implements AbsListView.OnScrollListener {
    public final PopupWindowHolder popup;

    public DropDownScrollListener(PopupWindowHolder popupWindowHolder) {
        this.popup = popupWindowHolder;
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // State 1 is SCROLL_STATE_TOUCH_SCROLL; idle and fling are ignored.
        if (scrollState == 1) {
            PopupWindowHolder popupWindowHolder = this.popup;
            // Skips when the input method mode is 2 (INPUT_METHOD_NOT_NEEDED) or the popup has no
            // content view yet.
            if ((popupWindowHolder.popup.getInputMethodMode() != 2 ? false : true) || popupWindowHolder.popup.getContentView() == null) {
                return;
            }
            Handler handler = popupWindowHolder.handler;
            PopupRunnable runnable = popupWindowHolder.popupRunnable;
            // Removes any pending post before running directly, so the runnable does not run
            // twice.
            handler.removeCallbacks(runnable);
            runnable.run();
        }
    }
}
